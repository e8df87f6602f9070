/*
 * Shows a summary after a call ends, with a background, a title, a diamond count and a formatted
 * duration. The layout differs for a caller, a video callee and an audio callee. Every value comes
 * from the Builder, whose setters chain and whose create pairs it with a new dialog. initView
 * reads those values during onCreate, so they must be set before show.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.TimeUtil;

/**
 * description ：显示视频结束
 */
public class EndVideoDialog extends Dialog {


    private Context mContext;

    private Builder mBuilder;

    private TextView mTextGiftValueTip;

    private TextView mTextNum;

    private ImageView mImageBlueDiamond;

    private TextView mTextDuration;
    private TextView mTvCallEndTitle;

    public EndVideoDialog(Context context) {
        // Uses the SelectEducationDialog style and, unlike the width-scaled dialogs, leaves the
        // window size to the style and layout.
        super(context, R.style.SelectEducationDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        mContext = getContext();
        View view = View.inflate(mContext, R.layout.dialog_end_video, null);
        setContentView(view);

        mTextGiftValueTip = findViewById(R.id.text_gift_value_tip);
        mTextNum = findViewById(R.id.text_num);
        mImageBlueDiamond = findViewById(R.id.image_diamond);
        mTextDuration = findViewById(R.id.text_duration);
        mTvCallEndTitle = findViewById(R.id.tv_call_end_title);

        // Only the background depends on isVideo; both branches set the same has_over title.
        if (mBuilder.isVideo){
            view.setBackgroundResource(R.mipmap.video_call_result_bg);
            mTvCallEndTitle.setText(R.string.has_over);
        }else {
            view.setBackgroundResource(R.mipmap.audio_call_result_bg);
            mTvCallEndTitle.setText(R.string.has_over);
        }

        // isCaller is checked first, so a caller gets this layout for video and audio alike. The
        // diamond icon is shown, the gift tip is hidden, and the count's visibility is left as the
        // layout defines it.
        if (mBuilder.isCaller){
            mTextGiftValueTip.setVisibility(View.GONE);
            mImageBlueDiamond.setVisibility(View.VISIBLE);
            mTextNum.setText(String.valueOf(mBuilder.blueDiamondNum));
            mTextDuration.setText(TimeUtil.getTimeString(mBuilder.duration));
        }else if (mBuilder.isVideo){
            mTextGiftValueTip.setVisibility(View.VISIBLE);
            mImageBlueDiamond.setVisibility(View.GONE);
            mTextNum.setText(String.valueOf(mBuilder.blueDiamondNum));
            mTextNum.setVisibility(View.VISIBLE);
            mTextDuration.setText(TimeUtil.getTimeString(mBuilder.duration));
        }else {
            mTextGiftValueTip.setVisibility(View.GONE);
            mImageBlueDiamond.setVisibility(View.GONE);
            mTextNum.setText(String.valueOf(mBuilder.blueDiamondNum));
            mTextNum.setVisibility(View.GONE);
            // Every branch formats the duration the same way, through TimeUtil.getTimeString.
            mTextDuration.setText(TimeUtil.getTimeString(mBuilder.duration));
        }
    }

    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {

        /**
         * Unset fields keep Java's defaults of false, 0 and 0L. So a Builder with no setters
         * called gives the audio-callee layout with a count of 0.
         */
        Context context;
        boolean cancelAble;
        /**
         * True for the caller role. It takes precedence over isVideo when choosing how the figures
         * are laid out.
         */
        boolean isCaller;
        /**
         * Shown as a plain number through String.valueOf.
         */
        int blueDiamondNum;
        /**
         * Passed unchanged to TimeUtil.getTimeString.
         */
        long duration;
        boolean isVideo;
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 创建弹窗
         *
         * @return
         */
        public EndVideoDialog create() {
            EndVideoDialog dialog = new EndVideoDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        /**
         * 设置外部是否可点击
         *
         * @param cancelable
         * @return
         */
        public Builder setCancelAble(boolean cancelable) {
            cancelAble = cancelable;
            return this;
        }

        /**
         * 设置角色类型
         * @param isCaller
         * @return
         */
        public Builder setType(boolean isCaller) {
            this.isCaller = isCaller;
            return this;
        }

        /**
         * 是否是视频聊天
         * @param isVideo
         * @return
         */
        public Builder setVideoOrAudio(boolean isVideo) {
            this.isVideo = isVideo;
            return this;
        }

        /**
         * 设置蓝钻
         * @param blueDiamondNum
         * @return
         */
        public Builder setBlueDiamond(int blueDiamondNum) {
            this.blueDiamondNum = blueDiamondNum;
            return this;
        }

        /**
         * 设置时长
         * @param duration
         * @return
         */
        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

    }
}
