package com.melnetro.zenvevel.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityVideoViewBinding;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.ui.circle.option.SaveOptionActivity;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.CoverVideoPlayer;

import melnetro.basecode.utils.ToastUtil;

public class VideoViewActivity extends BaseActivity<ActivityVideoViewBinding> {

    private String mVideoUrl;
    private boolean local;
    private CoverVideoPlayer mVideoPlayer;

    /**
     * The extra keys "url" and "local" must match the ones read in onCreate.
     */
    public static void start(Context context, String videoUrl, boolean local) {
        Intent i = new Intent(context, VideoViewActivity.class);
        i.putExtra("url", videoUrl);
        i.putExtra("local", local);
        context.startActivity(i);
    }

    @Override
    protected ActivityVideoViewBinding onBindingView() {
        return ActivityVideoViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoUrl = getIntent().getStringExtra("url");
        // An empty URL shows an error toast and returns without finishing, so no player is ever
        // set up.
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtil.showShortMessage(R.string.error_data);
            return;
        }
        local = getIntent().getBooleanExtra("local", false);
        if (local && !mVideoUrl.contains("file://")) {
            mVideoUrl = "file://" + mVideoUrl;
        }
        mVideoPlayer = findViewById(R.id.video_player);
        initVideoPlay(this, mVideoPlayer, mVideoUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared manager, not only this activity's player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the shared manager so playback follows the activity's
        // visibility.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    private void initVideoPlay(final Context context, final CoverVideoPlayer videoPlayer, final String url) {
        // An empty title is passed because the title view is hidden just below.
        videoPlayer.setUpLazy(url, true, null, null, "");
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setPlayTag(TAG);
        videoPlayer.setAutoFullWithSize(false);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        //大小屏切换，注意横竖屏的问题
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                // Mute is chosen by what is on screen: if the full-window player is showing, sound
                // is on; otherwise the inline player stays muted.
                CoverVideoPlayer fullWindowPlayer = videoPlayer.getFullWindowPlayer();
                if (fullWindowPlayer != null && fullWindowPlayer.isShown()) {
                    setNeedMute(false);
                } else {
                    setNeedMute(true);
                }
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {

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
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                // While in full screen, a host activity that implements SupportRequestBackListener
                // routes back presses here; the handler leaves full screen and returns true to
                // consume the press.
                Activity activity = ActivityUtils.getActivityFromView(videoPlayer);
                if (activity != null && !activity.isFinishing() && activity instanceof SupportRequestBackListener) {
                    ((SupportRequestBackListener) activity).setRequestBackListener(() -> {
                        videoPlayer.onBackFullscreen();
                        return true;
                    });
                }

                // The full-window player is unmuted, and its mute icon is shown in the unmuted
                // state.
                setNeedMute(false);
                videoPlayer.getFullWindowPlayer().setMuteImg(false);
                videoPlayer.getFullWindowPlayer().setMuteImgVisible(true);
                // Inside this listener, url is the callback's own parameter, which shadows
                // initVideoPlay's argument; it is passed with the fixed value 2 and the local
                // flag.
                videoPlayer.getFullWindowPlayer().setOnVideoLongClickListener(new CoverVideoPlayer.OnVideoLongClickListener() {
                    @Override
                    public void onLongClick() {
                        SaveOptionActivity.start(VideoViewActivity.this, url, 2, local);
                    }
                });
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                Activity activity = ActivityUtils.getActivityFromView(videoPlayer);
                // Clears the back handler so later back presses take the host's normal path.
                if (activity != null && !activity.isFinishing() && activity instanceof SupportRequestBackListener) {
                    ((SupportRequestBackListener) activity).setRequestBackListener(null);
                }
                setNeedMute(true);
                // Leaving full screen ends the activity, since the inline player is not meant to
                // stay on screen.
                finish();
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
            public void onPlayError(String url, Object... objects) {
            }

            @Override
            public void onComplete(String url, Object... objects) {
            }
        });
        // Order matters: playback starts on the inline player first, and then the full-window copy
        // is created, which triggers onEnterFullscreen.
        videoPlayer.startPlayLogic();
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    /**
     * Static because it only changes the GSYVideoManager singleton, which affects every player at
     * once.
     */
    private static void setNeedMute(boolean mute) {
        GSYVideoManager.instance().setNeedMute(mute);
    }
}
