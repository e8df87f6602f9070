package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.LayoutMessageEmptyContentBinding;

/**
 * 列表为空时的提示：图片、文字（可选）和按钮（可选）
 */
public class EmptyContentView extends FrameLayout {

    private final LayoutMessageEmptyContentBinding mBinding;

    public EmptyContentView(Context context) {
        this(context, null);
    }

    public EmptyContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutMessageEmptyContentBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.ivLayoutEmptyContent.setImageResource(R.mipmap.empty_state_no_data);
        mBinding.tvLayoutEmptyContent.setVisibility(GONE);
        mBinding.btnLayoutEmptyContent.setVisibility(GONE);
    }

    public void setImage(int resId) {
        mBinding.ivLayoutEmptyContent.setImageResource(resId);
    }

    public void setMessage(int resId) {
        mBinding.tvLayoutEmptyContent.setText(resId);
        mBinding.tvLayoutEmptyContent.setVisibility(VISIBLE);
    }

    public void setButtonListener(int textRes, View.OnClickListener listener) {
        mBinding.btnLayoutEmptyContent.setText(textRes);
        mBinding.btnLayoutEmptyContent.setOnClickListener(listener);
        mBinding.btnLayoutEmptyContent.setVisibility(VISIBLE);
    }
}
