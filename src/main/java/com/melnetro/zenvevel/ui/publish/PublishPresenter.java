/*
 * Builds a moment from the view's text and the current user's profile, then sorts the selected
 * items into images, a video or text only. Local files are uploaded through PutObjectSamples, and
 * the moment is then sent through PublishModel. Progress is posted as PublishStateEvent on
 * EventBus: SENDING once the work has started, then SUCCESS or FAILED from the upload or publish
 * callbacks. mMomentInfo and mPutObjectSamples are shared between the entry points and the upload
 * callbacks, so callbacks always act on the moment from the latest call. A video goes through a
 * chain: the video upload, then the thumbnail upload, then the publish.
 */
package com.melnetro.zenvevel.ui.publish;

import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.publish.PublishItem;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.PublishInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VideoInfo;
import com.melnetro.zenvevel.eventbus.PublishStateEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.DayTaskManager;
import com.melnetro.zenvevel.manager.PublishManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.NetUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class PublishPresenter extends PublishContract.Presenter {

    /**
     * Sends the finished moment to the server.
     */
    private PublishModel mModel;

    /**
     * The moment being published, set by publish or rePublish and read later by the upload
     * callbacks.
     */
    private MomentInfo mMomentInfo;

    /**
     * The upload currently running, replaced by each new upload step. It is the only thing cancel
     * can stop.
     */
    private PutObjectSamples mPutObjectSamples;

    public PublishPresenter(PublishContract.View view) {
        super(view);
        mModel = new PublishModel();
    }

    /**
     * Returns before touching the moment when there is no network. Otherwise the view is told of
     * success as soon as the upload or publish starts, and the real outcome arrives later as
     * events.
     */
    @Override
    public void publish(BizService bizService, MomentInfo momentInfo, List<PublishItem> itemList) {
        if (!NetUtil.isNetConnected(MyApp.getInstance())) {
            ToastUtil.showShortMessage(R.string.no_network);
            return;
        }
        String content = mView.getContent();
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        mMomentInfo = momentInfo;
        mMomentInfo.setContent(content);
        mMomentInfo.setSex(userInfo.getSex());
        mMomentInfo.setName(userInfo.getName());
        mMomentInfo.setHeadPortrait(userInfo.getHeadPortrait());
        mMomentInfo.setLanguage(userInfo.getLanguage());
        mMomentInfo.setCountry(userInfo.getCountry());
        mMomentInfo.setAddress(mView.getAddress());
        mMomentInfo.setTalkId(userInfo.getTalkId());
        mMomentInfo.setVip(userInfo.getVip());

        List<ImageInfo> images = new ArrayList<>();
        VideoInfo videoInfo = null;
        // Walks the items from the start. Type 1 adds an image, type 2 takes the video and stops,
        // and any other type stops. For example, [image, image, type 0] gives two images, and
        // [video] gives only videoInfo.
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getItemType() == 2) {
                videoInfo = (VideoInfo) itemList.get(i).getObject();
                break;
            }
            if (itemList.get(i).getItemType() == 1) {
                images.add((ImageInfo) itemList.get(i).getObject());
            } else {
                break;
            }
        }
        // Images win over a video. For [image, video], both are collected, but only the image
        // branch runs.
        if (!images.isEmpty()) {//图片
            AppCountInfoManage.addPublicCircleContentPhotoCount();
            // Counts images of type 2. For 3 images with 2 of that type, the private-photo count
            // is bumped once and the size counter gets 2.
            int privateCount = 0;
            for (ImageInfo i : images) {
                if (i.getType() == 2) {
                    privateCount++;
                }
            }
            if (privateCount> 0) {
                AppCountInfoManage.addPublicCircleContentPrivatePhotoCount();
                AppCountInfoManage.addPublicCircleContentPrivatePhotoSize(privateCount);
            }
            // The moment type follows the branch: 2 for images, 3 for video and 1 for text.
            mMomentInfo.setType(2);
            uploadImage(bizService, images);
            PublishManager.getSharedInstance().saveImageInfos(images);
        } else if (videoInfo != null) {//视频
            AppCountInfoManage.addPublicCircleContentVideoCount();
            mMomentInfo.setType(3);
            uploadVideo(bizService, videoInfo);
            PublishManager.getSharedInstance().saveVideoInfo(videoInfo);
        } else {//文字
            // A text-only moment needs content. Returning here skips the draft save, the SENDING
            // event and the success callback.
            if (TextUtils.isEmpty(content)) {
                mView.promptInputContent();
                return;
            }
            AppCountInfoManage.addPublicCircleContentTextCount();
            mMomentInfo.setType(1);
            publish();
        }
        // Runs for all three branches, storing the address, content and permission alongside the
        // media saved above.
        PublishInfo publishInfo = new PublishInfo();
        publishInfo.setAddress(mMomentInfo.getAddress());
        publishInfo.setContent(mMomentInfo.getContent());
        publishInfo.setPermission(mMomentInfo.getPermission());
        PublishManager.getSharedInstance().savePublishInfo(publishInfo);
        EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.SENDING));
        mView.viewPublishSuccess("");
    }


    /**
     * Same flow as publish, but it keeps the content and address already in momentInfo and gets
     * BizService itself. It does not call back the view, and it silently returns on empty text.
     */
    public void rePublish(MomentInfo momentInfo, List<PublishItem> itemList) {
        BizService bizService = BizService.getInstance(MyApp.getInstance());
        if (!NetUtil.isNetConnected(MyApp.getInstance())) {
            ToastUtil.showShortMessage(R.string.no_network);
            return;
        }
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        mMomentInfo = momentInfo;

        mMomentInfo.setSex(userInfo.getSex());
        mMomentInfo.setName(userInfo.getName());
        mMomentInfo.setHeadPortrait(userInfo.getHeadPortrait());
        mMomentInfo.setLanguage(userInfo.getLanguage());
        mMomentInfo.setCountry(userInfo.getCountry());
        mMomentInfo.setTalkId(userInfo.getTalkId());
        mMomentInfo.setVip(userInfo.getVip());

        List<ImageInfo> images = new ArrayList<>();
        VideoInfo videoInfo = null;
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getItemType() == 2) {
                videoInfo = (VideoInfo) itemList.get(i).getObject();
                break;
            }
            if (itemList.get(i).getItemType() == 1) {
                images.add((ImageInfo) itemList.get(i).getObject());
            } else {
                break;
            }
        }
        if (!images.isEmpty()) {//图片
            AppCountInfoManage.addPublicCircleContentPhotoCount();
            int privateCount = 0;
            for (ImageInfo i : images) {
                if (i.getType() == 2) {
                    privateCount++;
                }
            }
            if (privateCount> 0) {
                AppCountInfoManage.addPublicCircleContentPrivatePhotoCount();
                AppCountInfoManage.addPublicCircleContentPrivatePhotoSize(privateCount);
            }
            mMomentInfo.setType(2);
            uploadImage(bizService, images);
            PublishManager.getSharedInstance().saveImageInfos(images);
        } else if (videoInfo != null) {//视频
            AppCountInfoManage.addPublicCircleContentVideoCount();
            mMomentInfo.setType(3);
            uploadVideo(bizService, videoInfo);
            PublishManager.getSharedInstance().saveVideoInfo(videoInfo);
        } else {//文字
            // Checks the stored content, since there is no view input to read here.
            if (TextUtils.isEmpty(mMomentInfo.getContent())) {
                return;
            }
            AppCountInfoManage.addPublicCircleContentTextCount();
            mMomentInfo.setType(1);
            publish();
        }
        PublishInfo publishInfo = new PublishInfo();
        publishInfo.setAddress(mMomentInfo.getAddress());
        publishInfo.setContent(mMomentInfo.getContent());
        publishInfo.setPermission(mMomentInfo.getPermission());
        PublishManager.getSharedInstance().savePublishInfo(publishInfo);
        EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.SENDING));
    }

    /**
     * Stops only the upload in progress. A request already handed to mModel is not affected.
     */
    @Override
    void cancel() {
        if (mPutObjectSamples != null) {
            mPutObjectSamples.cancel();
        }
    }

    /**
     * Final step of every path. It stamps the user's current ident status at send time. On
     * success, it posts SUCCESS with the server's string, clears the stored draft and counts a
     * publish task. Exceptions thrown while starting the request are printed, not rethrown.
     */
    private void publish() {
        try {
            if (mMomentInfo == null) {
                return;
            }
            mMomentInfo.setIdentStatus(MyApp.getInstance().getUserInfo().getIdentStatus());
            mModel.publish(mMomentInfo, new RespObserver<String>() {
                @Override
                public void onSucceed(String data) {
                    super.onSucceed(data);
                    EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.SUCCESS, data));
                    PublishManager.getSharedInstance().clearStore();
                    DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.Publish);
                }

                @Override
                public void onFailed(int code, String msg) {
                    super.onFailed(code, msg);
                    EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.FAILED));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads only local images. A null URL or one starting with "http" (which also covers
     * "https") keeps its value. imageArray marks the indices of the local images, and only key
     * presence is used later.
     */
    private void uploadImage(final BizService bizService, List<ImageInfo> infoList) {
        final List<String> imagePaths = new ArrayList<>();
        final SparseArray<String> imageArray = new SparseArray<>();
        for (int i = 0; i < infoList.size(); i++) {
            String url = infoList.get(i).getUrl();
            if (url == null || url.startsWith("http") || url.startsWith("https")) {
                continue;
            }
            imageArray.put(i, url + imageArray.size());
            imagePaths.add(infoList.get(i).getUrl());
        }

        // When every image is already remote, the moment is sent at once with no upload.
        if (imagePaths.isEmpty()) {
            publish();
            return;
        }

        bizService.setListPath(imagePaths);
        bizService.setFileId("/img");
        mPutObjectSamples = new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> uploadImagePaths) {
                // Accepts the result when it has as many entries as local paths were sent. A null
                // list also passes, but the loop condition then leaves every URL unchanged.
                if (uploadImagePaths == null || imagePaths.size() == uploadImagePaths.size()) {
                    LogUtil.e(TAG, "Field:" + JSON.toJSONString(uploadImagePaths));
                    //更新数据源中图片地址，再发布
                    for (int i = 0, j = 0; uploadImagePaths != null && i < infoList.size(); i++) {
                        if (imageArray.get(i) != null) infoList.get(i).setUrl(uploadImagePaths.get(j++));
                    }
                    mMomentInfo.setImages(infoList);
                    publish();
                } else {
                    EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.FAILED));
                }
            }

            @Override
            public void onProgress(long completedBytes) {
            }

            @Override
            public void onError(int errorCode, String msg) {
                EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.FAILED));
            }
        });
        // Each upload runs on a newly created cached thread pool.
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), bizService);
    }

    private void uploadVideo(final BizService bizService, final VideoInfo videoInfo) {
        String url = videoInfo.getUrl();
        // An empty or remote video URL skips both uploads and goes straight to publish.
        if (TextUtils.isEmpty(url) || url.startsWith("http") || url.startsWith("https")) {
            publish();
            return;
        }
        bizService.setSrcPath(videoInfo.getUrl());
        // The remote id is "/video/" plus a random name derived from the local path.
        bizService.setFileId("/video/" + FileUtil.createRandomFileName(videoInfo.getUrl(), 0));
        mPutObjectSamples = new PutObjectSamples("/video", PutObjectSamples.PUT_TYPE.SLICE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> field) {
                LogUtil.e(TAG, "Field:" + JSON.toJSONString(field));
                //更新数据源中视频地址
                videoInfo.setUrl(field.get(0));
                uploadVideoThumbnail(bizService, videoInfo);
            }

            @Override
            public void onProgress(long completedBytes) {
            }

            @Override
            public void onError(int errorCode, String msg) {
                // A failed video upload ends the chain, and the thumbnail is never attempted.
                EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.FAILED));
            }
        });
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), bizService);
    }

    /**
     * Uploads the thumbnail as a single file under "/img/". Either outcome publishes the video, so
     * a thumbnail failure does not fail the moment.
     */
    private void uploadVideoThumbnail(final BizService bizService, final VideoInfo videoInfo) {
        bizService.setSrcPath(videoInfo.getThumbnail());
        bizService.setFileId("/img/" + FileUtil.createRandomFileName(videoInfo.getThumbnail(), 0));
        mPutObjectSamples = new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.SAMPLE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> field) {
                LogUtil.e(TAG, "Field:" + JSON.toJSONString(field));
                videoInfo.setThumbnail(field.get(0));
                mMomentInfo.setVideo(videoInfo);
                publish();
            }

            @Override
            public void onProgress(long completedBytes) {
            }

            @Override
            public void onError(int errorCode, String msg) {
                LogUtil.e(TAG, "缩略图上传失败 code:" + errorCode + ";msg:" + msg);
                // The thumbnail keeps whatever value it had before this step.
                mMomentInfo.setVideo(videoInfo);
                publish();
            }
        });
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), bizService);
    }
}
