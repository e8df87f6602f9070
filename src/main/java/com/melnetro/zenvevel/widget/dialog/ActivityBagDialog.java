/*
 * Dialog that shows one image loaded from a URL, with a close button; tapping the image dismisses
 * the dialog and then notifies the listener. Builder.create() builds the dialog and attaches the
 * Builder, and onCreate reads that Builder for the image URL and cancel behavior. setBuilder must
 * therefore be called before the dialog is first shown.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

public class ActivityBagDialog extends Dialog {
    private ImageView main, mImageClose;
    private Builder mBuilder;
    private Context mContext;

    /**
     * Null until setOnClickLisenter is called, in which case an image tap only dismisses.
     */
    private OnClickLisenter onClickLisenter = null;

    public ActivityBagDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View view = View.inflate(mContext = getContext(), R.layout.dialog_layout_shuangji_award_bag, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The width is 85% of the screen width in pixels, for example 918 on a 1080px screen.
        layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85f);
        dialogWindow.setAttributes(layoutParams);

        mImageClose = findViewById(R.id.iv_close);
        main = findViewById(R.id.iv_activity);
        boolean isMan =   mBuilder.isMan ;
        // A null or empty URL skips loading and leaves the layout's image. Glide loads through the
        // application instance, so the request is not tied to the dialog's lifecycle.
        if (!TextUtils.isEmpty(mBuilder.bgUrl))
            Glide.with(MyApp.getInstance()).load(mBuilder.bgUrl).into(main);
    }

    private void initEvent() {
        // The same flag controls both back-button and outside-touch cancellation.
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        mImageClose.setOnClickListener(view -> dismiss());


        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs while the dialog is already
                // closing.
                dismiss();
                if (onClickLisenter != null) onClickLisenter.onClick();
            }
        });

    }


    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

    public interface OnClickLisenter {
        void onClick();
    }

    public void setBuilder(Builder mBuilder) {
        this.mBuilder = mBuilder;
    }

    public static class Builder {
        Context context;
        boolean cancelAble;
        /**
         * Defaults to true when setMan is never called.
         */
        boolean isMan = true;
        String bgUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public ActivityBagDialog create() {
            ActivityBagDialog dialog = new ActivityBagDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelAble = cancelable;
            return this;
        }

        public Builder setMan(boolean isMan) {
            this.isMan = isMan;
            return this;
        }

        public Builder setBgUrl(String url) {
            bgUrl = url;
            return this;
        }
    }


}
