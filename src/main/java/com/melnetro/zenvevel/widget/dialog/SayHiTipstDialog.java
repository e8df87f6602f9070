/*
 * Shows a centered tip dialog at 85% of the screen width whose only control is a close icon.
 * Builder.create supplies the cancelable flag that onCreate applies to the back key and outside
 * taps, so the dialog must be built through it, or given a Builder with setBuilder, before show.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melnetro.zenvevel.R;

public class SayHiTipstDialog extends Dialog {

    public static class Builder {
        Context context;
        /**
         * Defaults to false, so without setCancelable(true) only the close icon closes the dialog.
         */
        boolean cancelAble;

        public Builder(Context context) {
            this.context = context;
        }

        public SayHiTipstDialog create() {
            SayHiTipstDialog dialog = new SayHiTipstDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setCancelable(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

    }

    private Context mContext;
    private Builder mBuilder;
    private ImageView mImageClose;

    public SayHiTipstDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View dialog = View.inflate(mContext = getContext(), R.layout.dialog_say_hi_tips, null);
        setContentView(dialog);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85F);
        window.setAttributes(params);

        // initEvent attaches the click handler to this view, which is why initView must run first
        // in onCreate.
        mImageClose = findViewById(R.id.image_close);
    }


    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        mImageClose.setOnClickListener(view -> dismiss());
    }

    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }
}
