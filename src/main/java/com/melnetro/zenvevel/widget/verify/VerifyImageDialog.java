/*
 * Runs a drag-to-fit image check: Builder carries three image byte arrays, a y value, the cancel
 * flag and callbacks. onCreate decodes them into DragImageView. Drag positions go to the caller
 * through DragListener, and the caller answers with succeed or fail. succeed closes the dialog
 * after one second. fail reloads the stored images after 900 ms. refresh stores and shows new
 * images at once, while setRefreshInfo only stores them for the next reload.
 */
package com.melnetro.zenvevel.widget.verify;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.ImageVerifyInfo;
import com.melnetro.zenvevel.utils.ImageUtils;

public class VerifyImageDialog extends Dialog {

    private Builder mBuilder;
    private Context mContext;
    private ImageView mImageCross;
    private ImageView mImageRefresh;
    private DragImageView mDragImageView;

    public VerifyImageDialog(Context context) {
        super(context, R.style.SelectEducationDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View view = View.inflate(mContext = getContext(), R.layout.dialog_verify_image, null);
        setContentView(view);
        mDragImageView = view.findViewById(R.id.drag_image);
        mImageCross = view.findViewById(R.id.image_cross);
        mImageRefresh = view.findViewById(R.id.image_refresh);
        // All three images must be present; if any is missing, the drag view isn't set up.
        if (mBuilder.cutoutImage != null && mBuilder.originImage != null && mBuilder.shadeImage != null) {
            Bitmap cutoutImage = ImageUtils.getBitmapFromByte(mBuilder.cutoutImage);
            Bitmap originImage = ImageUtils.getBitmapFromByte(mBuilder.originImage);
            Bitmap shadeImage = ImageUtils.getBitmapFromByte(mBuilder.shadeImage);
            // setUp takes shade, cutout, origin in that order, which differs from the order of the
            // builder fields.
            mDragImageView.setUp(shadeImage, cutoutImage, originImage, mBuilder.y);
        }
    }

    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);

        // Drag positions are passed to the caller unchanged and are dropped when no listener is
        // set.
        mDragImageView.setDragListenner(new DragImageView.DragListenner() {
            @Override
            public void onDrag(float x) {
                if (mBuilder.mDragListener != null) {
                    mBuilder.mDragListener.onDrag(x);
                }
            }
        });
        // The close icon always dismisses, whatever the cancelAble flag says.
        mImageCross.setOnClickListener(v -> dismiss());
        mImageRefresh.setOnClickListener(v -> {
            // refresh
            if (mBuilder.mOnRefreshClick != null) {
                mBuilder.mOnRefreshClick.onRefreshClick();
            }
        });
    }

    /**
     * 验证成功，关闭弹窗
     */
    public void succeed() {
        mDragImageView.ok();
        // The main-looper handler keeps the success state visible for one second before the dialog
        // closes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismiss(), 1000);
    }

    /**
     * 验证失败，刷新效果
     */
    public void fail() {
        mDragImageView.fail();
        // The view's own handler is used, and it exists only while the view is attached. The bytes
        // are decoded when the delay ends, so info stored through setRefreshInfo before then is
        // what gets shown.
        mDragImageView.getHandler().postDelayed(() -> {
            Bitmap cutoutImage = ImageUtils.getBitmapFromByte(mBuilder.cutoutImage);
            Bitmap originImage = ImageUtils.getBitmapFromByte(mBuilder.originImage);
            Bitmap shadeImage = ImageUtils.getBitmapFromByte(mBuilder.shadeImage);
            mDragImageView.setUp(shadeImage, cutoutImage, originImage, mBuilder.y);
        }, 900);
    }

    /**
     * 更新验证图片
     */
    public void refresh(ImageVerifyInfo info) {
        mBuilder.cutoutImage = info.cutoutImage;
        mBuilder.shadeImage = info.shadeImage;
        mBuilder.originImage = info.originImage;
        // Float.valueOf converts info.y, and the result is unboxed into the builder's float.
        mBuilder.y = Float.valueOf(info.y);
        Bitmap cutoutImage = ImageUtils.getBitmapFromByte(mBuilder.cutoutImage);
        Bitmap originImage = ImageUtils.getBitmapFromByte(mBuilder.originImage);
        Bitmap shadeImage = ImageUtils.getBitmapFromByte(mBuilder.shadeImage);
        mDragImageView.setUp(shadeImage, cutoutImage, originImage, mBuilder.y);
    }

    /**
     * 更新验证图片信息，更新内部资源
     */
    public void setRefreshInfo(ImageVerifyInfo info){
        // Updates only the stored data without redrawing. The new images appear only when the
        // builder fields are decoded again, for example by the delayed reload in fail().
        mBuilder.cutoutImage = info.cutoutImage;
        mBuilder.shadeImage = info.shadeImage;
        mBuilder.originImage = info.originImage;
        mBuilder.y = Float.valueOf(info.y);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Must be called before show(), because onCreate reads the builder right away.
     */
    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    public static class Builder {
        Context context;
        private OnRefreshClick mOnRefreshClick;
        byte[] cutoutImage;
        byte[] shadeImage;
        byte[] originImage;
        float y;
        boolean cancelAble;
        private DragListener mDragListener;

        public Builder(Context context) {
            this.context = context;
        }


        public VerifyImageDialog create() {
            VerifyImageDialog dialog = new VerifyImageDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        public Builder setCutOutImage(byte[] bytes) {
            this.cutoutImage = bytes;
            return this;
        }

        public Builder setDragListener(DragListener dragListener) {
            this.mDragListener = dragListener;
            return this;
        }

        public Builder setOriginImage(byte[] bytes) {
            this.originImage = bytes;
            return this;
        }

        public Builder setRefreshClick(OnRefreshClick onRefreshClick) {
            this.mOnRefreshClick = onRefreshClick;
            return this;
        }

        public Builder setShadeImage(byte[] bytes) {
            this.shadeImage = bytes;
            return this;
        }

        public Builder setY(float y) {
            this.y = y;
            return this;
        }
    }

    public interface OnRefreshClick {
        void onRefreshClick();
    }

    public interface DragListener {
        void onDrag(float x);
    }
}
