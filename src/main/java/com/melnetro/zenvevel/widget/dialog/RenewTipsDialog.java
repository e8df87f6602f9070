/*
 * Shows a centered tip dialog at 80% of the screen width. Its confirm text calls the Builder's
 * optional positive callback with this dialog and then dismisses it. Builder.create hands the
 * Builder to the dialog, and onCreate reads its cancelable flag and callback from it, so the
 * Builder must be set before show.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melnetro.zenvevel.R;

public class RenewTipsDialog extends Dialog {

    private Context mContext;

    private Builder mBuilder;

    private TextView mTextConfirm,mTextTipsContent;

    public static class Builder {
        Context context;
        /**
         * Defaults to false, so a Builder without setCancelAble(true) makes the dialog ignore the
         * back key and outside taps.
         */
        boolean cancelAble;
        private OnNegativeClick mOnNegativeClick;
        private OnPositiveClick mOnPositiveClick;

        public Builder(Context context) {
            this.context = context;
        }

        public RenewTipsDialog create(){
            RenewTipsDialog dialog = new RenewTipsDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        public Builder setNegativeClick(OnNegativeClick onNegativeClick){
            this.mOnNegativeClick = onNegativeClick;
            return this;
        }


        public Builder setPositiveClick(OnPositiveClick onPositiveClick){
            this.mOnPositiveClick = onPositiveClick;
            return this;
        }
    }

    public interface OnNegativeClick{
        void onNegativeClick(Dialog dialog);
    }

    public interface OnPositiveClick{
        void onPositiveClick(Dialog dialog);
    }

    public RenewTipsDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View dialog = View.inflate(mContext = getContext(), R.layout.dialog_renew_tips, null);
        setContentView(dialog);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080 px wide screen gives (int)(1080 * 0.8) = 864 px.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8F);
        window.setAttributes(params);

        // Looks up views in the inflated layout. This works because setContentView has already
        // attached it.
        mTextConfirm = dialog.findViewById(R.id.text_confirm);
        mTextTipsContent = dialog.findViewById(R.id.text_tips_content);

    }


    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        // The callback receives the dialog itself. dismiss still runs after it whether or not a
        // callback was set.
        mTextConfirm.setOnClickListener(view -> {
            if (mBuilder.mOnPositiveClick != null){
                mBuilder.mOnPositiveClick.onPositiveClick(this);
            }
            dismiss();
        });
    }


    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }
}
