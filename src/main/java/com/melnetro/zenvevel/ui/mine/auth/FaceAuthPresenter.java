/*
 * Connects the face-verification screen to the server. Image and video uploads go through an
 * UploadPresenter tied to the same lifecycle owner and registered via addRequestPresenter. The
 * other methods call mApi with the signature string from SiginManager, compose
 * processLoadAndCompleteAndLife, and call back the view only while it is attached. setFaceUrl
 * leads to setFaceSuccess, insertAnchorIdent to insertAnchorIdentSuccess, and updateUserInfo to
 * updateUserInfoSucceed.
 */
package com.melnetro.zenvevel.ui.mine.auth;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.UserInfoChangeEvent;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.upload.UploadPresenter;
import com.melnetro.zenvevel.utils.PublishAvatarMomentUtils;
import com.melnetro.zenvevel.utils.SiginManager;
import com.melnetro.zenvevel.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;

public class FaceAuthPresenter extends WrapMvpBasePresenter<FaceAuthContract.FaceAuthView> implements FaceAuthContract.IFaceAuth {

    private UploadPresenter mUploadPresenter;

    /**
     * The upload helper shares this presenter's lifecycle owner, and registering it lets the base
     * presenter manage it with its own requests.
     */
    public FaceAuthPresenter(LifecycleOwner provider) {
        super(provider);
        mUploadPresenter = new UploadPresenter(provider);
        addRequestPresenter(mUploadPresenter);
    }

    @Override
    public void uploadImage(String images) {
        mUploadPresenter.uploadImage(images);
    }

    @Override
    public void uploadImage(String images, String avatarImageUrl) {
        // The selfie goes up as the chosen full-size image, together with the
        // avatar path.
        mUploadPresenter.uploadImage(images, avatarImageUrl);
    }

    @Override
    public void uploadVideo(String videoPath, String thumbPath) {
        mUploadPresenter.uploadVideo(videoPath, thumbPath);
    }

    @Override
    public void setFaceUrl(String identPhotoUrl, String systemPhotoUrl, String headPortraitUrl, String headPortraitThumbUrl, int type) {
        // If either avatar URL is empty, the user's stored head portrait and thumbnail are sent
        // instead, so a missing thumbnail also discards a given full-size URL. Both branches
        // report success through setFaceSuccess; failures are left to RespObserver's default
        // handling.
        if (TextUtils.isEmpty(headPortraitUrl) || TextUtils.isEmpty(headPortraitThumbUrl)) {
            mApi.setIdentImage(identPhotoUrl, systemPhotoUrl,
                    MyApp.getInstance().getTalkId(), MyApp.getInstance().getUserInfo().getName(), MyApp.getInstance().getUserInfo().getCountry(),
                    MyApp.getInstance().getUserInfo().getHeadPortrait(), MyApp.getInstance().getUserInfo().getHeadPortraitThumb(), type, MyApp.getInstance().getUserInfo().getSex(), SiginManager.getInstance().getSiginString())
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<Void>() {
                        @Override
                        public void onSucceed(Void aVoid) {
                            super.onSucceed(aVoid);
                            ifViewAttached(FaceAuthContract.FaceAuthView::setFaceSuccess);
                        }
                    });
        } else {
            mApi.setIdentImage(identPhotoUrl, systemPhotoUrl,
                    MyApp.getInstance().getTalkId(), MyApp.getInstance().getUserInfo().getName(), MyApp.getInstance().getUserInfo().getCountry(),
                    headPortraitUrl, headPortraitThumbUrl, type, MyApp.getInstance().getUserInfo().getSex(), SiginManager.getInstance().getSiginString())
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<Void>() {
                        @Override
                        public void onSucceed(Void aVoid) {
                            super.onSucceed(aVoid);
                            ifViewAttached(FaceAuthContract.FaceAuthView::setFaceSuccess);
                        }
                    });
        }

    }

    @Override
    public void insertAnchorIdent(String path, String systemPhotoPath) {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        if (userInfo == null) return;
        ifViewAttached(IBaseView::showProgressView);
        mApi.insertAnchorIdent(userInfo.getTalkId(), userInfo.getName(), userInfo.getHeadPortrait(),
                userInfo.getSex(), systemPhotoPath, path, userInfo.getCountry())
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject resp) {
                        super.onSucceed(resp);
                        ifViewAttached(IBaseView::hideProgressView);
                        // Reads the "status" field of the response and passes it to the view.
                        int status = resp.getIntValue("status");
                        ifViewAttached(view -> view.insertAnchorIdentSuccess(status));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        ifViewAttached(IBaseView::hideProgressView);
                    }
                });
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // The success order matters: the local user copy is updated, the avatar moment is
        // published and UserInfoChangeEvent is posted before the view, which finishes, is told.
        mApi.updateUserInfo(userInfo, SiginManager.getInstance().getSiginString())
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        UserUtil.updateUserInfo(userInfo);
                        PublishAvatarMomentUtils.publish();
                        EventBus.getDefault().post(new UserInfoChangeEvent(userInfo));
                        ifViewAttached(faceAuthView -> faceAuthView.updateUserInfoSucceed(userInfo));
                    }
                });
    }
}
