/*
 * Shows the current user's avatar, cropped to a circle with a white border, beside a background
 * image and a scanner image that spins during matching. The view starts hidden. start() fades the
 * images in, begins the rotation and shows the view, and stop() hides it a second later unless
 * start() runs again in between. startCount counts the calls to start(), so a delayed hide can
 * tell that it is out of date. In the layout editor nothing is inflated, so the image fields stay
 * null.
 */
package com.melnetro.zenvevel.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.image.GlideBorderCircleCrop;
import com.melnetro.zenvevel.utils.ActivityUtils;

public class MatchScannerView extends ConstraintLayout {

    //   显示匹配效果
    private Context mContext;
    private ImageView ivScanner;
    private ImageView ivBg;
    private ImageView ivAvatar;
    /**
     * Set by start(), and cleared only when a delayed hide from stop() actually runs.
     */
    private boolean scanning;
    /**
     * Never reset. Each start() increments it, and stop() compares it against the value it saw.
     */
    private int startCount;

    public MatchScannerView(Context context) {
        this(context, null);
    }

    public MatchScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        if (isInEditMode()) {
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.layout_match_scanner_view, this);
        ivAvatar = findViewById(R.id.iv_match_scanner_avatar);
        ivScanner = findViewById(R.id.iv_match_scanner);
        ivBg = findViewById(R.id.iv_match_scanner_bg);

        this.setVisibility(GONE);
        // The avatar is loaded once, from the user info that exists when the view is built.
        loadAvatar(mContext);

    }

    private void loadAvatar(Context context) {
        int bigBorderWidth = context.getResources().getDimensionPixelSize(R.dimen.margin_small_s);
        String headPortrait = MyApp.getInstance().getUserInfo().getHeadPortraitWithSize();
        GlideApp.with(context)
                .load(headPortrait)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new GlideBorderCircleCrop(bigBorderWidth, Color.WHITE))
                .into(ivAvatar);
    }

    private void showScannerAnim() {
        // Spins about the image centre at one turn every 3 s. 9999 repeats give 10000 turns, about
        // 8.3 hours.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());//不停顿
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(9999);//一直旋转
        rotateAnimation.setDuration(3000);//设置速度


        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(800);

        // Passing false lets the rotation keep its linear interpolator while the fade keeps its
        // own.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(rotateAnimation);

        ivScanner.startAnimation(animationSet);          // 动画开始
        // The same 800 ms fade instance is started on both the background and the avatar.
        ivBg.startAnimation(alphaAnimation);
        ivAvatar.startAnimation(alphaAnimation);

    }

    private void stopAnimAndHide() {
        // Only the scanner's long rotation needs clearing, because stop() waits 1000 ms and the
        // 800 ms fades have ended by then.
        ivScanner.clearAnimation();
        this.setVisibility(GONE);
        scanning = false;
    }

    public void start() {
        // Incrementing the count makes any stop() still waiting see a different value. Example:
        // start gives 1, stop captures 1, and a second start within the second gives 2, so the
        // pending hide is skipped.
        startCount++;
        scanning = true;
        showScannerAnim();
        this.setVisibility(VISIBLE);
    }

    public void stop() {
        // The view stays up for one more second, and isScanning() stays true until then. A start()
        // inside that second keeps the view shown. If the activity is destroyed by then, nothing is
        // hidden and the flag stays set.
        final int count = startCount;
        postDelayed(() -> {
            Activity activity = ActivityUtils.getActivityFromView(this);
            if (count == startCount && activity != null &&!activity.isDestroyed()) {
                stopAnimAndHide();
            }
        } ,1000);
    }

    public boolean isScanning() {
        return scanning;
    }
}
