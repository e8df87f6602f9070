package com.melnetro.zenvevel.ui.mine.circle;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 我的动态
 */
public interface MyCircleContract {

    interface MyCircleView extends IBaseView {
    }
}
