/*
 * Coordinates saving the user's profile and photo album from one edit screen. Avatar queries and
 * uploads are passed to an AvatarPresenter, and plain profile updates to an
 * EditPersonalInformationPresenter; both are built with the same lifecycle owner.
 * saveUserInfoAvatar picks one of three paths from its arguments: album only when userInfo is
 * null, profile only when the list is null or empty, and otherwise saveAll, which sends both
 * requests and waits for both answers. Each success writes the stored user through
 * saveUserInfoSuccess, posts EventBus events, and reports to the attached view.
 */
package com.melnetro.zenvevel.ui.mine.information.edit;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.data.AvatarInfo;
import com.melnetro.zenvevel.data.SaveUserPhotoAlbumRequestInfo;
import com.melnetro.zenvevel.data.SaveUserPhotoAlbumRequestInfoContentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.AvatarChangeEvent;
import com.melnetro.zenvevel.eventbus.UserInfoChangeEvent;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.mine.avatar.AvatarPresenter;
import com.melnetro.zenvevel.utils.RequestBodyUtils;
import com.melnetro.zenvevel.utils.UserUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class EditPersonalInfoAndAvatarPresenter extends WrapMvpBasePresenter<EditPersonalInfoAndAvatarContract.EditPersonalInfoAndAvatarView>
        implements EditPersonalInfoAndAvatarContract.IEditPersonalInfoAndAvatar {

    private AvatarPresenter mAvatarPresenter;
    private EditPersonalInformationPresenter mEditPersonalInformationPresenter;

    public EditPersonalInfoAndAvatarPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mAvatarPresenter = new AvatarPresenter(lifecycleOwner);
        mEditPersonalInformationPresenter = new EditPersonalInformationPresenter(lifecycleOwner);
        addRequestPresenter(mAvatarPresenter, mEditPersonalInformationPresenter);
    }

    @Override
    public void queryAvatar(String talkId) {
        mAvatarPresenter.queryAvatar(talkId);
    }

    @Override
    public void uploadImage(BizService service, String path) {
        mAvatarPresenter.uploadImage(service, path);
    }

    @Override
    public void uploadVideo(BizService service, String coverPath, String videoPath) {
        mAvatarPresenter.uploadVideo(service, coverPath, videoPath);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        mEditPersonalInformationPresenter.updateUserInfo(userInfo);
    }

    @Override
    public void saveUserInfoAvatar(UserInfo userInfo, final List<AvatarInfo> infoList) {
        // A null userInfo means only the album is saved. An empty list then has nothing to send,
        // and the method returns without telling the view.
        if (userInfo == null) {
            if (infoList.size() == 0) return;

            // The first list entry is the head portrait. avatarChanged is true when its photoUrl
            // differs from the stored user's, for example stored "a.jpg" against entry "b.jpg". It
            // is computed before the request is sent, so it compares against the value held at
            // call time.
            final boolean avatarChanged = !TextUtils.equals(MyApp.getInstance().getUserInfo().getHeadPortrait(), infoList.get(0).photoUrl);

            getAvatarObservable(infoList)
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<Void>() {
                        @Override
                        public void onSucceed(Void data) {
                            super.onSucceed(data);
                            // AvatarChangeEvent is posted on every album success, but the stored
                            // user is rewritten only when the head portrait actually changed.
                            EventBus.getDefault().post(new AvatarChangeEvent(infoList));
                            if (avatarChanged) {
                                UserInfo userInfoOld = MyApp.getInstance().getUserInfo();
                                userInfoOld.setHeadPortrait(infoList.get(0).photoUrl);
                                saveUserInfoSuccess(userInfoOld);
                            }
                            // userInfo is null on this path, so the view receives null together
                            // with the saved list.
                            ifViewAttached(view -> view.saveUserInfoAvatarSuccess(userInfo, infoList));
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            // On failure the view gets the success callback with two nulls. Base
                            // failure handling is skipped when the code is 7 or -7.
                            ifViewAttached(view -> view.saveUserInfoAvatarSuccess(null, null));
                            if (Math.abs(code) != 7) {
                                super.onFailed(code, msg);
                            }
                        }
                    });

        } else if (infoList == null || infoList.size() == 0) {
            // The inviter id is sent blank and restored into userInfo once the request answers.
            String inviterTalkId = userInfo.getInviterTalkId();
            userInfo.setInviterTalkId("");
            if (!TextUtils.equals(MyApp.getInstance().getUserInfo().getName(), userInfo.getName())) {
                // A name that differs from the stored one sets the update flag to 2. An unchanged
                // name leaves the flag as the caller set it.
                userInfo.setIsUpdate(2);
            }
            getUserInfoObservable(userInfo)
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<Void>() {
                        @Override
                        public void onSucceed(Void data) {
                            super.onSucceed(data);
                            userInfo.setInviterTalkId(inviterTalkId);
                            saveUserInfoSuccess(userInfo);
                            ifViewAttached(view -> view.saveUserInfoAvatarSuccess(userInfo, infoList));
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            userInfo.setInviterTalkId(inviterTalkId);
                            super.onFailed(code, msg);
                            // Unlike the album-only path, a failure here calls the view's fail
                            // method after the base handling.
                            ifViewAttached(EditPersonalInfoAndAvatarContract.EditPersonalInfoAndAvatarView::saveUserInfoAvatarFail);
                        }
                    });
        } else {
            saveAll(userInfo, infoList);
        }
    }

    /**
     * Persists the user through UserUtil, then posts UserInfoChangeEvent carrying the same object,
     * so listeners see the values just stored.
     */
    public void saveUserInfoSuccess(UserInfo userInfo) {
        UserUtil.updateUserInfo(userInfo);
        EventBus.getDefault().post(new UserInfoChangeEvent(userInfo));
    }

    /**
     * Sends the album and the profile together. infoList must hold at least one entry, because its
     * first photoUrl becomes the head portrait sent with the profile. The inviter id is blanked
     * and the name check is applied as on the profile-only path.
     */
    public void saveAll(UserInfo userInfo, final List<AvatarInfo> infoList) {
        final String inviterTalkId = userInfo.getInviterTalkId();
        userInfo.setInviterTalkId("");
        if (!TextUtils.equals(MyApp.getInstance().getUserInfo().getName(), userInfo.getName())) {
            userInfo.setIsUpdate(2);
        }
        userInfo.setHeadPortrait(infoList.get(0).photoUrl);

        // combineLatest emits once each request has produced a response. The resulting list holds
        // the album response at index 0 and the profile response at index 1, and the code below
        // reads them by those indexes.
        addSubscribe(Observable.combineLatest(getAvatarObservable(infoList), getUserInfoObservable(userInfo),
                (visionBaseResponse, visionBaseResponse2) -> {
                    List<BaseResponse<Void>> list = new ArrayList<>();
                    list.add(visionBaseResponse);
                    list.add(visionBaseResponse2);
                    return list;
                })
                .compose(processLoadAndCompleteAndLife())
                .subscribe(baseResponseList -> {
                    userInfo.setInviterTalkId(inviterTalkId);
                    userInfo.setHeadPortrait(infoList.get(0).photoUrl);
                    boolean isSucceed = true;
                    int listSize = baseResponseList.size();
                    for (int i = 0; i < listSize; i++) {
                        BaseResponse<Void> response = baseResponseList.get(i);
                        // Code 0 counts as success. Only the album result posts AvatarChangeEvent.
                        if (response.getCode() == 0) {
                            if (i == 0) {
                                EventBus.getDefault().post(new AvatarChangeEvent(infoList));
                            }
                        } else {
                            // One failed response marks the whole save failed; only the part the
                            // server accepted is applied locally below.
                            RespObserver.defaultProcessFailed(response);
                            isSucceed = false;
                        }
                    }
                    // Worked case: album code 0 and profile code 3. AvatarChangeEvent is posted,
                    // default failure handling runs for the profile, and isSucceed becomes false.
                    // Then only the new head portrait is stored on the current user, and the view
                    // gets saveUserInfoAvatarFail.
                    boolean albumOk = baseResponseList.get(0).getCode() == 0;
                    boolean profileOk = baseResponseList.get(1).getCode() == 0;
                    // A successful profile already carries the new head portrait, so it is stored
                    // whole and the album-only branch is not needed.
                    if (profileOk) {
                        saveUserInfoSuccess(userInfo);
                    } else if (albumOk) {
                        UserInfo userInfoOld = MyApp.getInstance().getUserInfo();
                        userInfoOld.setHeadPortrait(infoList.get(0).photoUrl);
                        saveUserInfoSuccess(userInfoOld);
                    }

                    boolean finalIsSucceed = isSucceed;
                    ifViewAttached(view -> {
                        if (finalIsSucceed) {
                            view.saveUserInfoAvatarSuccess(userInfo, infoList);
                        } else {
                            view.saveUserInfoAvatarFail();
                        }
                    });
                }, e -> ifViewAttached(EditPersonalInfoAndAvatarContract.EditPersonalInfoAndAvatarView::saveUserInfoAvatarFail)));
    }

    private Observable<BaseResponse<Void>> getUserInfoObservable(UserInfo userInfo) {
        return mApi.updateUserInfo(userInfo);
    }

    /**
     * Builds the album request for the current talk id. Each entry keeps its id, audit status,
     * url, type and thumbnail, and its list index i is passed with it, so reordering infoList
     * changes what is sent. The request is serialized to JSON with Gson and wrapped as a
     * RequestBody for saveUserPhotoAlbum.
     */
    private Observable<BaseResponse<Void>> getAvatarObservable(List<AvatarInfo> infoList) {
        SaveUserPhotoAlbumRequestInfo avatarRequestInfo = new SaveUserPhotoAlbumRequestInfo();
        avatarRequestInfo.talkId = MyApp.getInstance().getTalkId();
        List<SaveUserPhotoAlbumRequestInfoContentInfo> contentInfoList = new ArrayList<>();

        int listSize = infoList.size();
        for (int i = 0; i < listSize; i++) {
            AvatarInfo avatarInfo = infoList.get(i);
            SaveUserPhotoAlbumRequestInfoContentInfo contentInfo = new SaveUserPhotoAlbumRequestInfoContentInfo
                    (Long.valueOf(avatarInfo.id), avatarInfo.auditStatus, avatarInfo.photoUrl, avatarInfo.photoType, i, avatarInfo.thumbnail);
            contentInfoList.add(contentInfo);
        }
        avatarRequestInfo.photoAlbums = contentInfoList;
        RequestBody requestBody = RequestBodyUtils.string2RequestBody(mGson.toJson(avatarRequestInfo));
        return mApi.saveUserPhotoAlbum(requestBody);
    }
}
