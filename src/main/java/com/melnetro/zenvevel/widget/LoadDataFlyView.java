package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.WightDataLoadingFlyBinding;

/**
 * 加载中：播放飞机的帧动画，显示时播放、隐藏时停止
 */
public class LoadDataFlyView extends FrameLayout {

    private final WightDataLoadingFlyBinding mBinding;

    public LoadDataFlyView(Context context) {
        this(context, null);
    }

    public LoadDataFlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = WightDataLoadingFlyBinding.inflate(LayoutInflater.from(context), this, true);
        setAnimationDrawable(R.drawable.loading_data_fly_version_two);
    }

    public void setAnimationDrawable(int resId) {
        mBinding.mLoadState.setImageResource(resId);
        updateAnimation();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mBinding != null) {
            updateAnimation();
        }
    }

    private void updateAnimation() {
        Drawable drawable = mBinding.mLoadState.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            if (isShown()) {
                ((AnimationDrawable) drawable).start();
            } else {
                ((AnimationDrawable) drawable).stop();
            }
        }
    }
}
