/*
 * Full-width dropdown for picking one of four chat types, with a tick image marking the current
 * choice. The constructor ticks the row for the given code: 1 video, 2 audio, 3 emotion pouring,
 * anything else text. A row click hides all ticks, shows the clicked row's tick and reports its
 * code to the listener without dismissing the popup. A tap on the view_bg background dismisses it.
 */
package com.melnetro.zenvevel.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melnetro.zenvevel.R;

public class ChatTypePopupWindow extends PopupWindow implements View.OnClickListener {

    private ImageView mImageVideo;
    private ImageView mImageText;
    private ImageView mImageAudio;
    private ImageView mImageEmotionPouring;
    private RelativeLayout mLayoutVideo;
    private RelativeLayout mLayoutText;
    private RelativeLayout mLayoutAudio;
    private RelativeLayout mLayoutEmotionPouring;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Only the matching tick is made visible here; the others keep whatever visibility the
     * inflated layout gives them.
     */
    public ChatTypePopupWindow(Context context, int chatType) {
        super(context);
        init(context);
        if (chatType == 1) {
            mImageVideo.setVisibility(View.VISIBLE);
        } else if (chatType == 2) {
            mImageAudio.setVisibility(View.VISIBLE);
        } else if (chatType == 3) {
            mImageEmotionPouring.setVisibility(View.VISIBLE);
        } else {
            // Any code other than 1 to 3, including 0 and 4, ticks text; the text row itself
            // reports 4, so its own code also lands here.
            mImageText.setVisibility(View.VISIBLE);
        }
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_chat_type, null);
        mImageVideo = view.findViewById(R.id.image_tick_video);
        mImageText = view.findViewById(R.id.image_tick_text);
        mImageEmotionPouring = view.findViewById(R.id.image_tick_emotion_pouring);
        mImageAudio = view.findViewById(R.id.image_tick_audio);
        mLayoutVideo = view.findViewById(R.id.rl_video);
        mLayoutText = view.findViewById(R.id.rl_text);
        mLayoutAudio = view.findViewById(R.id.rl_audio);
        mLayoutEmotionPouring = view.findViewById(R.id.rl_emotion_pouring);
        mLayoutVideo.setOnClickListener(this);
        mLayoutText.setOnClickListener(this);
        mLayoutAudio.setOnClickListener(this);
        mLayoutEmotionPouring.setOnClickListener(this);
        // The background view is routed to onClick as well, where it dismisses the popup.
        view.findViewById(R.id.view_bg).setOnClickListener(this);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives touches and the back key and can be dismissed by them.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
    }

    @Override
    public void onClick(View view) {
        // All ticks are cleared first so exactly one remains after a row click; a background tap
        // leaves none visible before dismissing.
        mImageText.setVisibility(View.GONE);
        mImageAudio.setVisibility(View.GONE);
        mImageVideo.setVisibility(View.GONE);
        mImageEmotionPouring.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.rl_audio:
                mImageAudio.setVisibility(View.VISIBLE);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(2);
                }
                break;
            case R.id.rl_text:
                mImageText.setVisibility(View.VISIBLE);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(4);
                }
                break;
            case R.id.rl_video:
                mImageVideo.setVisibility(View.VISIBLE);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(1);
                }
                break;
            case R.id.rl_emotion_pouring:
                mImageEmotionPouring.setVisibility(View.VISIBLE);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(3);
                }
                break;
            case R.id.view_bg:
                // Only the background dismisses; a row click leaves the popup open, and closing it
                // is left to the caller.
                this.dismiss();
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * type is 1 for video, 2 for audio, 3 for emotion pouring and 4 for text.
     */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }
}
