/*
 * Shows an image-based verification code decoded from bytes, lets the user type the code, and
 * passes the trimmed text to a callback. Builder collects the image, title, cancel flag and
 * callbacks, and create() attaches itself to a new dialog. onCreate reads that builder to inflate
 * the view and wire listeners, so setBuilder must run before the dialog is shown. Refresh taps
 * only notify the caller. A new image appears only when setBytes is called, and the dialog never
 * dismisses itself after confirm.
 */
package com.melnetro.zenvevel.widget.verify;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.utils.StringUtil;

import melnetro.basecode.utils.ToastUtil;

public class VerifyCodeDialog extends Dialog {

    private ImageView mVerifyCodeView;
    private EditText mEditCode;
    /**
     * All configuration and callbacks live here. Listeners read the builder fields at click time,
     * not at creation, so a field changed later is picked up by the next click. The field stays
     * null until setBuilder, and onCreate uses it without a check.
     */
    private Builder mBuilder;
    private Context mContext;
    private TextView mTextTitle;
    private TextView mTextConfirm;
    private TextView mTextCancel;
    private FrameLayout mFlRefresh;

    public VerifyCodeDialog(Context context) {
        super(context, R.style.SelectEducationDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        // The assignment inside the call also stores the dialog's context in mContext as a side
        // effect.
        View view = View.inflate(mContext = getContext(), R.layout.dialog_verify_code, null);
        setContentView(view);
        mTextTitle = view.findViewById(R.id.text_title);
        mEditCode = view.findViewById(R.id.edit_text);
        mVerifyCodeView = view.findViewById(R.id.verify_code_view);
        mFlRefresh = view.findViewById(R.id.fl_refresh);
        mTextConfirm = view.findViewById(R.id.text_confirm);
        mTextCancel = view.findViewById(R.id.text_cancel);

        // With no bytes the image view keeps whatever the layout gives it. FIT_XY stretches the
        // decoded bitmap to the view's bounds regardless of its aspect ratio.
        if (mBuilder.bytes != null) {
            Bitmap bitmap = ImageUtils.getBitmapFromByte(mBuilder.bytes);
            mVerifyCodeView.setScaleType(ImageView.ScaleType.FIT_XY);
            mVerifyCodeView.setImageBitmap(bitmap);
        }
    }

    private void initEvent() {
        // One flag drives both the back key and outside touches, so they can't be set apart
        // through the builder.
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);

        // With no negative listener, cancel just dismisses. With one set, only the listener runs
        // and receives the dialog, so it must dismiss the dialog itself if it wants it closed.
        mTextCancel.setOnClickListener(v -> {
            if (mBuilder.negativeClickListener == null)
                VerifyCodeDialog.this.dismiss();
            else
                mBuilder.negativeClickListener.onClick(VerifyCodeDialog.this);
        });

        mTextConfirm.setOnClickListener(v -> {
            // The input is trimmed before the check. For example, "  " becomes "", which shows the
            // toast and skips the callback.
            String codeText = StringUtil.getTrimStr(mEditCode);
            if (TextUtils.isEmpty(codeText)) {
                ToastUtil.showShortMessage(R.string.login_enter_graphic_code_plz);
                return;
            }
            if (mBuilder.mOnPositiveClick != null) {
                mBuilder.mOnPositiveClick.onPositiveClick(codeText);
            }
        });
        // The refresh frame and a tap on the image itself both fire the same refresh callback.
        mFlRefresh.setOnClickListener(v -> {
            if (mBuilder.mOnRefreshClick != null) {
                mBuilder.mOnRefreshClick.onRefreshClick();
            }
        });

        mVerifyCodeView.setOnClickListener(v->{
            if (mBuilder.mOnRefreshClick != null) {
                mBuilder.mOnRefreshClick.onRefreshClick();
            }
        });

        // The layout's default title is replaced only by a non-empty title.
        if (!TextUtils.isEmpty(mBuilder.title)) {
            mTextTitle.setText(mBuilder.title);
        }
    }

    /**
     * Replaces the confirm listener set in initEvent, so the empty-input check and OnPositiveClick
     * no longer run for confirm. Call this only after onCreate, since mTextConfirm is assigned
     * there. Passing null leaves the current listener in place.
     */
    public void setPositiveClickListener(final OnDialogOptionClickListener positiveClickListener){
        mBuilder.positiveClickListener = positiveClickListener;
        if (mBuilder.positiveClickListener != null){
            mTextConfirm.setOnClickListener(v->mBuilder.positiveClickListener.onClick(this));
        }
    }

    /**
     * 更新验证码
     */
    public void setBytes(byte[] bytes){
        // Silently does nothing without a builder. Null bytes are stored but leave the current
        // image on screen. The image view exists only after onCreate.
        if (mBuilder !=null){
            mBuilder.bytes = bytes;
            if (mBuilder.bytes != null) {
                Bitmap bitmap = ImageUtils.getBitmapFromByte(mBuilder.bytes);
                mVerifyCodeView.setScaleType(ImageView.ScaleType.FIT_XY);
                mVerifyCodeView.setImageBitmap(bitmap);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Must be called before show(), because onCreate reads the builder immediately.
     */
    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    public static class Builder {
        Context context;
        private OnRefreshClick mOnRefreshClick;
        byte[] bytes;
        boolean cancelAble;
        OnDialogOptionClickListener positiveClickListener;
        OnDialogOptionClickListener negativeClickListener;
        String title;
        private OnPositiveClick mOnPositiveClick;


        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Only builds and links the dialog; the caller still has to show it.
         */
        public VerifyCodeDialog create() {
            VerifyCodeDialog dialog = new VerifyCodeDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        public Builder setPositiveClick(OnPositiveClick positiveClick) {
            this.mOnPositiveClick = positiveClick;
            return this;
        }

        public Builder setRefreshClick(OnRefreshClick onRefreshClick) {
            this.mOnRefreshClick = onRefreshClick;
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }
    }

    public interface OnDialogOptionClickListener {
        void onClick(Dialog dialog);
    }


    public interface OnPositiveClick {
        void onPositiveClick(String code);
    }

    public interface OnRefreshClick{
        void onRefreshClick();
    }

}
