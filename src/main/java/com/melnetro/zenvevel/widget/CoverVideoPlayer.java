package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.NetUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的视频播放器；全屏时可显示静音开关，长按回调 OnVideoLongClickListener
 */
public class CoverVideoPlayer extends StandardGSYVideoPlayer {

    public interface OnVideoLongClickListener {
        void onLongClick();
    }

    private ImageView mCoverImage;
    private ImageView mMuteImage;
    private boolean mMute;

    public CoverVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public CoverVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init(context);
    }

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
        mMuteImage = new ImageView(context);
        mMuteImage.setVisibility(GONE);
        mMuteImage.setOnClickListener(v -> setMuteImg(!mMute));
        addView(mMuteImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void loadCoverImage(String url, int placeholderRes) {
        Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholderRes).into(mCoverImage);
    }

    /**
     * 只在 Wi-Fi 下直接播放；移动网络下等用户点播放
     */
    public void startPlayWithLogicAndWifiDialog() {
        if (NetUtil.isWifi(MyApp.getInstance())) {
            startPlayLogic();
        }
    }

    @Override
    public CoverVideoPlayer getFullWindowPlayer() {
        return (CoverVideoPlayer) super.getFullWindowPlayer();
    }

    public void setMuteImg(boolean mute) {
        mMute = mute;
        GSYVideoManager.instance().setNeedMute(mute);
        mMuteImage.setImageResource(mute ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
    }

    public void setMuteImgVisible(boolean visible) {
        mMuteImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnVideoLongClickListener(OnVideoLongClickListener listener) {
        setOnLongClickListener(v -> {
            listener.onLongClick();
            return true;
        });
    }
}
