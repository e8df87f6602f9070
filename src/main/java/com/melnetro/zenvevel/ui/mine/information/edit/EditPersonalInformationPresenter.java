/*
 * Saves an edited user profile to the server, and first uploads a new avatar image when the view
 * says the avatar changed and its path is local. updateUserInfo picks one of two paths:
 * uploadImage sends the local file through PutObjectSamples using the shared BizService, swaps the
 * returned address into headPortrait, then falls through to upLoad; otherwise upLoad is called
 * directly. On a successful save, each save method updates the locally stored user, posts a
 * UserInfoChangeEvent and tells the view. The avatarChanged field carries the "avatar was edited"
 * fact from upLoad, before the asynchronous request, to its success callback, where an avatar
 * moment is published.
 */
package com.melnetro.zenvevel.ui.mine.information.edit;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.UserInfoChangeEvent;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.login.LoginModel;
import com.melnetro.zenvevel.utils.PublishAvatarMomentUtils;
import com.melnetro.zenvevel.utils.SiginManager;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

public class EditPersonalInformationPresenter extends WrapMvpBasePresenter<EditPersonalInformationContract.EditPersonalInformationView>
        implements EditPersonalInformationContract.IEditPersonalInformation {

    /**
     * Set in upLoad before the request and read and cleared only in that request's success
     * callback, so the avatar moment is published at most once per successful save.
     */
    private boolean avatarChanged = false;

    /**
     * Fetched once in the constructor and shared by both uploadImage variants, which set its path
     * list and file id before each upload.
     */
    private BizService mBizService;

    public EditPersonalInformationPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mBizService = BizService.getInstance(MyApp.getInstance());
    }

    LoginModel loginModel = new LoginModel();

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // Both branches run inside ifViewAttached, so with no attached view nothing is uploaded or
        // saved.
        ifViewAttached(view -> {
            if (view.isHeadPortraitChanged()){
                uploadImage(mBizService,userInfo);
            }else {
                upLoad(userInfo);
            }
        });
    }

    /**
     * Unlike upLoad, this consults no view flags: it always marks the head portrait as updated,
     * clears the inviter id and never publishes an avatar moment.
     */
    public void uploadUserInfo (UserInfo userInfo){
        userInfo.setIsUpdateHeadPortrait(2);
        userInfo.setInviterTalkId(null);
        mApi.updateUserInfo(userInfo, SiginManager.getInstance().getSiginString())
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>(){
                    @Override
                    public void onSucceed(Void dados) {
                        super.onSucceed(dados);
                        UserUtil.updateUserInfo(userInfo);
                        EventBus.getDefault().post(new UserInfoChangeEvent(userInfo));
                        ifViewAttached(view -> view.updateUserInfoSuccess(userInfo));
                    }
                });
    }

    /**
     * The change flags are set only while a view is attached, but the request below is sent either
     * way, so with a detached view the user info goes out without them.
     */
    private void upLoad(UserInfo userInfo) {
        ifViewAttached(view -> {
            if (view.isNickNameChanged()) {
                // 更新昵称
                userInfo.setIsUpdate(2);
            }
            if (view.isHeadPortraitChanged()) {
                avatarChanged = true;
                userInfo.setIsUpdateHeadPortrait(2);
            }
            userInfo.setInviterTalkId(null);
        });
        mApi.updateUserInfo(userInfo, SiginManager.getInstance().getSiginString())
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void dados) {
                        super.onSucceed(dados);
                        // The stored copy is updated before the event is posted, so it already
                        // holds the new values when listeners hear of the change.
                        UserUtil.updateUserInfo(userInfo);
                        if (avatarChanged){
                            PublishAvatarMomentUtils.publish();
                            avatarChanged = false;
                        }
                        EventBus.getDefault().post(new UserInfoChangeEvent(userInfo));
                        ifViewAttached(view -> view.updateUserInfoSuccess(userInfo));
                    }
                });
    }

    /**
     * Uses a separate endpoint from updateUserInfo and publishes the avatar moment every time it
     * succeeds, with no avatarChanged check.
     */
    public void uploadHeadPortaitInfo (UserInfo userInfo){
        mApi.uploadHeadPortaitInfo(userInfo, SiginManager.getInstance().getSiginString())
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void dados) {
                        super.onSucceed(dados);
                        UserUtil.updateUserInfo(userInfo);
                        PublishAvatarMomentUtils.publish();
                        EventBus.getDefault().post(new UserInfoChangeEvent(userInfo));
                        ifViewAttached(view -> view.updateUserInfoSuccess(userInfo));
                    }
                });
    }

    /**
     * Only a headPortrait that does not start with "http" is treated as a local file to upload.
     * For example, a device file path gives a one-entry list, while a web address leaves the list
     * empty and goes straight to upLoad. After an upload, this public variant does not save; it
     * hands the updated user to view.uploadHeadPortraitSuccess and leaves the next step to the
     * view.
     */
    public void uploadImage(UserInfo userInfo) {
        List<String> list = new ArrayList<>();
        if (userInfo.getHeadPortrait() != null && !userInfo.getHeadPortrait().startsWith("http") && !userInfo.getHeadPortrait().startsWith("https")) {
            list.add(userInfo.getHeadPortrait());
        }
        if (list.isEmpty()) {
            upLoad(userInfo);
            return;
        }
        ifViewAttached(IBaseView::showProgressView);
        // The path list and file id must be set on the service before execution, because the
        // service itself is passed as the task argument below.
        mBizService.setListPath(list);
        mBizService.setFileId("/img");
        new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> imgStr) {
                ifViewAttached(IBaseView::hideProgressView);
                // A null or empty result, or one whose first entry StringUtil.isInteger accepts,
                // counts as a failed upload; only a non-numeric first entry is taken as the new
                // avatar address.
                if (imgStr == null || imgStr.isEmpty() || StringUtil.isInteger(imgStr.get(0))) {
                    ifViewAttached(IBaseView::hideProgressView);
                    ToastUtil.showShortMessage(R.string.complete_upload_head_error);
                    return;
                }
                userInfo.setHeadPortrait(imgStr.get(0));
                ifViewAttached(view -> {
                    view.uploadHeadPortraitSuccess(userInfo);
                });
            }

            @Override
            public void onError(int code, String error) {
                ifViewAttached(IBaseView::hideProgressView);
                ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
            }

            @Override
            public void onProgress(long progress) {

            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }

    /**
     * Same upload steps as the public variant, but success chains straight into upLoad so the new
     * avatar address is saved, and a failure shows the upload-error message instead of the network
     * one.
     */
    private void uploadImage(BizService bizService, UserInfo userInfo) {
        List<String> list = new ArrayList<>();
        if (userInfo.getHeadPortrait() != null && !userInfo.getHeadPortrait().startsWith("http") && !userInfo.getHeadPortrait().startsWith("https")) {
            list.add(userInfo.getHeadPortrait());
        }
        if (list.isEmpty()) {
            upLoad(userInfo);
            return;
        }
        ifViewAttached(view -> {
            view.showProgressView();
        });
        bizService.setListPath(list);
        bizService.setFileId("/img");
        new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> imgStr) {
                ifViewAttached(view -> {
                    view.hideProgressView();
                });
                if (imgStr == null || imgStr.isEmpty() || StringUtil.isInteger(imgStr.get(0))) {
                    ifViewAttached(view -> {
                        view.hideProgressView();
                    });
                    ToastUtil.showShortMessage(R.string.complete_upload_head_error);
                    return;
                }
                userInfo.setHeadPortrait(imgStr.get(0));
                // If the view is still attached and reports the avatar changed, upLoad sets
                // avatarChanged here, so the avatar moment follows the save.
                upLoad(userInfo);
            }

            @Override
            public void onError(int code, String error) {
                ifViewAttached(view -> {
                    view.hideProgressView();
                });
                ToastUtil.showShortMessage(R.string.complete_upload_head_error);
            }

            @Override
            public void onProgress(long progress) {

            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), bizService);
    }
}
