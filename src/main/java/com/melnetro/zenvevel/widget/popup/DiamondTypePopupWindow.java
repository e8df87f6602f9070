/*
 * Offers a full-width choice between two diamond types, blue and pink, with a tick on the current
 * one. The blue entry stands for type code 2 and the pink one for code 1, both in the constructor
 * and in the listener callback. Both the label and its surrounding row respond to taps. Only the
 * background view closes the popup.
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
import android.widget.TextView;

import com.melnetro.zenvevel.R;

public class DiamondTypePopupWindow extends PopupWindow implements View.OnClickListener {
    private RelativeLayout mLayoutBlueDia;
    private RelativeLayout mLayoutPinkDia;
    private TextView mTextBlueDia;
    private TextView mTextPinkDia;
    private ImageView mImageTickBlue;
    private ImageView mImageTickPink;
    private OnItemClickListener mOnItemClickListener;

    public DiamondTypePopupWindow(Context context, int originDiamondType) {
        super(context);
        init(context);
        // Any code other than 2, including 0 or an unknown value, ticks pink, so pink is the
        // fallback.
        if (originDiamondType == 2) {
            mImageTickBlue.setVisibility(View.VISIBLE);
        } else {
            mImageTickPink.setVisibility(View.VISIBLE);
        }
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_diamond_type, null);
        mTextBlueDia = view.findViewById(R.id.text_blue_diamond);
        mTextPinkDia = view.findViewById(R.id.text_pink_diamond);
        mImageTickBlue = view.findViewById(R.id.image_tick_blue);
        mImageTickPink = view.findViewById(R.id.image_tick_pink);
        mLayoutBlueDia = view.findViewById(R.id.rl_blue_diamond);
        mLayoutPinkDia = view.findViewById(R.id.rl_pink_diamond);

        // Text and row share one handler, so a tap reaches the same case whichever of the two
        // receives it.
        mTextBlueDia.setOnClickListener(this);
        mTextPinkDia.setOnClickListener(this);
        mLayoutBlueDia.setOnClickListener(this);
        mLayoutPinkDia.setOnClickListener(this);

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
        // Each entry branch sets both ticks explicitly, so the previous tick is cleared; a
        // background tap leaves the ticks untouched.
        switch (v.getId()) {
            case R.id.text_blue_diamond:
            case R.id.rl_blue_diamond:
                mImageTickBlue.setVisibility(View.VISIBLE);
                mImageTickPink.setVisibility(View.GONE);
                if (mOnItemClickListener != null) {
                    // Blue reports 2 and pink below reports 1, mirroring the constructor's
                    // mapping; the popup stays open after either.
                    mOnItemClickListener.onItemClick(2);
                }
                break;
            case R.id.text_pink_diamond:
            case R.id.rl_pink_diamond:

                mImageTickBlue.setVisibility(View.GONE);
                mImageTickPink.setVisibility(View.VISIBLE);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(1);
                }
                break;
            case R.id.view_bg:
                dismiss();
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int diamondType);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
