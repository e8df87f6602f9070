/*
 * Shows a dialog, 85% of screen width, with a close icon and one image loaded from a URL; tapping
 * the image dismisses the dialog and then notifies an optional listener. Builder.create pairs a
 * new dialog with the Builder, and initEvent reads that Builder's cancelable flag during onCreate.
 * So the dialog must come from create, or have setBuilder called, before it is shown. setUrl can
 * be called before or after showing: it stores the URL, and initView calls it again once the image
 * view exists, so an early URL is loaded then.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melnetro.zenvevel.R;

public class CircleShuangjiDialog extends Dialog {

    private Context mContext;

    private Builder mBuilder;
    private ImageView mImageClose;

    /**
     * Kept so that a URL given before onCreate can be loaded later by initView's call to setUrl.
     */
    private String url;
    private ImageView main;

    private OnClickLisenter onClickLisenter = null;

    public CircleShuangjiDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    /**
     * Loads through Glide only when the URL is non-empty and the image view has been found;
     * otherwise it only stores the value.
     */
    public void setUrl(String url){
        this.url = url;
        if (!TextUtils.isEmpty(url) && main != null) {
            Glide.with(getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Posting waits for layout, so getMeasuredWidth is no longer zero. A zero
                    // width, or a bitmap with a zero side, skips both the resize and setting the
                    // image.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = main.getMeasuredWidth();
                            int imgWidth = resource.getWidth();
                            int imgHeight = resource.getHeight();
                            if (imgHeight > 0 && imgWidth > 0 && width > 0) {
                                ViewGroup.LayoutParams params = main.getLayoutParams();
                                // Keeps the bitmap's aspect ratio at the view's width: a 900 px
                                // view showing a 600x400 bitmap gets 900 * 400 / 600 = 600 px of
                                // height.
                                params.height = width * imgHeight / imgWidth;
                                main.setImageBitmap(resource);
                                main.setLayoutParams(params);
                            }
                        }
                    });
                }
            });
        }
    }

    private void initView() {
        // Assigns mContext inline because the window sizing below reads it.
        View view = View.inflate(mContext = getContext(), R.layout.dialog_layout_circle_zhuanpan, null);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // On a 1080 px wide screen this gives 918 px.
        params.width = (int) (d.widthPixels * 0.85f);
        dialogWindow.setAttributes(params);


        mImageClose = findViewById(R.id.iv_close_circle_dialog);

        main = findViewById(R.id.iv_go_to_zhuangpan);
        setUrl(url);

    }

    private void initEvent() {
        // Reads the Builder, so mBuilder must be set before show. One flag controls both back-key
        // cancel and outside-touch cancel.
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);

        mImageClose.setOnClickListener(v -> dismiss());
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismisses first, so the callback runs after the dismiss request.
                dismiss();

                if (onClickLisenter != null) {
                    onClickLisenter.onClick();
                }
            }
        });
    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {

        Context context;
        boolean cancelAble;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 创建弹窗
         *
         * @return
         */
        public CircleShuangjiDialog create() {
            CircleShuangjiDialog dialog = new CircleShuangjiDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        /**
         * 设置外部是否可点击
         *
         * @param cancelable
         * @return
         */
        public Builder setCancelable(boolean cancelable) {
            cancelAble = cancelable;
            return this;
        }

    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

    public interface OnClickLisenter {
        void onClick();
    }

}
