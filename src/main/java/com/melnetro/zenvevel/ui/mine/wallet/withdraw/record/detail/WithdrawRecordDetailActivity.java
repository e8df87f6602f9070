/*
 * Shows one withdrawal record. start passes the id and state as intent extras. The state sets the
 * header text and background and picks which tip is visible, and then the id and state go to the
 * presenter's queryRecordDetail. The presenter answers through fillRecordDetail, which turns the
 * result into list rows via processDetail and sets a new adapter. For the fail state it also
 * writes the fail reason into the tip, with its opening characters coloured. mState is read in
 * initData and used again in fillRecordDetail, so that callback relies on initData having set it.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record.detail;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.WithdrawRecordDetailInfo;
import com.melnetro.zenvevel.databinding.ActivityWithdrawRecordDetailBinding;
import com.melnetro.zenvevel.ui.MvpActivity;

public class WithdrawRecordDetailActivity extends MvpActivity<ActivityWithdrawRecordDetailBinding, WithdrawRecordDetailContract.WithdrawRecordDetailView, WithdrawRecordDetailPresenter> implements WithdrawRecordDetailContract.WithdrawRecordDetailView {

    private static final String BUNDLE_ID = "bundle_id";
    private static final String BUNDLE_STATE = "bundle_state";

    private int mState;

    /**
     * The id is a String extra and the state an int, using the same codes as the list: 0 success,
     * 1 fail, 2 in progress.
     */
    public static void start(Context context, String detailRecordID, int state) {
        Intent intent = new Intent(context, WithdrawRecordDetailActivity.class);
        intent.putExtra(BUNDLE_ID, detailRecordID);
        intent.putExtra(BUNDLE_STATE, state);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWithdrawRecordDetailBinding onBindingView() {
        return ActivityWithdrawRecordDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_record_detail;
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.wallet_withdraw_record_detail_title);
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // A missing state extra defaults to 0, which shows the success header and tip.
        mState = getIntent().getIntExtra(BUNDLE_STATE, 0);
        // Success and in-progress share one tip. Any other state, including unknown values, shows
        // the fail tip.
        if (mState == 0 || mState == 2) {
            mBinding.txtTipIngSuccess.setVisibility(View.VISIBLE);
            mBinding.txtTipFail.setVisibility(View.GONE);
        } else {
            mBinding.txtTipIngSuccess.setVisibility(View.GONE);
            mBinding.txtTipFail.setVisibility(View.VISIBLE);
        }
        // A state outside 0 to 2 matches no case, so the header text and background stay as the
        // layout defines them.
        switch (mState) {
            case 1://失败
                mBinding.txtTitleState.setText(R.string.wallet_withdraw_state_fail);
                mBinding.txtTitleState.setBackgroundResource(R.drawable.bg_withdraw_record_detail_title_fail);
                break;
            case 2://进行中
                mBinding.txtTitleState.setText(R.string.wallet_withdraw_state_ing);
                mBinding.txtTitleState.setBackgroundResource(R.drawable.bg_withdraw_record_detail_title_ing);
                break;
            case 0://成功
                mBinding.txtTitleState.setText(R.string.wallet_withdraw_state_success);
                mBinding.txtTitleState.setBackgroundResource(R.drawable.bg_withdraw_record_detail_title_success);
                break;
        }
        // The id is read straight from the intent, and the state goes along with it to the query.
        presenter.queryRecordDetail(getIntent().getStringExtra(BUNDLE_ID),mState);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public WithdrawRecordDetailPresenter createPresenter() {
        // The presenter gets this activity as its view, and fillRecordDetail is the callback it
        // uses.
        return new WithdrawRecordDetailPresenter(this);
    }

    @Override
    public void fillRecordDetail(WithdrawRecordDetailInfo data) {
        // 填充记录详情数据
        WithdrawRecordDetailAdapter adapter = new WithdrawRecordDetailAdapter(presenter.processDetail(data));
        // Each call sets a new adapter, so earlier rows are replaced rather than merged.
        mBinding.rcv.setAdapter(adapter);
        //设置失败原因
        if (mState == 1) {
            // The tips are set again here, so only the fail tip shows when the reason arrives.
            mBinding.txtTipFail.setVisibility(View.VISIBLE);
            mBinding.txtTipIngSuccess.setVisibility(View.GONE);
            SpannableString spannableString = new SpannableString(getString(R.string.wallet_withdraw_record_fail_tip_input, data.failReason));
            // Characters 0 up to 5 (exclusive end) get the fail colour. The formatted text must be
            // at least five characters long, or setSpan throws.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.wallet_withdraw_record_fail)), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.txtTipFail.setText(spannableString);
        }
    }
}
