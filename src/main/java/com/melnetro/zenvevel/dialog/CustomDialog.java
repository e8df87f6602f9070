package com.melnetro.zenvevel.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.melnetro.zenvevel.R;

/**
 * 全屏对话框：子类用 createView() 创建内容、addViewLayoutParams() 决定位置，
 * 显示和隐藏时播放 showAnimator()/hideAnimator()（可为 null）。
 * bindOnClickListener 的控件被点击时先播放隐藏动画、关闭对话框，再回调 onClickAfterHideAnim()
 */
public abstract class CustomDialog extends Dialog {
    protected final String TAG;
    protected Activity mActivity;

    private RelativeLayout mRootView;
    private View mContentView;
    private int mBackgroundColor;
    private boolean mHiding;
    private boolean mCancelOnTouchOutside = true;

    public CustomDialog(Activity activity, String tag) {
        super(activity, R.style.dialogTransparent);
        mActivity = activity;
        TAG = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView = new RelativeLayout(getContext());
        mRootView.setBackgroundColor(mBackgroundColor);
        mContentView = createView(mRootView);
        mRootView.addView(mContentView, addViewLayoutParams());
        mRootView.setOnClickListener(v -> {
            if (mCancelOnTouchOutside) hide(null);
        });
        mContentView.setClickable(true);
        setContentView(mRootView);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void show() {
        super.show();
        mHiding = false;
        mContentView.post(() -> {
            Animator animator = showAnimator(mContentView);
            if (animator != null) animator.start();
        });
    }

    /**
     * 背景色（默认透明）
     */
    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        if (mRootView != null) mRootView.setBackgroundColor(color);
    }

    /**
     * 返回键与点击内容外的空白处是否关闭对话框
     */
    public void setCancelable(boolean cancelable, boolean cancelOnTouchOutside) {
        setCancelable(cancelable);
        mCancelOnTouchOutside = cancelOnTouchOutside;
    }

    protected void bindOnClickListener(View view) {
        view.setOnClickListener(this::hide);
    }

    private void hide(View clickView) {
        if (mHiding) return;
        mHiding = true;
        Animator animator = hideAnimator(mContentView);
        if (animator == null) {
            afterHide(clickView);
            return;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                afterHide(clickView);
            }
        });
        animator.start();
    }

    private void afterHide(View clickView) {
        dismiss();
        if (clickView != null) onClickAfterHideAnim(clickView);
    }

    protected abstract View createView(ViewGroup parent);

    protected abstract RelativeLayout.LayoutParams addViewLayoutParams();

    protected abstract Animator showAnimator(View contentView);

    protected abstract Animator hideAnimator(View contentView);

    protected abstract void onClickAfterHideAnim(View view);
}
