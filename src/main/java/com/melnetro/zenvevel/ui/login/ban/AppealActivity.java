/*
 * Keeps chartsNum equal to the trimmed length of the input on every text change, and uses it for
 * the counter label, the clear icon and the minimum-length check. The commit button and the clear
 * icon share onCommit, which branches on the clicked view's id. A valid submit goes to
 * AppealPresenter.appeal. The presenter then reports back through appealSucceed.
 */
package com.melnetro.zenvevel.ui.login.ban;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityAppealBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.ClickUtil;

import melnetro.basecode.utils.ToastUtil;

/**
 * Appeal form for a banned account. A successful submit swaps the input layout for a success
 * message in place, and the screen closes two seconds later.
 */
public class AppealActivity
        extends MvpActivity<ActivityAppealBinding, AppealContract.AppealView, AppealPresenter>
        implements AppealContract.AppealView {

    /**
     * Only the RxTextView subscription writes this, so it always matches the last text change.
     */
    private int chartsNum; // 当前输入字符数

    public static void start(Context context) {
        Intent intent = new Intent(context, AppealActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only code 999 is stored as an extra. Any other value starts the screen as start(context)
     * does, and onCommit then reads the default 0.
     */
    public static void start(Context context, int code) {
        Intent intent = new Intent(context, AppealActivity.class);
        if (code == 999) {
            intent.putExtra("code", code);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityAppealBinding onBindingView() {
        return ActivityAppealBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.banned_ban_state);
    }

    @Override
    protected void initEvent() {
        addSubscribe(RxTextView.textChanges(mBinding.editInput).subscribe(charSequence -> {
            // The input is trimmed before counting, so "  ab  " counts 2 and whitespace-only text
            // counts 0, which also hides the clear icon.
            chartsNum = charSequence.toString().trim().length();
            mBinding.textInputCharNum.setText(chartsNum + "/1000"); // 当前输入的字数数量
            mBinding.ivClearInput.setVisibility(chartsNum > 0 ? View.VISIBLE : View.GONE);
        }));
        mBinding.btnCommit.setOnClickListener(this::onCommit);
        mBinding.ivClearInput.setOnClickListener(this::onCommit);
    }

    public void onCommit(View view) {
        // When ClickUtil.cantClick() is true the click is dropped for both buttons.
        if (ClickUtil.cantClick())
            return;
        switch (view.getId()) {
            case R.id.btn_commit:
                // The length is the trimmed count, so 14 visible characters plus spaces still
                // fail.
                if (chartsNum < 15) {
                    ToastUtil.showShortMessage(R.string.enter_at_least_15_words);
                    return;
                }
                String content = mBinding.editInput.getText().toString().trim();
                // The trimmed text is sent, so the content matches what passed the 15-character
                // check.
                presenter.appeal(content, getIntent().getIntExtra("code", 0));
                break;
            case R.id.iv_clear_input:
                mBinding.ivClearInput.setVisibility(View.GONE);
                // Clearing the text also fires textChanges, which sets chartsNum back to 0 before
                // the next commit.
                mBinding.editInput.setText("");
                break;
        }
    }

    @Override
    public AppealPresenter createPresenter() {
        return new AppealPresenter(this);
    }

    @Override
    public void appealSucceed() {
        mBinding.layoutAppeal.setVisibility(View.GONE); // 隐藏申诉输入框
        mBinding.layoutCommitSucceed.setVisibility(View.VISIBLE); // 显示申诉成功提示
        delayFinish(2000);
    }

    @Override
    protected void initData() {
    }

    private void delayFinish(int time) {
        // A handler on the main looper calls finish after time milliseconds; appealSucceed passes
        // 2000.
        new Handler(getMainLooper()).postDelayed(() -> finish(), time);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_appeal;
    }
}
