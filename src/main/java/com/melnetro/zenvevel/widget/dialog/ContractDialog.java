/*
 * Shows a 90%-width dialog with agree and disagree buttons and a line of tips in which two inline
 * phrases open WebActivity pages. initView inflates the layout, sizes the window and builds the
 * tips text. initEvent then applies the Builder's cancelable flag and wires each button to an
 * optional Builder callback, which receives this dialog and is followed by dismiss. The Builder is
 * read during onCreate, so the dialog must come from Builder.create, or have setBuilder called,
 * before show.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.web.WebActivity;

public class ContractDialog extends Dialog {

    private Context mContext;

    private Builder mBuilder;

    private TextView mTextAgree;

    private TextView mTextDisagree;

    private TextView mTextContractTips;

    public ContractDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        mContext = getContext();
        View view = View.inflate(mContext, R.layout.dialog_contract, null);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // On a 1080 px wide screen this yields 972 px.
        params.width = (int) (d.widthPixels * 0.9f);
        dialogWindow.setAttributes(params);

        mTextAgree = view.findViewById(R.id.text_agree);
        mTextDisagree = view.findViewById(R.id.text_disagree);
        mTextContractTips = view.findViewById(R.id.text_contract_tips);

        initSpannableString();
    }

    private void initSpannableString() {
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        mTextContractTips.setMovementMethod(LinkMovementMethod.getInstance());

        String contractUser = mContext.getString(R.string.register_contract_user);
        String contractPrivate = mContext.getString(R.string.register_contract_private);

        String tip = mContext.getString(R.string.contract_tips);
        // The contract_tips text carries #1 and #2 placeholders that become the two phrases. For
        // example, "Read #1 and #2" with the phrases Terms and Privacy gives "Read Terms and
        // Privacy".
        tip = tip.replace("#1", contractUser);
        tip = tip.replace("#2", contractPrivate);

        // 构造SpannableString
        SpannableString spannableString = new SpannableString(tip);
        // Each span starts at the first occurrence of its phrase. In the example above, Terms
        // covers 5 to 10 and Privacy covers 15 to 22, end exclusive.
        int start = tip.indexOf(contractUser);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling, then overrides the colour and removes the
                // underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#31D5BB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Passes the phrase itself to WebActivity along with the URL taken from resources.
                String url = mContext.getString(R.string.register_contract_user_url);
                WebActivity.start(mContext, url, contractUser);
            }
        }, start, start + contractUser.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Reuses start for the second phrase. The two spans look the same and differ only in their
        // URL resource and phrase.
        start = tip.indexOf(contractPrivate);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#31D5BB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                String url = mContext.getString(R.string.register_contract_private_url);
                WebActivity.start(mContext, url, contractPrivate);
            }
        }, start, start + contractPrivate.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTextContractTips.setText(spannableString);
    }

    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);

        // The callback runs before dismiss, so it gets a dialog that is still showing. The dialog
        // dismisses whether or not a callback was set.
        mTextAgree.setOnClickListener(v -> {
            if (mBuilder.mOnPositiveClick != null) {
                mBuilder.mOnPositiveClick.onPositiveClick(ContractDialog.this);
            }
            dismiss();
        });

        // Mirrors the agree button, using the negative callback.
        mTextDisagree.setOnClickListener(v -> {
            if (mBuilder.mOnNegativeClick != null) {
                mBuilder.mOnNegativeClick.onNegativeClick(ContractDialog.this);
            }
            dismiss();
        });

    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {

        Context context;
        boolean cancelAble;

        /**
         * Both callbacks are optional; when one is null, its button only dismisses.
         */
        private OnPositiveClick mOnPositiveClick;
        private OnNegativeClick mOnNegativeClick;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 创建弹窗
         *
         * @return
         */
        public ContractDialog create() {
            ContractDialog dialog = new ContractDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        /**
         * 设置外部是否可点击
         *
         * @param cancelable
         * @return
         */
        public Builder setCancelAble(boolean cancelable) {
            cancelAble = cancelable;
            return this;
        }

        public Builder setNegativeClick(OnNegativeClick negativeClick){
            mOnNegativeClick = negativeClick;
            return this;
        }

        public Builder setPositiveClick(OnPositiveClick positiveClick){
            mOnPositiveClick = positiveClick;
            return this;
        }
    }

    public interface OnPositiveClick {
        public void onPositiveClick(Dialog dialog);
    }

    public interface OnNegativeClick {
        public void onNegativeClick(Dialog dialog);
    }
}
