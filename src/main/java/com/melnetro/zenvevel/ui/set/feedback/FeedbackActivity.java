/*
 * Shows a feedback form with a text box, a contact field and a submit button, in one of two modes
 * picked by a boolean intent extra: plain feedback or password help. initView reads that extra and
 * sets the toolbar title, hint and tip lines. initEvent attaches a text watcher that drives the
 * character counter and clear icon, and routes both clicks to onClick. Submit runs checkAndCommit,
 * which validates and hands the data to the presenter; the presenter calls commitSuccess back,
 * which toasts and closes the screen.
 */
package com.melnetro.zenvevel.ui.set.feedback;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.databinding.ActivityFeedbackBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.LanguageUtils;

import java.util.ArrayList;

import melnetro.basecode.utils.ToastUtil;

public class FeedbackActivity extends MvpActivity<ActivityFeedbackBinding, FeedbackContract.FeedbackView, FeedbackPresenter> implements FeedbackContract.FeedbackView, View.OnClickListener {

    public static void start(Context context){
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    /**
     * Opens the screen in password-help mode; initView reads the extra set here, and
     * checkAndCommit then requires a contact and 5 to 500 characters and sends type 2.
     */
    public static void startFromForgetPWDUI(Context context){
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("fromForgetPWDUI",true);
        context.startActivity(intent);
    }

    /**
     * Sent as the image list with every submission.
     */
    protected ArrayList<String> images = new ArrayList<>();

    /**
     * Mode flag; false unless the intent carried the extra, so start() opens plain feedback.
     */
    private boolean fromForgetPWDUI = false;


    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected ActivityFeedbackBinding onBindingView() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        fromForgetPWDUI = getIntent().getBooleanExtra("fromForgetPWDUI",false);
        if(fromForgetPWDUI){
            mBinding.toolbar.init(this, R.string.recharge_ask_help_contact);
            mBinding.edt.setHint(R.string.forget_pwd_feedback);
            // Only password mode hides the QQ, ID and welcome tips; the email tip stays visible in
            // both modes.
            mBinding.txtTipQq.setVisibility(View.GONE);
            mBinding.txtTipId.setVisibility(View.GONE);
            mBinding.txtTipWelcome.setVisibility(View.GONE);
        }else{
            mBinding.toolbar.init(this, R.string.setting_feed_back);
        }
        mBinding.txtTipQq.setText(getString(R.string.feedback_qq_text, getString(R.string.feedback_qq_value)));
        // The ID shown depends on device language: the mainland value when Chinese, the abroad
        // value otherwise.
        mBinding.txtTipId.setText(getString(R.string.feedback_id_text, LanguageUtils.isChinese() ? ApolloConfig.office_id_mainland : ApolloConfig.office_id_abroad));
        mBinding.txtTipEmail.setText(getString(R.string.feedback_email_text, ApolloConfig.Customer_service_YX));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_delete) { // 清除输入
            mBinding.edt.setText("");
            mBinding.imgDelete.setVisibility(View.GONE);
        } else if (id == R.id.btn_commit) { // 提交
            checkAndCommit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

        mBinding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.imgDelete.setVisibility(TextUtils.isEmpty(mBinding.edt.getText().toString().trim()) ? View.GONE : View.VISIBLE);
                // Counts trimmed text, so "  ab  " shows "2/500"; the clear icon is then set again
                // from this same length, giving the same result as the line above.
                int size = mBinding.edt.getText().toString().trim().length();
                mBinding.textInputCharNum.setText(size+"/500");
                mBinding.imgDelete.setVisibility(size>0?View.VISIBLE:View.GONE);
            }
        });
        mBinding.imgDelete.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
    }

    /**
     * 检查输入合法性并提交
     */
    private void checkAndCommit() {
        String tips = mBinding.edt.getText().toString().trim();
        // Checks run in order: in password mode an empty contact, then fewer than 5 characters,
        // then more than 500, each with its own toast. In either mode empty text returns with no
        // message, and plain feedback has no length limit here. Example: password mode, contact
        // filled, text "abcd" gives the minimum-length toast.
        if (TextUtils.isEmpty(mBinding.etYourContacts.getText().toString().trim()) && fromForgetPWDUI) {
            ToastUtil.showShortMessage(R.string.please_input_email);
            return;
        }
        if(fromForgetPWDUI && tips.length()<5){
            ToastUtil.showShortMessage(R.string.feedback_length_min_words_tips);
            return;
        }
        if(fromForgetPWDUI && tips.length()>500){
            ToastUtil.showShortMessage(R.string.feedback_length_max_words_tips);
            return;
        }
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        // Type 2 marks password help and 1 plain feedback, matching the codes the presenter
        // checks.
        presenter.commit(images,mBinding.etYourContacts.getText().toString().trim(),tips, fromForgetPWDUI?2:1);
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void commitSuccess() {
        ToastUtil.showShortMessage(R.string.feedback_success);
        // Runs only after the server call succeeds, so the screen stays open if it fails.
        finish();
    }
}
