/*
 * Keeps the draft of a post in SPUtil storage: the PublishInfo, either an image list or a video,
 * and a flag that records only whether the last publish failed. Each value is stored as Gson JSON
 * under a key ending in the current talk id. Getters turn empty or unparseable stored text into
 * null, and clearStore empties all four keys. The publishStateEnum field is an in-memory state
 * separate from the stored flag, and reset changes only that field.
 */
package com.melnetro.zenvevel.manager;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.melnetro.zenvevel.adapter.publish.PublishItem;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.PublishInfo;
import com.melnetro.zenvevel.data.VideoInfo;
import com.melnetro.zenvevel.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 本类用来处理发布状态和发布信息
 */
public class PublishManager {

    public PublishStateEnum publishStateEnum = PublishStateEnum.DEFAULT;

    /**
     * The numbers are what setPublishState writes to storage; only 0 and 3 are ever written.
     */
    public static enum PublishStateEnum {
        DEFAULT(0),
        SENDING(1),
        SUCCESS(2),
        FAILED(3);
        private int value = 0;

        private PublishStateEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    private PublishManager() {

    }

    private static class SingleTonHoler {
        private static PublishManager INSTANCE = new PublishManager();
    }

    public static PublishManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    /**
     * Keys include the talk id, so each account keeps its own draft. The talk id is read each
     * time a key is used.
     */
    private static String IMAGES_INFO_KEY = "images_Info_key_";
    private static String VIDEO_INFO_KEY = "video_info_key_";
    private static String PUBLISH_INFO_KEY = "publish_info_key_";
    private static String PUBLISH_STATE_KEY = "publish_state_key_";

    /**
     * A draft saved under one talk id is not found once the talk id changes; it stays under the
     * old key.
     */
    private static String key(String prefix) {
        return prefix + MyApp.getInstance().getTalkId();
    }

    /**
     * 保存发布状态，只记录失败状态，其余都按默认状态保存
     */
    public void setPublishState(PublishStateEnum stateEnum) {
        // SENDING and SUCCESS are stored as DEFAULT, so a later read can only tell a failed
        // publish apart; for example, saving SENDING and reading it back gives DEFAULT.
        if (stateEnum == PublishStateEnum.SUCCESS || stateEnum == PublishStateEnum.SENDING || stateEnum == PublishStateEnum.DEFAULT) {
            SPUtil.put(MyApp.getInstance(), key(PUBLISH_STATE_KEY), PublishStateEnum.DEFAULT.getValue());
        } else if (stateEnum == PublishStateEnum.FAILED) {
            SPUtil.put(MyApp.getInstance(), key(PUBLISH_STATE_KEY), PublishStateEnum.FAILED.getValue());
        }
    }

    public PublishStateEnum getPublishStateEnum() {
        // The stored number decides the result: 3 gives FAILED, and 0 or any other value gives
        // DEFAULT.
        int state = (int) SPUtil.get(MyApp.getInstance(), key(PUBLISH_STATE_KEY), PublishStateEnum.DEFAULT.getValue());
        if (state == PublishStateEnum.FAILED.getValue()) {
            return PublishStateEnum.FAILED;
        } else {
            return PublishStateEnum.DEFAULT;
        }
    }

    /**
     * Null is ignored, which leaves any earlier saved info in place.
     */
    public void savePublishInfo(PublishInfo publishInfo) {
        if (publishInfo == null) {
            return;
        }
        String publishInfoStr = MyApp.getInstance().getGson().toJson(publishInfo, PublishInfo.class);
        SPUtil.put(MyApp.getInstance(), key(PUBLISH_INFO_KEY), publishInfoStr);
    }

    public PublishInfo getPublishInfo() {
        try {
            String value = (String) SPUtil.get(MyApp.getInstance(), key(PUBLISH_INFO_KEY), "");
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            return MyApp.getInstance().getGson().fromJson(value, PublishInfo.class);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * The getters treat empty strings as absent, so after this each of them returns null and the
     * state reads as DEFAULT.
     */
    public void clearStore() {
        SPUtil.put(MyApp.getInstance(), key(IMAGES_INFO_KEY), "");
        SPUtil.put(MyApp.getInstance(), key(VIDEO_INFO_KEY), "");
        SPUtil.put(MyApp.getInstance(), key(PUBLISH_INFO_KEY), "");
        SPUtil.put(MyApp.getInstance(), key(PUBLISH_STATE_KEY), PublishStateEnum.DEFAULT.getValue());
    }


    public void saveVideoInfo(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        String videoInfoStr = MyApp.getInstance().getGson().toJson(videoInfo, VideoInfo.class);
        SPUtil.put(MyApp.getInstance(), key(VIDEO_INFO_KEY), videoInfoStr);
    }

    public VideoInfo getVideoInfo() {

        try {
            String value = (String) SPUtil.get(MyApp.getInstance(), key(VIDEO_INFO_KEY), "");
            if (TextUtils.isEmpty(value)) {
                return null;
            }

            return MyApp.getInstance().getGson().fromJson(value, VideoInfo.class);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null or empty list returns without writing, so an earlier stored list survives.
     */
    public void saveImageInfos(List<ImageInfo> imageInfos) {
        if (imageInfos == null || imageInfos.size() <= 0) {
            return;
        }
        String imageInfosStr = MyApp.getInstance().getGson().toJson(imageInfos, new TypeToken<List<ImageInfo>>() {
        }.getType());
        SPUtil.put(MyApp.getInstance(), key(IMAGES_INFO_KEY), imageInfosStr);
    }

    public List<ImageInfo> getImageInfos() {
        try {
            String value = (String) SPUtil.get(MyApp.getInstance(), key(IMAGES_INFO_KEY), "");
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            List<ImageInfo> imageInfoList = MyApp.getInstance().getGson().fromJson(value, new TypeToken<List<ImageInfo>>() {
            }.getType());
            return imageInfoList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Resets only the in-memory field; the stored state is untouched.
     */
    public void reset() {
        publishStateEnum = PublishStateEnum.DEFAULT;
    }

    /**
     * Stores either the leading images or the first video of the item list, never both, and images
     * win when any were collected. Example: [image, image, video] saves the two images, [video,
     * image] saves the video, and a list starting with any other type saves nothing. Neither store
     * is cleared first, so a video saved earlier stays next to newly saved images.
     */
    public void saveAllMediaData(List<PublishItem> imageInfos) {
        if (imageInfos == null || imageInfos.size() <= 0) {
            return;
        }
        List<ImageInfo> saveImageInfos = new ArrayList<>();
        VideoInfo saveVideoInfo = null;

        // 2 为视频，1 为图片，遇到其它类型即停止
        for (int i = 0; i < imageInfos.size(); i++) {
            if (imageInfos.get(i).getItemType() == 2) {
                VideoInfo videoInfo = (VideoInfo) imageInfos.get(i).getObject();
                saveVideoInfo = videoInfo;
                break;
            } else if (imageInfos.get(i).getItemType() == 1) {
                saveImageInfos.add((ImageInfo) imageInfos.get(i).getObject());
            } else {
                break;
            }
        }

        if (!saveImageInfos.isEmpty()) {
            for (ImageInfo info : saveImageInfos) {
                info.getType();
            }
            PublishManager.getSharedInstance().saveImageInfos(saveImageInfos);
        } else if (saveVideoInfo != null) {
            PublishManager.getSharedInstance().saveVideoInfo(saveVideoInfo);
        }
    }
}
