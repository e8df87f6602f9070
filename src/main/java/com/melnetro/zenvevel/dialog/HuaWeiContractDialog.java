/*
 * Shows an agreement consent dialog whose tip text carries two tappable links, each opening
 * WebActivity with a URL from string resources. Builder collects the cancelable flag, the type and
 * the agree/disagree callbacks, and create() hands itself to a new dialog through setBuilder.
 * onCreate then builds the views and reads those builder values, so the builder must be attached
 * before the dialog is shown. Type 1 selects the card-service agreement name and URL; any other
 * type, including the default 0, selects the translation service ones. Both buttons call their
 * callback if one is set and then dismiss.
 */
package com.melnetro.zenvevel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.web.WebActivity;

public class HuaWeiContractDialog extends Dialog {

    /**
     * Taken from getContext in initView, and used later by both link spans when they are tapped.
     */
    private Context mContext;

    private TextView mTextAgree;
    private TextView mTextDisagree;
    private TextView mTextContractTips;
    /**
     * Must be set before onCreate runs, because initSpannableString and initEvent both dereference
     * it.
     */
    private Builder mBuilder;

    public HuaWeiContractDialog(Context context) {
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
        View rootView = View.inflate(mContext, R.layout.huawei_dialog_contract, null);
        setContentView(rootView);
        Window m = getWindow();
        WindowManager.LayoutParams p = m.getAttributes();
        // The window width is 90% of the screen width, truncated by the int cast. For example, a
        // 1080 px wide screen gives 972 px.
        p.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9f);
        m.setAttributes(p);

        mTextAgree = rootView.findViewById(R.id.text_agree);
        mTextDisagree = rootView.findViewById(R.id.text_disagree);
        mTextContractTips = rootView.findViewById(R.id.text_contract_tips);
        initSpannableString();
    }

    private void initSpannableString() {
        // Without this movement method the ClickableSpans below would not receive taps.
        mTextContractTips.setMovementMethod(LinkMovementMethod.getInstance());
        //获取字串
        String contractUser = mBuilder.type == 1 ? mContext.getString(R.string.SayHi_Card_Service_Agreement)
                : mContext.getString(R.string.translation_service_agreement);
        String renewUser = mContext.getString(R.string.automatic_renew_agreement);
        // The template's #1 and #2 placeholders are replaced by the two agreement names, so both
        // names appear inside the final text.
        String contentOriginal = mContext.getString(R.string.purchase_a_translation)
                .replace("#1", contractUser)
                .replace("#2", renewUser);
        String content = "" + contentOriginal;
        // Each span covers the first occurrence of its name in the final text. For example, a
        // 10-character name found at index 5 gets a span over 5 to 15.
        int contractStart = content.indexOf(contractUser);
        int renewStart = content.indexOf(renewUser);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#09C2AF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                // The same type test as for the link text picks the URL, so the link opens the
                // agreement it names. Its title is the shown name.
                WebActivity.start(mContext, mContext.getString(mBuilder.type == 1 ? R.string.sayhi_register_contract_user_url : R.string.translation_service_url), contractUser);
            }

        }, contractStart, contractStart + contractUser.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#09C2AF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                // The renewal link always opens the same URL, whatever the type.
                WebActivity.start(mContext, mContext.getString(R.string.translation_renew_service_url), mContext.getString(R.string.automatic_renew_agreement));
            }

        }, renewStart, renewStart + renewUser.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextContractTips.setText(spannableString);
    }

    private void initEvent() {
        // One flag controls both back-button and outside-touch cancelling. Since the builder's
        // boolean defaults to false, the dialog is not cancelable unless setCancelAble(true) was
        // called.
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        // The callback receives this dialog and runs before dismiss.
        mTextAgree.setOnClickListener(v -> {
            if (mBuilder.mOnPositiveClick != null) {
                mBuilder.mOnPositiveClick.onPositiveClick(this);
            }
            dismiss();
        });
        mTextDisagree.setOnClickListener(v -> {
            if (mBuilder.mOnNegativeClick != null) {
                mBuilder.mOnNegativeClick.onNegativeClick(this);
            }
            dismiss();
        });

    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    public interface OnPositiveClick {
        void onPositiveClick(Dialog dialog);
    }

    public interface OnNegativeClick {
        void onNegativeClick(Dialog dialog);
    }

    /**
     * The callbacks are optional. The type defaults to 0, which falls into the non-card branch.
     */
    @SuppressWarnings("unused")
    public static class Builder {

        Context context;
        boolean cancelAble;
        int type;
        private OnPositiveClick mOnPositiveClick;
        private OnNegativeClick mOnNegativeClick;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Attaching this builder here is what gives onCreate its settings. A dialog built with the
         * constructor alone has no builder.
         */
        public HuaWeiContractDialog create() {
            HuaWeiContractDialog dialog = new HuaWeiContractDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }


        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        public Builder setNegativeClick(OnNegativeClick negativeClick) {
            this.mOnNegativeClick = negativeClick;
            return this;
        }

        public Builder setPositiveClick(OnPositiveClick positiveClick) {
            this.mOnPositiveClick = positiveClick;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }
    }
}
