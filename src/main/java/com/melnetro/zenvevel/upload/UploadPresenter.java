/*
 * Uploads images and videos for a view through PutObjectSamples tasks and reports the resulting
 * field lists back to the view. Each upload first configures the shared BizService with a source
 * path and a file id, then builds a PutObjectSamples task and runs it with that BizService.
 * Multi-step flows chain uploads from inside onFinish: a video waits for its thumbnail, and the
 * two-argument image upload may be followed by a list upload of a local image and its thumbnail.
 * mPutObjectSamples holds the most recently started task, which detachView cancels.
 */
package com.melnetro.zenvevel.upload;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import melnetro.basecode.utils.ToastUtil;

public class UploadPresenter extends WrapMvpBasePresenter<UploadContract.UploadView> implements UploadContract.IUpload {

    /**
     * Obtained once in the constructor and reconfigured before every upload, so its source path,
     * file id, list path and typeEnum hold whatever the last call set.
     */
    private BizService mBizService;
    /**
     * Reassigned for each upload, including each chained stage.
     */
    private PutObjectSamples mPutObjectSamples;

    public UploadPresenter(LifecycleOwner provider) {
        super(provider);
        mBizService = BizService.getInstance(MyApp.getInstance());
    }

    @Override
    public void uploadImage(String imagePath) {
        // A null or empty path returns before progress is shown or the view is called.
        if (TextUtils.isEmpty(imagePath)) return;
        ifViewAttached(IBaseView::showProgressView);
        mBizService.setSrcPath(imagePath);
        // The id is the folder plus a random name built from the path; on Android File.separator
        // is "/", giving "/img/" followed by the generated name.
        mBizService.setFileId("/img" + File.separator + FileUtil.createRandomFileName(imagePath, 0));

        // Each callback hides progress and ends with exactly one of uploadSuccess or uploadFail; a
        // null or empty field list counts as failure.
        mPutObjectSamples = new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.SAMPLE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> imageFields) {
                ifViewAttached(view -> {
                    view.hideProgressView();
                    if (imageFields != null && imageFields.size() != 0) {
                        view.uploadSuccess(imageFields);
                    } else {
                        view.uploadFail();
                    }
                });
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onError(int errorcode, String message) {
                ifViewAttached(view -> {
                    view.hideProgressView();
                    view.uploadFail();
                });
            }
        });
        // Executors.newCachedThreadPool creates a new pool on every call; the task gets
        // mBizService only after the path and id above are set.
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }

    /**
     * Uploads imagePath tagged RealPersonAuthentication, then, when localImagePath is non-empty,
     * uploads that local image plus its thumbnail as a HeadPortrait list and merges both result
     * lists for the view.
     */
    @Override
    public void uploadImage(String imagePath, final String localImagePath) {
        mBizService.setSrcPath(imagePath);
        mBizService.typeEnum=BizService.TypeEnum.RealPersonAuthentication;
        mBizService.setFileId("/img" + File.separator + FileUtil.createRandomFileName(imagePath, 0));

        mPutObjectSamples = new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.SAMPLE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(final List<String> imageFields) {
                ifViewAttached(view -> {
                    if (imageFields != null && imageFields.size() != 0) {
                        // With no local image, the first upload's fields are the final result.
                        if (TextUtils.isEmpty(localImagePath)) {
                            view.uploadSuccess(imageFields);
                        } else {
                            final List<String> imagePaths = new ArrayList<>();
                            imagePaths.add(localImagePath);
                            // The thumbnail is added only when FileUtil.getThumbnailPath returns a
                            // non-empty path, so the list holds one or two paths.
                            final String thumbImagePath = FileUtil.getThumbnailPath(localImagePath);
                            if (!TextUtils.isEmpty(thumbImagePath)) {
                                imagePaths.add(thumbImagePath);
                            }
                            if(imagePaths.isEmpty()){
                                view.uploadSuccess(imageFields);
                                return;
                            }
                            // The second stage overwrites BizService: a path list, the bare "/img"
                            // folder as the file id, and the HeadPortrait type replace the first
                            // stage's values.
                            mBizService.setListPath(imagePaths);
                            mBizService.setFileId("/img");
                            mBizService.typeEnum = BizService.TypeEnum.HeadPortrait;
                            // Started inside the first task's onFinish, so it runs only after the
                            // first upload returned non-empty fields.
                            mPutObjectSamples = new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {

                                @Override
                                public void onFinish(List<String> avatarImageFields) {
                                    ifViewAttached(IBaseView::hideProgressView);
                                    // Fails if the list is null or empty, if StringUtil.isInteger
                                    // accepts its first entry, or if its size differs from the
                                    // paths sent; for example, two paths (image and thumbnail)
                                    // answered by one field fail here.
                                    if (avatarImageFields == null || avatarImageFields.isEmpty() || StringUtil.isInteger(avatarImageFields.get(0)) || avatarImageFields.size() != imagePaths.size()) {
                                        //提示头像上传失败
                                        ifViewAttached(IBaseView::hideProgressView);
                                        ToastUtil.showShortMessage(R.string.complete_upload_head_error);
                                        ifViewAttached(v -> v.uploadFail());
                                    } else {
                                        // The view gets the first stage's fields followed by the
                                        // avatar fields in their returned order.
                                        imageFields.addAll(avatarImageFields);
                                        ifViewAttached(v -> v.uploadSuccess(imageFields));
                                    }
                                }

                                @Override
                                public void onProgress(long progress) {

                                }

                                @Override
                                public void onError(int errorcode, String message) {
                                    // An avatar error still reports uploadSuccess, carrying only
                                    // the first stage's fields.
                                    ifViewAttached(IBaseView::hideProgressView);
                                    ifViewAttached(v -> v.uploadSuccess(imageFields));
                                }
                            });
                            mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
                        }

                    } else {
                        // This branch and the outer onError hide progress when the first stage
                        // yields nothing.
                        view.hideProgressView();
                        view.uploadFail();
                    }
                });
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onError(int errorcode, String message) {
                ifViewAttached(view -> {
                    view.hideProgressView();
                    view.uploadFail();
                });
            }
        });
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }

    @Override
    public void uploadVideo(String videoPath, String thumbPath) {
        // Both paths are required; if either is null or empty, nothing happens.
        if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(thumbPath)) return;
        ifViewAttached(IBaseView::showProgressView);
        // The thumbnail is uploaded first, to "/img", so its field is ready to pair with the
        // video's.
        mBizService.setSrcPath(thumbPath);
        mBizService.setFileId("/img" + File.separator + FileUtil.createRandomFileName(thumbPath, 0));

        mPutObjectSamples = new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.SAMPLE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> imageFields) {
                ifViewAttached(view -> {
                    if (imageFields != null && imageFields.size() != 0) {
                        // Progress stays visible here; the video stage hides it when it ends. Only
                        // the first thumbnail field is passed on.
                        continueUploadVideo(videoPath, imageFields.get(0));
                    } else {
                        view.hideProgressView();
                        view.uploadFail();
                    }
                });
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onError(int errorcode, String message) {
                ifViewAttached(view -> {
                    view.hideProgressView();
                    view.uploadFail();
                });
            }
        });
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }

    //继续上传视频
    private void continueUploadVideo(String videoPath, final String imageField) {
        // An empty videoPath ends the flow begun by uploadVideo with hidden progress and
        // uploadFail.
        if (TextUtils.isEmpty(videoPath)) {
            ifViewAttached(view -> {
                view.hideProgressView();
                view.uploadFail();
            });
            return;
        }
        mBizService.setSrcPath(videoPath);
        mBizService.setFileId("/video" + File.separator + FileUtil.createRandomFileName(videoPath, 0));
        // The SLICE type under "/video" is used, matching the folder of the file id set just
        // above.
        mPutObjectSamples = new PutObjectSamples("/video", PutObjectSamples.PUT_TYPE.SLICE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> imageFields) {
                ifViewAttached(view -> {
                    view.hideProgressView();
                    if (imageFields != null && !imageFields.isEmpty()) {
                        // Result order is the video field first and the thumbnail field second,
                        // e.g. [videoField, thumbField].
                        view.uploadSuccess(Arrays.asList(imageFields.get(0), imageField));
                    } else {
                        view.uploadFail();
                    }
                });
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onError(int errorcode, String message) {
                ifViewAttached(view -> {
                    view.hideProgressView();
                    view.uploadFail();
                });
            }
        });
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }

    @Override
    public void detachView() {
        // Only the task last stored in mPutObjectSamples is cancelled.
        super.detachView();
        if (mPutObjectSamples != null) {
            mPutObjectSamples.cancel();
        }
    }
}
