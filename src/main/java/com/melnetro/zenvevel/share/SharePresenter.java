package com.melnetro.zenvevel.share;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.circle.CircleModel;

/**
 * 分享
 */
public class SharePresenter extends WrapMvpBasePresenter<ShareContract.ShareView> implements ShareContract.IShare {

    private final CircleModel mCircleModel = new CircleModel();

    public SharePresenter(LifecycleOwner provider) {
        super(provider);
    }

    /**
     * 动态分享成功后累加分享数，完成后关闭分享页
     */
    @Override
    public void addMomentsShareCount(MomentInfo momentInfo) {
        addSubscribe(mCircleModel.circleShare(momentInfo.getId(), new RespObserver<String>() {
            @Override
            public void onSucceed(String data) {
                super.onSucceed(data);
                ifViewAttached(ShareContract.ShareView::shareSuccess);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                ifViewAttached(ShareContract.ShareView::shareSuccess);
            }
        }));
    }
}
