// Stand-in for GSYVideoPlayer (not served): the one shared playback slot. It knows the player that last started,
// its list position and the mute setting; pause, resume and release act on that player.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer listener;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setListener(StandardGSYVideoPlayer player) {
        listener = player;
    }

    /** The list position of the player in the slot; -22 when none is. */
    public int getPlayPosition() {
        return listener == null ? -22 : listener.getPlayPosition();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public static void onPause() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoReset();
            INSTANCE.listener = null;
        }
    }
}
