/*
 * Asks the user to confirm a paid video call at a given unit price, or to recharge when they have
 * no balance. It reports the choice to a listener as one of the three mode constants. show stores
 * the price and balance flag, then either skips the dialog or builds it with initDialog and
 * initContent, whose click handlers read those same fields. Confirming once while having a balance
 * saves a flag in shared preferences, so later calls with a balance pay at once without a prompt.
 * The listener must be set before show, because the skip path and both buttons call it.
 */
package com.melnetro.zenvevel.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.NavigationBarUtil;
import com.melnetro.zenvevel.utils.SPUtil;

public class VideoPayDialog {

    /**
     * Once this preference is written as true, nothing here sets it back.
     */
    private static final String KEY_NO_PROMPT = "Key_NoPrompt";

    private Context mContext;
    private AlertDialog mDialog;

    private TextView tvCancel, tvCommit, tvContent;
    private OnVideoPayListener mOnVideoPayListener;

    /**
     * Each call to show overwrites this value before the content text is built from it.
     */
    private int unitPrice = 10;

    private boolean hasBalance;

    public static final int MODE_CANCEL = 0;
    public static final int MODE_CHARGE = 1;
    public static final int MODE_PAY = 2;

    public VideoPayDialog(Context context) {
        this.mContext = context;
    }

    public void show(boolean hasBalance,int unitPrice) {
        this.unitPrice = unitPrice;
        this.hasBalance = hasBalance;

        // The skip path returns before initDialog, so mDialog keeps whatever it held before and is
        // null on a first call.
        if (hasBalance && getNoPrompt()) {
            mOnVideoPayListener.onPay(MODE_PAY);
            return;
        }
        initDialog();
        if (mDialog.getWindow() != null) {
            // The window is kept unfocusable while it is shown so immersive mode can be applied to
            // its decor view. The flag is then cleared so the dialog can take input focus again.
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.show();
            NavigationBarUtil.useImmersiveStickyMode(mDialog.getWindow().getDecorView());
            mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    private void initDialog() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_translate, null);

        tvCommit = rootView.findViewById(R.id.tv_dialog_video_trans_charge);
        tvCancel = rootView.findViewById(R.id.tv_dialog_video_trans_cancel);
        tvContent = rootView.findViewById(R.id.tv_dialog_video_trans_content);
        // With a balance the button reads as a plain confirm; without one it reads as a recharge
        // action.
        int string = hasBalance ? R.string.ensure : R.string.video_call_trans_dialog_charge;

        tvCommit.setText(string);
        tvCancel.setText(R.string.cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setView(rootView);
        // Back and outside taps close the dialog without calling the listener; only the two
        // buttons report a mode.
        builder.setCancelable(true);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(true);

        initContent();
    }


    private void initContent() {
        // The unit price is formatted into the string resource, so a price of 10 appears as 10 in
        // the text around the icon placeholder.
        String contentText = mContext.getString(R.string.video_call_trans_dialog_content, unitPrice);

        int index = contentText.indexOf("*");
        SpannableString spannableString = new SpannableString(contentText);

        ImageSpan span = new ImageSpan(mContext, R.mipmap.ic_video_trans_diamond, ImageSpan.ALIGN_BASELINE);

        // the "*" placeholder is replaced by the diamond icon
        spannableString.setSpan(span, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                mOnVideoPayListener.onPay(MODE_CANCEL);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // With a balance the no-prompt flag is saved before paying. Without a balance the
                // charge mode is reported and the flag stays unchanged.
                if (hasBalance) {
                    setNoPrompt();
                    mOnVideoPayListener.onPay(MODE_PAY);
                } else {
                    mOnVideoPayListener.onPay(MODE_CHARGE);
                }

            }
        });
    }

    private void setNoPrompt() {
        SPUtil.put(mContext, KEY_NO_PROMPT, true);
    }

    private boolean getNoPrompt() {
        // The value is read with the boolean type marker and cast. Its result decides whether show
        // skips the dialog.
        return (boolean) SPUtil.get(mContext, KEY_NO_PROMPT, SPUtil.SHARE_BOOLEAN);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnVideoPayListener(OnVideoPayListener onVideoPayListener) {
        this.mOnVideoPayListener = onVideoPayListener;
    }

    public interface OnVideoPayListener {
        void onPay(int payMode);
    }

}
