package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.databinding.LayoutLongImageViewerBinding;
import com.melnetro.zenvevel.utils.ImageLoadTask;
import com.melnetro.zenvevel.utils.ImageUtils;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 查看图片：普通图片用可缩放的 PhotoView；长图（高宽比不小于 3）下载后用分块加载的大图控件，从顶部开始、宽度铺满
 */
public class LongImageViewer extends FrameLayout {

    private static final float LONG_IMAGE_RATIO = 3f;
    private final LayoutLongImageViewerBinding mBinding;

    public LongImageViewer(Context context) {
        this(context, null);
    }

    public LongImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutLongImageViewerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 点击图片的任意位置
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        mBinding.layoutLongImageViewerPhotoView.setOnClickListener(l);
        mBinding.layoutLongImageViewerScaleView.setOnClickListener(l);
    }

    /**
     * 未解锁的图片：模糊显示
     */
    public void showBlurImage(String url) {
        showPhotoView();
        Glide.with(this).load(ImageUtils.getFitCenterhumbnalUrl(url)).transform(new BlurTransformation(25, 20))
                .into(mBinding.layoutLongImageViewerPhotoView);
    }

    public void showImage(MediaInfo mediaInfo, int width, int height) {
        String url = ImageUtils.getLoadUrl(mediaInfo.url);
        if (width <= 0 || height / (float) width < LONG_IMAGE_RATIO) {
            showPhotoView();
            Glide.with(this).load(url).into(mBinding.layoutLongImageViewerPhotoView);
            return;
        }
        mBinding.layoutLongImageViewerPhotoView.setVisibility(GONE);
        mBinding.layoutLongImageViewerScaleView.setVisibility(VISIBLE);
        mBinding.ivLoading.setVisibility(VISIBLE);
        Glide.with(this).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                mBinding.ivLoading.setVisibility(GONE);
                float scale = ImageLoadTask.getImageScale(getContext(), resource.getAbsolutePath());
                mBinding.layoutLongImageViewerScaleView.setImage(ImageSource.uri(resource.getAbsolutePath()),
                        new ImageViewState(scale, new PointF(0, 0), 0));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                mBinding.ivLoading.setVisibility(GONE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void showPhotoView() {
        mBinding.layoutLongImageViewerScaleView.setVisibility(GONE);
        mBinding.ivLoading.setVisibility(GONE);
        mBinding.layoutLongImageViewerPhotoView.setVisibility(VISIBLE);
    }
}
