package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.DialogCommonBinding;

/**
 * 通用确认弹窗：标题、描述或自定义内容，确定和取消两个按钮。
 * 按钮没有设置监听时点击即关闭；取消按钮的文字设为空（null 或 ""）时不显示取消按钮
 */
public class CommonDialog extends Dialog {

    public interface OnDialogOptionClickListener {
        void onClick(Dialog dialog);
    }

    private final DialogCommonBinding mBinding;

    private CommonDialog(Builder builder) {
        super(builder.mContext, R.style.dialogTransparent);
        mBinding = DialogCommonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getWindow().setLayout((int) (builder.mContext.getResources().getDisplayMetrics().widthPixels * 0.8f),
                WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(builder.mCancelable);

        bindText(mBinding.txtTitle, builder.mTitle);
        bindText(mBinding.tvDes, builder.mDes);
        if (builder.mContentView != null) {
            mBinding.fytCustomer.addView(builder.mContentView);
        } else {
            mBinding.fytCustomer.setVisibility(View.GONE);
        }
        if (builder.mPositiveText != null) {
            mBinding.txtConfirm.setText(builder.mPositiveText);
        }
        if (builder.mHideNegative) {
            mBinding.txtCancel.setVisibility(View.GONE);
        } else if (builder.mNegativeText != null) {
            mBinding.txtCancel.setText(builder.mNegativeText);
        }
        mBinding.txtConfirm.setOnClickListener(v -> click(builder.mPositiveListener));
        mBinding.txtCancel.setOnClickListener(v -> click(builder.mNegativeListener));
    }

    private static void bindText(android.widget.TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void click(OnDialogOptionClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * 弹窗内容区的背景
     */
    public void setDialogBackgroundDrawable(int resId) {
        mBinding.lytContainer.setBackgroundResource(resId);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mDes;
        private View mContentView;
        private String mPositiveText;
        private String mNegativeText;
        private boolean mHideNegative;
        private OnDialogOptionClickListener mPositiveListener;
        private OnDialogOptionClickListener mNegativeListener;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setDes(String des) {
            mDes = des;
            return this;
        }

        public Builder setContentView(View view) {
            mContentView = view;
            return this;
        }

        public Builder setPositiveButton(String text, OnDialogOptionClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textRes, OnDialogOptionClickListener listener) {
            return setPositiveButton(mContext.getString(textRes), listener);
        }

        public Builder setNegativeButton(String text, OnDialogOptionClickListener listener) {
            mNegativeText = text;
            mHideNegative = TextUtils.isEmpty(text);
            mNegativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, OnDialogOptionClickListener listener) {
            return setNegativeButton(mContext.getString(textRes), listener);
        }

        public Builder setPositiveClickListener(OnDialogOptionClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(OnDialogOptionClickListener listener) {
            mNegativeListener = listener;
            return this;
        }

        public Builder setCancelAble(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public CommonDialog create() {
            return new CommonDialog(this);
        }

        public CommonDialog show() {
            CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
