/*
 * Shows a full-width chooser between video and audio chat and marks the current choice with a tick
 * image. The constructor ticks the entry for the given type code, 1 for video and 2 for audio. Any
 * other code leaves both ticks as the layout sets them. Each tap on an entry moves the tick and
 * reports the code to the listener. Only a tap on the background view closes the popup.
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

public class ConsumeChatTypePopupWindow extends PopupWindow implements View.OnClickListener {

    private RelativeLayout mLayoutVideo;
    private RelativeLayout mLayoutAudio;
    private ImageView mImageVideo;
    private ImageView mImageAudio;
    private OnItemClickListener mOnItemClickListener;


    public ConsumeChatTypePopupWindow(Context context, int chatType) {
        super(context);
        init(context);
        if (chatType == 1) {
            mImageVideo.setVisibility(View.VISIBLE);
        } else if (chatType == 2) {
            mImageAudio.setVisibility(View.VISIBLE);
        }
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_consume_chat_type, null);
        mImageVideo = view.findViewById(R.id.image_tick_video);
        mImageAudio = view.findViewById(R.id.image_tick_audio);
        mLayoutVideo = view.findViewById(R.id.rl_video);
        mLayoutAudio = view.findViewById(R.id.rl_audio);

        mLayoutVideo.setOnClickListener(this);
        mLayoutAudio.setOnClickListener(this);

        // The background view is the one element whose tap dismisses.
        view.findViewById(R.id.view_bg).setOnClickListener(this);

        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
    }


    @Override
    public void onClick(View v) {
        // Clears both ticks first, so after an entry tap only that entry's tick is shown; a
        // background tap therefore clears both before dismissing.
        mImageAudio.setVisibility(View.GONE);
        mImageVideo.setVisibility(View.GONE);

        switch (v.getId()){
            case R.id.rl_video:
                mImageVideo.setVisibility(View.VISIBLE);
                if (mOnItemClickListener != null) {
                    // Reports 1 for video, the same code the constructor takes, and leaves the
                    // popup open so the caller decides when to close it.
                    mOnItemClickListener.onItemClick(1);
                }
                break;
            case R.id.rl_audio:
                mImageAudio.setVisibility(View.VISIBLE);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(2);
                }
                break;
            case R.id.view_bg:
                dismiss();
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int chatType);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
