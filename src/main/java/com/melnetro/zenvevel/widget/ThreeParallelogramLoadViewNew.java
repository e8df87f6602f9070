/*
 * Loading indicator that plays SVGA animations decoded from assets in a single SVGAImageView. It
 * shares the slide-in behaviour of the three-icon version: onSizeChanged stores the height, moves
 * the view up out of place and builds the slide-in animator, and hide and showInAnimation move it
 * between those positions. start asks showLoadUI to decode the refreshing asset and play it;
 * cancel clears the image view, and detaching cancels both the playback and any slide-in.
 */
package com.melnetro.zenvevel.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melnetro.zenvevel.R;

import java.io.File;
import java.util.List;

/**
 * 加载 view
 */
public class ThreeParallelogramLoadViewNew extends LinearLayout {
    private static final long DURATION = 1050;
    private static final long DURATION_SHOW_IN = 100;
    /**
     * Mode values for showLoadUI; within this class only LOAD_STATE_LOADING is passed, from start.
     */
    public static final int LOAD_STATE_LOADING = 1;
    public static final int LOAD_STATE_OVER = 2;

    private SVGAImageView mLoadState;

    private ObjectAnimator mShowInAnimator;

    private int mHeight;

    public ThreeParallelogramLoadViewNew(Context context) {
        this(context, null);
    }

    public ThreeParallelogramLoadViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeParallelogramLoadViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;

        // Rebuilt on every size change so the slide starts exactly one current height above the
        // resting place.
        mShowInAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -h, 0);
        mShowInAnimator.setDuration(DURATION_SHOW_IN);
        mShowInAnimator.setInterpolator(new DecelerateInterpolator());

        mShowInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                initIcon();
            }
        });

        setTranslationY(-h);

        // initIcon has no body in this class, so this call and the one in the listener do nothing.
        initIcon();
    }

    /**
     * Starts false; the loading branch of showLoadUI returns early only when it is already true.
     */
    boolean isSHow = false;



    private void showLoadUI(int mode ) {

        switch (mode) {
            case LOAD_STATE_LOADING:
                if(isSHow){
                    isSHow = true;
                    return;
                }
                // Decoding is asynchronous; a new parser is created on each call, so each start
                // decodes the asset again.
                SVGAParser mLoadingParser = new SVGAParser(mLoadState.getContext());
                mLoadingParser.decodeFromAssets("svga/refreshing.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // The result arrives later in a callback; on success the video is set and
                        // stepped to frame 0 with the play flag, starting it from the beginning.
                        if (mLoadState != null) {
                            mLoadState.setVideoItem(videoItem);
                            mLoadState.stepToFrame(0, true);
                        }
                    }

                    // A failed decode is ignored, leaving whatever the view showed before.
                    @Override
                    public void onError() {
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(List<? extends File> file) {
                    }
                });
                break;
            case LOAD_STATE_OVER:
                // Same flow with the finished-state asset.
                SVGAParser mOverParser = new SVGAParser(mLoadState.getContext());
                mOverParser.decodeFromAssets("svga/refresh_over.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (mLoadState != null) {
                            mLoadState.setVideoItem(videoItem);
                            mLoadState.stepToFrame(0, true);
                        }
                    }

                    @Override
                    public void onError() {
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(List<? extends File> file) {
                    }
                });
                break;
            default:
        }
    }

    private void init(Context context) {
        inflate(context, R.layout.weight_three_parallelogram_loading_new, this);
        // Looked up once; showLoadUI and cancel assume the inflated layout contains this id.
        mLoadState = findViewById(R.id.mLoadState);

    }

    public void start() {
        showLoadUI(LOAD_STATE_LOADING);
    }

    public void cancel() {
        // Also reached from onDetachedFromWindow.
        mLoadState.clear();
    }

    public void initIcon() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();

        if (mShowInAnimator != null) {
            mShowInAnimator.cancel();
        }
    }

    public void hide() {
        setTranslationY(-mHeight);
    }

    public void showInAnimation() {
        if (getTranslationY() == -mHeight) {
            if (mShowInAnimator != null) {
                mShowInAnimator.start();
            }
        }
    }
}
