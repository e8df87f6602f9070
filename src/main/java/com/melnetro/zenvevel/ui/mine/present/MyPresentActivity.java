/*
 * Hosts a two-tab gift screen: a ViewPager whose page 0 belongs to the receiver tab and page 1 to
 * the give tab. Tapping a tab calls selectGive or selectReceiver, which update the tab selection
 * and move the pager. Swiping reaches onPageSelected, which syncs the tabs the other way. Each
 * path returns early when the target tab is already selected, so a pager move started by a tap
 * does not re-trigger tab changes.
 */
package com.melnetro.zenvevel.ui.mine.present;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityMyPresentBinding;
import com.melnetro.zenvevel.ui.MvpActivity;

public class MyPresentActivity extends MvpActivity<ActivityMyPresentBinding, MyPresentContract.MyPresentView, MyPresentPresenter> implements MyPresentContract.MyPresentView {
    private TimePickerView mPvTime;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyPresentActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected ActivityMyPresentBinding onBindingView() {
        return ActivityMyPresentBinding.inflate(getLayoutInflater());
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_my_present;
    }

    @Override
    protected void initView() {
        // Sets up the shared toolbar with this activity and the screen title resource.
        mBinding.toolbar.init(MyPresentActivity.this, R.string.my_present_title);
    }

    @Override
    protected void initData() {
        // The receiver tab starts selected to match page 0, which the pager shows before any tab
        // is tapped.
        mBinding.txtReceiver.setSelected(true);
        // The adapter uses the activity's fragment manager, so its pages live as long as this
        // activity.
        mBinding.viewPager.setAdapter(new MyPresentViewPagerAdapter(getSupportFragmentManager()));
        mBinding.txtGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGive();
            }
        });
        mBinding.txtReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectReceiver();
            }
        });
    }

    public void selectGive() {
        // A tap on the tab that is already selected does nothing, which avoids a redundant page
        // change.
        if (mBinding.txtGive.isSelected()) return;
        mBinding.txtGive.setSelected(true);
        mBinding.txtReceiver.setSelected(false);
        // Moving to page 1 also fires onPageSelected. By then txtGive is already selected, so that
        // listener returns without doing anything.
        mBinding.viewPager.setCurrentItem(1);
    }

    public void selectReceiver() {
        if (mBinding.txtReceiver.isSelected()) return;
        mBinding.txtGive.setSelected(false);
        mBinding.txtReceiver.setSelected(true);
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initEvent() {
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 maps to the receiver tab. Every other position maps to the give tab.
                if (position == 0) {
                    if (mBinding.txtReceiver.isSelected()) return;
                    else {
                        mBinding.txtReceiver.setSelected(true);
                        mBinding.txtGive.setSelected(false);
                    }
                } else {
                    if (mBinding.txtGive.isSelected()) return;
                    else {
                        mBinding.txtGive.setSelected(true);
                        mBinding.txtReceiver.setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public MyPresentPresenter createPresenter() {
        return new MyPresentPresenter(this);
    }
}
