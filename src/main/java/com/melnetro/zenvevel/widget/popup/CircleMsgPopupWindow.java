package com.melnetro.zenvevel.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melnetro.zenvevel.databinding.PopupCircleMsgBinding;

/**
 * 动态消息的操作：回复（0）和翻译（1）
 */
public class CircleMsgPopupWindow extends PopupWindow {

    public interface OnItemSelectListener {
        void onSelected(int selected);
    }

    public CircleMsgPopupWindow(Activity activity, boolean showTrans, OnItemSelectListener listener) {
        super(activity);
        PopupCircleMsgBinding binding = PopupCircleMsgBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        binding.tvPopupCircleMsgTrans.setVisibility(showTrans ? View.VISIBLE : View.GONE);
        binding.tvPopupCircleMsgComment.setOnClickListener(v -> {
            dismiss();
            listener.onSelected(0);
        });
        binding.tvPopupCircleMsgTrans.setOnClickListener(v -> {
            dismiss();
            listener.onSelected(1);
        });
    }

    public void showBelow(View anchor) {
        showAsDropDown(anchor);
    }
}
