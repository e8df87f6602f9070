/*
 * Hosts the user's circle pages in a view pager and gives a toolbar action for publishing a new
 * post. initView sets up the toolbar title and a right add icon. initData fills the pager from the
 * current user's info. initEvent wires that icon to record a count and then open the publish
 * screen.
 */
package com.melnetro.zenvevel.ui.mine.circle;

import android.content.Context;
import android.content.Intent;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.databinding.ActivityMyCircleBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.publish.PublishActivity;

public class MyCircleActivity extends MvpActivity<ActivityMyCircleBinding, MyCircleContract.MyCircleView, MyCirclePresenter> implements MyCircleContract.MyCircleView {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCircleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public MyCirclePresenter createPresenter() {
        return new MyCirclePresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_circle;
    }

    @Override
    protected ActivityMyCircleBinding onBindingView() {
        return ActivityMyCircleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this,R.string.me_item_circle);
        mBinding.toolbar.toggleRightIconVisible(true);
        mBinding.toolbar.setRightIcon(R.mipmap.my_circle_add);

        // Clears the window's background drawable, so only the layout's own content is drawn.
        getWindow().setBackgroundDrawable(null);

    }

    @Override
    protected void initData() {
        // Keeps one page on each side of the current one alive while paging.
        mBinding.viewPager.setOffscreenPageLimit(1);
        // The adapter gets the current user's info from MyApp at this moment, so it is not
        // refreshed if that info changes later.
        mBinding.viewPager.setAdapter(new MyCircleFragmentPagerAdapter(MyApp.getInstance().getUserInfo(),getSupportFragmentManager()));
    }

    @Override
    protected void initEvent() {
        mBinding.toolbar.setRightIconClickListener(view -> {
            // The count is recorded before the publish screen is opened, once on every tap.
            AppCountInfoManage.addPublicCircleEnterFromMyMoments();
            startActivity(new Intent(this, PublishActivity.class));
        });

    }
}
