package com.melnetro.zenvevel.share;

import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 分享
 */
public interface ShareContract {

    interface IShare {
        void addMomentsShareCount(MomentInfo momentInfo);
    }

    interface ShareView extends IBaseView {
        void shareSuccess();

        void unFocusSuccess();
    }
}
