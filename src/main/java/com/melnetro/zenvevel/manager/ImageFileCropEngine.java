/*
 * Starts a square UCrop crop from a fragment and gives UCrop a Glide-backed image loader.
 * onStartCrop builds the 1:1 options, creates the crop for the source, destination and path list,
 * and attaches a loader for thumbnails and decoded bitmaps. It then launches the crop screen from
 * the fragment's activity with the caller's request code.
 */
package com.melnetro.zenvevel.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

/**
 * 图片裁剪引擎
 */
public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = buildOptions();
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Returns early when ImageLoaderUtils rejects the context, so no Glide request
                // starts for it.
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                // Thumbnails decode at 180 by 180 pixels whatever the view's size.
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // The bitmap decodes no larger than maxWidth by maxHeight and reaches UCrop
                // through the callback, not a view.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (call != null) {
                            // A cleared target reports null, so the listener must accept a null
                            // bitmap.
                            call.onCall(null);
                        }
                    }
                });
            }

        });
        // requireActivity throws if the fragment is not attached to an activity.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * 配置UCrop：1:1 裁剪比例
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(1f, 1f);
        return options;
    }
}
