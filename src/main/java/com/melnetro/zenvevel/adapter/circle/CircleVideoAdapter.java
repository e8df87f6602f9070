/*
 * Binds each VideoInfo to a list row holding one video player, sizing the player to the video's
 * aspect ratio and preparing it lazily with a cover image. Each row's player is tagged with TAG
 * and its row position. Its callbacks switch between muted list playback and audible fullscreen
 * playback. All muting goes through the GSYVideoManager singleton, so the flag is shared by every
 * row. While fullscreen is open, a back request on a host activity that implements
 * SupportRequestBackListener leaves fullscreen first.
 */
package com.melnetro.zenvevel.adapter.circle;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.VideoInfo;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.BuriedPointGSYVideoPlayer;
import com.melnetro.zenvevel.widget.CoverVideoPlayer;

import java.util.List;

public class CircleVideoAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    public static final String TAG = "CircleVideoAdapter";

    public CircleVideoAdapter(List<VideoInfo> data) {
        super(R.layout.item_circle_video, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, VideoInfo item) {
        // 添加播放view
        final BuriedPointGSYVideoPlayer videoPlayer =  holder.getView(R.id.gsy_video_circle);

        // The ratio is only set when both sizes are positive; otherwise the ratio already in the
        // layout params is kept. For example, 1080 by 1920 gives "1080:1920", so the player is
        // 1920/1080 times as tall as it is wide.
        if (item.getHeight() > 0 && item.getWidth() > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();
            layoutParams.dimensionRatio = item.getWidth() + ":" + item.getHeight();
            videoPlayer.setLayoutParams(layoutParams);
        }

        videoPlayer.loadCoverImage(item.getThumbnail(), R.mipmap.ic_launcher_ad);
        // Lazy setup only stores the URL and options, so binding a row does not start loading the
        // video.
        videoPlayer.setUpLazy(item.getUrl(), true, null, null, "");

        // 隐藏视频内的原有Title和Back
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // The layout position is read at bind time, so it matches the row's position when this
        // convert call runs.
        int position = holder.getLayoutPosition();
        // 设置播放Tag和Position，标识播放器
        videoPlayer.setPlayTag(TAG);
        videoPlayer.setPlayPosition(position);
        // 是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        videoPlayer.setAutoFullWithSize(false);
        // 音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        // 全屏动画
        videoPlayer.setShowFullAnimation(false);

        // Touch gestures on the list player are switched off, so taps reach onClickBlank below.
        videoPlayer.setIsTouchWiget(false);

        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // The full-window player is null or hidden unless fullscreen is open, so a video
                // prepared in the list starts muted.
                CoverVideoPlayer fullWindowPlayer = videoPlayer.getFullWindowPlayer();
                if (fullWindowPlayer != null && fullWindowPlayer.isShown()) {
                    setNeedMute(false);
                } else {
                    setNeedMute(true);
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
            }

            @Override
            public void onClickStop(String url, Object... objects) {
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickResume(String url, Object... objects) {
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {
            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                // The back handler is only registered on a live activity that implements
                // SupportRequestBackListener; its lambda calls onBackFullscreen and returns true.
                Activity activity = ActivityUtils.getActivityFromView(videoPlayer);
                if (activity != null && !activity.isFinishing()) {
                    if (activity instanceof SupportRequestBackListener) {
                        ((SupportRequestBackListener) activity).setRequestBackListener(() -> {
                            videoPlayer.onBackFullscreen();
                            return true;
                        });
                    }
                }
                // Fullscreen always plays with sound, and the mute icon is shown in its unmuted
                // state to match.
                setNeedMute(false);
                videoPlayer.getFullWindowPlayer().setMuteImg(false);
                videoPlayer.getFullWindowPlayer().setMuteImgVisible(true);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                // 当前交互状态为关闭状态
                if (videoPlayer.getBackButton().getVisibility() == View.GONE) {
                    videoPlayer.startWindowFullscreen(mContext, false, true);
                }
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
            }

            @Override
            public void onPlayError(String url, Object... objects) {
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // The back handler set in onEnterFullscreen is cleared, and sound is muted again
                // for list playback.
                Activity activity = ActivityUtils.getActivityFromView(videoPlayer);
                if (activity != null && !activity.isFinishing()) {
                    if (activity instanceof SupportRequestBackListener) {
                        ((SupportRequestBackListener) activity).setRequestBackListener(null);
                    }
                }
                setNeedMute(true);
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
            }

            @Override
            public void onComplete(String url, Object... objects) {

            }
        });
    }

    /**
     * Static, because it changes a manager-wide flag that applies to whichever video is playing,
     * not only to one row.
     */
    public static void setNeedMute(boolean needMute) {
        GSYVideoManager.instance().setNeedMute(needMute);
    }
}
