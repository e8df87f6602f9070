package com.melnetro.zenvevel.utils;

import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.melnetro.zenvevel.R;

public class GifUtils {

    /**
     * 点赞：图标换成已赞并弹跳一下
     */
    public static void showLikeGif(ImageView imageView) {
        imageView.setImageResource(R.mipmap.ic_circle_liked);
        imageView.setScaleX(0.4f);
        imageView.setScaleY(0.4f);
        imageView.animate().scaleX(1f).scaleY(1f).setDuration(400).setInterpolator(new OvershootInterpolator(3f)).start();
    }
}
