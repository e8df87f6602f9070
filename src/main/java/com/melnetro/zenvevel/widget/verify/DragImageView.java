package com.melnetro.zenvevel.widget.verify;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.melnetro.zenvevel.databinding.DragViewBinding;

/**
 * 滑块验证：背景图上有缺口，拖动滑条把拼图块移到缺口处，松手时回调拼图块在原图中的横坐标
 */
public class DragImageView extends FrameLayout {

    public interface DragListenner {
        /**
         * @param x 拼图块左边在原图中的横坐标（px）
         */
        void onDrag(float x);
    }

    private final DragViewBinding mBinding;
    private DragListenner mDragListenner;
    private Bitmap mOriginImage;
    private int mImageWidth;
    private float mBlockY;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DragViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.dragSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mBinding.dragIvBlock.setTranslationX(progress * scale());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mBinding.imageFinger.setVisibility(GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mDragListenner != null) {
                    mDragListenner.onDrag(seekBar.getProgress());
                }
            }
        });
    }

    public void setDragListenner(DragListenner listenner) {
        mDragListenner = listenner;
    }

    /**
     * @param shadeImage  有缺口的背景图
     * @param cutoutImage 拼图块
     * @param originImage 完整的原图（验证成功时显示）
     * @param y           拼图块在原图中的纵坐标（px）
     */
    public void setUp(Bitmap shadeImage, Bitmap cutoutImage, Bitmap originImage, float y) {
        mOriginImage = originImage;
        mImageWidth = shadeImage.getWidth();
        mBlockY = y;
        mBinding.dragIvCover.setImageBitmap(shadeImage);
        mBinding.dragIvBlock.setImageBitmap(cutoutImage);
        mBinding.dragIvBlock.setVisibility(VISIBLE);
        mBinding.dragVFlash.setVisibility(GONE);
        mBinding.imageFinger.setVisibility(VISIBLE);
        mBinding.dragSb.setEnabled(true);
        mBinding.dragSb.setMax(Math.max(0, shadeImage.getWidth() - cutoutImage.getWidth()));
        mBinding.dragSb.setProgress(0);
        post(this::placeBlock);
    }

    /**
     * 验证通过：显示完整原图，不能再拖动
     */
    public void ok() {
        mBinding.dragIvCover.setImageBitmap(mOriginImage);
        mBinding.dragIvBlock.setVisibility(GONE);
        mBinding.dragSb.setEnabled(false);
    }

    /**
     * 验证失败：拼图块抖动并闪一下
     */
    public void fail() {
        mBinding.dragVFlash.setVisibility(VISIBLE);
        mBinding.dragIvBlock.animate().translationXBy(10 * getResources().getDisplayMetrics().density)
                .setDuration(100).withEndAction(() -> mBinding.dragVFlash.setVisibility(GONE)).start();
        mBinding.dragSb.setEnabled(false);
    }

    /**
     * 原图像素到显示像素的比例
     */
    private float scale() {
        View cover = mBinding.dragIvCover;
        return mImageWidth <= 0 || cover.getWidth() <= 0 ? 1f : cover.getWidth() / (float) mImageWidth;
    }

    private void placeBlock() {
        mBinding.dragIvBlock.setScaleX(scale());
        mBinding.dragIvBlock.setScaleY(scale());
        mBinding.dragIvBlock.setPivotX(0);
        mBinding.dragIvBlock.setPivotY(0);
        mBinding.dragIvBlock.setTranslationX(mBinding.dragSb.getProgress() * scale());
        mBinding.dragIvBlock.setTranslationY(mBlockY * scale());
    }
}
