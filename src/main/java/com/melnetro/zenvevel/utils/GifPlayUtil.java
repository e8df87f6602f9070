package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 只播放一次的 GIF
 */
public class GifPlayUtil {

    public interface GifListener {
        void gifPlayComplete();
    }

    /**
     * 播放一遍后回调；加载失败时直接回调，不让调用方一直等
     */
    public static void loadOneTimeGif(Context context, int resId, ImageView imageView, GifListener listener) {
        Glide.with(context).asGif().load(resId).into(new CustomViewTarget<ImageView, GifDrawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        listener.gifPlayComplete();
                    }
                });
                view.setImageDrawable(resource);
                resource.start();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.gifPlayComplete();
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }
}
