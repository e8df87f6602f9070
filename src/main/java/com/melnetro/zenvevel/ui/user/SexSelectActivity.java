/*
 * Lets the user pick a sex value, 1 or 0, and returns it to the caller under the "sex" extra. The
 * caller passes the current value in through start, with -1 standing for none, and resetState
 * mirrors that value onto the two option views, enabling the confirm button only for 0 or 1.
 */
package com.melnetro.zenvevel.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivitySexSelectBinding;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.utils.ClickUtil;

public class SexSelectActivity extends BaseActivity<ActivitySexSelectBinding> implements View.OnClickListener{

    private static final String SEX_VALUE_KEY = "sexValue";

    /**
     * -1 means no choice yet; 1 is the man option and 0 the woman option.
     */
    private int sexValue = -1;

    public static void start(Activity activity, int sexValue){
        Intent intent = new Intent(activity, SexSelectActivity.class);
        intent.putExtra(SEX_VALUE_KEY, sexValue);
        activity.startActivityForResult(intent, CompleteActivity.REQ_CODE_SEX);
    }

    @Override
    protected ActivitySexSelectBinding onBindingView() {
        return ActivitySexSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Disabled first so it stays off when the passed value is neither 0 nor 1, since
        // resetState only ever enables it.
        mBinding.tvSure.setEnabled(false);
        sexValue = getIntent().getIntExtra(SEX_VALUE_KEY, -1);
        resetState();

        mBinding.ivToolbarBack.setOnClickListener(this);
        mBinding.ivManBg.setOnClickListener(this);
        mBinding.ivWomanBg.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while ClickUtil.cantClick reports true.
        if (ClickUtil.cantClick())return;
        switch (v.getId()){
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.iv_man_bg:
                sexValue = 1;
                resetState();
                // Picking an option returns the result and closes the screen at once, without
                // waiting for the confirm button.
                selectSex(sexValue);
                break;
            case R.id.iv_woman_bg:
                sexValue = 0;
                resetState();
                selectSex(sexValue);
                break;
            case R.id.tv_sure:
                // Confirm does nothing until a value of 0 or 1 is held.
                if(sexValue < 0) return;
                Intent intent = new Intent();
                intent.putExtra("sex", sexValue);
                setResult(0, intent);
                finish();
                break;
        }
    }

    private void selectSex(int sexValue){
        Intent intent = new Intent();
        intent.putExtra("sex", sexValue);
        setResult(0, intent);
        finish();
    }

    public void resetState() {
        // All four selected states are cleared first, so switching options never leaves both
        // marked.
        mBinding.ivManBg.setSelected(false);
        mBinding.tvMan.setSelected(false);
        mBinding.ivWomanBg.setSelected(false);
        mBinding.tvWoman.setSelected(false);
        if(sexValue == 1){
            mBinding.ivManBg.setSelected(true);
            mBinding.tvMan.setSelected(true);
            mBinding.tvSure.setEnabled(true);
        }else if(sexValue == 0){
            mBinding.tvSure.setEnabled(true);
            mBinding.ivWomanBg.setSelected(true);
            mBinding.tvWoman.setSelected(true);
        }
    }
}
