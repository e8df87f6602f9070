/*
 * Withdrawal screen that shows a tip with the recharge e-mail address highlighted in the accent
 * colour. Tapping the card copies that address to the clipboard and shows a toast confirming the
 * copy.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityWithdrawWithEmailBinding;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.utils.ClipboardUtils;

import melnetro.basecode.utils.ToastUtil;

public class WithDrawWithEmailActivity extends BaseActivity<ActivityWithdrawWithEmailBinding> {

    /**
     * Starts the screen with no extras. The screen needs none, because every value it shows comes
     * from string resources.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WithDrawWithEmailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWithdrawWithEmailBinding onBindingView() {
        return ActivityWithdrawWithEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {

        mBinding.toolbar.init(this, R.string.wallet_withdraw);
        String email = getString(R.string.recharge_email);
        // The tip string is formatted with the e-mail as its argument. The colour span relies on
        // the result containing that exact text, since an `indexOf` of -1 would give an invalid
        // span start.
        String content = getString(R.string.recharge_email_tip, email);
        int emailIndex = content.indexOf(email);
        SpannableString spanStr = new SpannableString(content);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), emailIndex, emailIndex + email.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.txtRecharge.setText(spanStr);
    }

    private void initEvent() {
        mBinding.cardView.setOnClickListener(v -> {
            ClipboardUtils.copyText(this, getString(R.string.recharge_email), "recharge_email");
            ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
        });
    }
}
