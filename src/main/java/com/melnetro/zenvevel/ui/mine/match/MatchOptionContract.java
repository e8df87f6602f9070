package com.melnetro.zenvevel.ui.mine.match;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 匹配操作：喜欢、跳过
 */
public interface MatchOptionContract {

    interface MatchOptionView extends IBaseView {
        void editSuccess(int result);
    }

    interface IMatchOption {
        void editState(int result, String mateID);
    }
}
