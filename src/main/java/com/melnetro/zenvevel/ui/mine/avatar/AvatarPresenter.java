/*
 * Loads a user's avatar album and uploads new avatar images or videos for it. queryAvatar filters
 * the album and passes it to the view. Each upload writes a path and file id into the caller's
 * BizService, then runs a PutObjectSamples task on a new cached thread pool and reports through
 * ifViewAttached. A video upload chains into uploadVideoThumbnail on the same BizService, so its
 * settings are overwritten for the second upload and the view gets both URLs only after both
 * finish.
 */
package com.melnetro.zenvevel.ui.mine.avatar;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.data.AllAvatarInfo;
import com.melnetro.zenvevel.data.AvatarInfo;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import melnetro.basecode.utils.ToastUtil;

public class AvatarPresenter extends WrapMvpBasePresenter<AvatarContract.AvatarView> implements AvatarContract.IAvatar {

    /**
     * Read once when the presenter is built and compared with the queried talk id to tell whether
     * the album is the current user's own.
     */
    private String mTalkID = MyApp.getInstance().getTalkId();


    public AvatarPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void queryAvatar(String talkId) {
        mApi.queryUserPhotoAlbumByTalkID(talkId)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<AllAvatarInfo>() {
                    @Override
                    public void onSucceed(AllAvatarInfo allAvatarInfo) {
                        super.onSucceed(allAvatarInfo);
                        List<AvatarInfo> avatarInfos = new ArrayList<>();
                        // A null album still reaches the view, as an empty list.
                        if (allAvatarInfo.photoAlbums != null) {
                            for (AvatarInfo avatarInfo : allAvatarInfo.photoAlbums) {
                                // 屏蔽不是自己且没有审核通过的头像
                                if (avatarInfo.auditStatus != 3 || TextUtils.equals(mTalkID, talkId)) {
                                    avatarInfos.add(avatarInfo);
                                }
                            }
                        }
                        ifViewAttached(view -> view.fillAvatar(avatarInfos));
                    }
                });
    }

    @Override
    public void uploadImage(BizService service, String path) {
        // onFinish hides this progress view; onError does not hide it and calls viewUploadFailed
        // instead.
        ifViewAttached(IBaseView::showProgressView);
        service.setListPath(Collections.singletonList(path));
        service.setFileId("/img");
        new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> list) {
                ifViewAttached(IBaseView::hideProgressView);
                // A result counts as failed when it is null, empty, or its first entry parses as
                // an integer such as 500, which is then not passed on as a URL.
                if (list == null || list.isEmpty() || StringUtil.isInteger(list.get(0))) {
                    ifViewAttached(IBaseView::hideProgressView);
                    ToastUtil.showShortMessage(R.string.complete_upload_head_error);
                } else {
                    ifViewAttached((view) -> view.uploadSuccess(list.get(0)));
                }
            }

            @Override
            public void onError(int code, String msg) {
                ifViewAttached((view) -> view.viewUploadFailed());
                ToastUtil.showShortMessage(R.string.complete_upload_head_error);
            }

            @Override
            public void onProgress(long progress) {

            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), service);
    }

    @Override
    public void uploadVideo(BizService service, String path, String thumbnail) {
        ifViewAttached(IBaseView::showProgressView);
        service.setSrcPath(path);
        // The object name is a random file name derived from the local path, placed under /video/.
        service.setFileId("/video/" + FileUtil.createRandomFileName(path, 0));
        new PutObjectSamples("/video", PutObjectSamples.PUT_TYPE.SLICE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> list) {
                // Progress is hidden only on failure; on success it stays up because
                // uploadVideoThumbnail shows it again and hides it when done.
                if (list == null || list.isEmpty() || StringUtil.isInteger(list.get(0))) {
                    ifViewAttached(IBaseView::hideProgressView);
                    ToastUtil.showShortMessage(R.string.complete_upload_head_error);
                    return;
                }
                // If the view has detached by now, the thumbnail upload never starts.
                ifViewAttached(view -> uploadVideoThumbnail(service, list.get(0), thumbnail));
            }

            @Override
            public void onError(int code, String msg) {
                ifViewAttached((view) -> view.viewUploadFailed());
                ToastUtil.showShortMessage(R.string.complete_upload_head_error);
            }

            @Override
            public void onProgress(long progress) {

            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), service);
    }

    /**
     * Uploads the thumbnail as a single-item LIST upload under /img, then reports the earlier
     * video URL and the new thumbnail URL together through uploadVideoSuccess.
     */
    public void uploadVideoThumbnail(BizService bizService, String url, String thumbnail) {
        ifViewAttached(IBaseView::showProgressView);
        bizService.setListPath(Collections.singletonList(thumbnail));
        bizService.setFileId("/img");
        new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> list) {
                ifViewAttached(IBaseView::hideProgressView);
                if (list == null || list.isEmpty() || StringUtil.isInteger(list.get(0))) {
                    ifViewAttached(IBaseView::hideProgressView);
                    ToastUtil.showShortMessage(R.string.complete_upload_head_error);
                } else {
                    ifViewAttached((view) -> view.uploadVideoSuccess(url, list.get(0)));
                }
            }

            @Override
            public void onError(int code, String msg) {
                ifViewAttached((view) -> view.viewUploadFailed());
                ToastUtil.showShortMessage(R.string.complete_upload_head_error);
            }

            @Override
            public void onProgress(long progress) {

            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), bizService);
    }


}
