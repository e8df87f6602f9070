package com.melnetro.zenvevel.ui.market.lucky;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityRuleLuckyBinding;
import com.melnetro.zenvevel.ui.BaseActivity;

/**
 * 幸运福袋活动规则
 */
public class LuckyRuleActivity extends BaseActivity<ActivityRuleLuckyBinding> {

    public static void start(LuckyActivity activity) {
        activity.startActivity(new Intent(activity, LuckyRuleActivity.class));
    }

    @Override
    protected ActivityRuleLuckyBinding onBindingView() {
        return ActivityRuleLuckyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.toolbar.init(this, R.string.lbl_activity_rule);
    }
}
