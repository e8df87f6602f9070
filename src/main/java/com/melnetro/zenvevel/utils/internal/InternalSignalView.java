/*
 * Shows a signal icon that is swapped for a warning image when the current user's language is
 * exactly "zh-CN"; in that case a warning text also flashes once and then hides.
 */
package com.melnetro.zenvevel.utils.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

public class InternalSignalView extends FrameLayout {

    private ImageView ivSignal;
    private TextView tvWarning;

    public InternalSignalView(Context context) {
        this(context, null);
    }

    public InternalSignalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InternalSignalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The language is checked only once, at construction, so a later language change doesn't
     * affect a view that already exists.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_internal_signal, this);
        ivSignal = findViewById(R.id.iv_layout_internal_signal);
        tvWarning = findViewById(R.id.tv_layout_internal_warning);

        String myLanguage = MyApp.getInstance().getUserInfo().getLanguage();
        if ("zh-CN".equals(myLanguage)) {
            ivSignal.setImageResource(R.mipmap.ic_internal_warning);
            showAnim();
        }
    }

    private void showAnim() {
        // The five alpha keyframes are evenly spaced over 2500 ms, 625 ms apart: the text fades
        // from 0.5 to 1, stays opaque until 1875 ms, then fades to 0. Visibility is set on start
        // and set back to GONE on end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tvWarning, "alpha", 0.5f, 1f, 1f, 1f, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                tvWarning.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tvWarning.setVisibility(GONE);
            }
        });
        animator.setDuration(2500).start();
    }

}
