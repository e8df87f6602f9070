/*
 * Hosts two tabbed fragments, a list of people who like the user and a list of people the user
 * likes, and swaps between them by hiding one and showing the other. The tab to open comes from
 * the launching intent or from saved state, and the like-me count comes from the intent or, when
 * the caller passes -1, from a one-page server query; only after that does the first tab get
 * selected. Tab selection and a VIP purchase event both go through showFragment, which caches
 * fragment instances by class simple name. For VIP users the server is also told the like-me list
 * was read, and an event is posted so other screens can update.
 */
package com.melnetro.zenvevel.ui.like;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ChangeHomeLikeMeEvent;
import com.melnetro.zenvevel.data.ReadLikeMeEvent;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.VipBuyEvent;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.utils.StatusBarUtil;
import com.melnetro.zenvevel.utils.TabSelectedChangeTextSizeStyleListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我喜欢，喜欢我
 */
public class LikeListActivity extends BaseMvpActivity implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener {
    private static final String TAG = LikeListActivity.class.getSimpleName();
    private static final String FRAGMENT_LIKE_ME = LikeMeFragment.class.getSimpleName();
    private static final String FRAGMENT_I_LIKE = ILikeFragment.class.getSimpleName();
    private static final String BUNDLE_LIKE_ME_COUNT = "bundle_like_me_count";
    private static final String BUNDLE_INDEX = "bundle_index";
    private static final int TAB_POS_LIKE_ME = 0;
    private static final int TAB_POS_I_LIKE = 1;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivBack;
    @BindView(R.id.tab_layout_like_list)
    TabLayout mTabLayout;
    /**
     * Currently visible fragment; showFragment uses it both to hide the old page and to skip work
     * when the same page is requested twice.
     */
    private Fragment mCurFragment;
    private int mCurTabIndex;
    private HashMap<String, Fragment> mFragmentMap;
    private String mTalkID;
    /**
     * -1 means the count is unknown and must be fetched; onCreate overwrites this from the intent,
     * where a missing extra yields 0, so a fetch only happens when a caller explicitly passes -1.
     */
    private int mLikeMeCount = -1;

    public static void start(Context context, int likeMeCount) {
        Intent intent = new Intent(context, LikeListActivity.class);
        intent.putExtra(BUNDLE_LIKE_ME_COUNT, likeMeCount);
        intent.putExtra(BUNDLE_INDEX, TAB_POS_LIKE_ME);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_like_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mCurTabIndex = intent.getIntExtra(BUNDLE_INDEX, TAB_POS_LIKE_ME);
        mLikeMeCount = intent.getIntExtra(BUNDLE_LIKE_ME_COUNT, 0);

        if (savedInstanceState != null) {
            // A restored index takes precedence over the intent, so after recreation the user
            // returns to the tab they left, e.g. 1 for the I-like list.
            mCurTabIndex = savedInstanceState.getInt("curTabIndex", TAB_POS_LIKE_ME);
        }

        StatusBarUtil.setLightMode(this);
        getWindow().setBackgroundDrawable(null);
        mTabLayout.addOnTabSelectedListener(this);
        mTabLayout.addOnTabSelectedListener(new TabSelectedChangeTextSizeStyleListener(mTabLayout));
        ivBack.setOnClickListener(this);

        mFragmentMap = new HashMap<>();

        mTalkID = MyApp.getInstance().getTalkId();

        if (mLikeMeCount == -1) {
            queryLikeMeList();
        } else {
            mTabLayout.getTabAt(mCurTabIndex).select();
            // The first tab starts out selected, so select() on index 0 does not fire
            // onTabSelected; calling it directly makes sure a fragment is shown, and
            // showFragment's same-name check keeps a double call harmless.
            onTabSelected(mTabLayout.getTabAt(mCurTabIndex));
        }

        // Runs on every open, independent of whether the count is known yet.
        fillReadState();

        EventBus.getDefault().register(this);
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * VIP users get a server call and, only on success, a ReadLikeMeEvent; everyone else gets an
     * immediate ChangeHomeLikeMeEvent with no network call.
     */
    private void fillReadState() {
        //vip user,then fill read state
        if (isVIP()) {
            RetrofitManager.getService().updateSearchEdgeUser(MyApp.getInstance().getTalkId()).
                    compose(RxCommon.rxCommonWithLifeCycle(this)).
                    subscribe(new RespObserver<Void>() {
                        @Override
                        public void onSucceed(Void obj) {
                            EventBus.getDefault().post(new ReadLikeMeEvent());
                        }
                    });
        } else {
            EventBus.getDefault().post(new ChangeHomeLikeMeEvent());
        }
    }

    private void queryLikeMeList() {
        // Requests page 1 with page size 10; only the total from the response is used, and a
        // positive total triggers another fillReadState call.
        RetrofitManager.getService().getLikeMeList(10, 1, mTalkID).
                compose(RxCommon.rxCommonWithLifeCycle(this)).
                subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject obj) {
                        // The response can arrive after the user has left; touching the tabs then
                        // is skipped.
                        if (!isFinishing()) {
                            mLikeMeCount = RespUtil.getTotal(obj);
                            if (mLikeMeCount > 0) {
                                fillReadState();
                            }
                            mTabLayout.getTabAt(mCurTabIndex).select();
                            onTabSelected(mTabLayout.getTabAt(mCurTabIndex));
                        }
                    }
                });
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("curTabIndex", mCurTabIndex);
    }

    private void showFragment(String fragmentName) {
        // Compares by class simple name, which is exactly the key FRAGMENT_LIKE_ME and
        // FRAGMENT_I_LIKE are built from.
        if (mCurFragment != null && mCurFragment.getClass().getSimpleName().equals(fragmentName)) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (mCurFragment != null) {
            transaction.hide(mCurFragment);
        }
        Fragment fragment = getFragmentFromMap(fragmentName);
        if (!fragment.isAdded()) {
            // The tag equals the map key, so getFragmentFromMap can find this instance via
            // findFragmentByTag after the activity is recreated.
            transaction.add(R.id.frame_like_list_container, fragment, fragmentName);
        }
        transaction.show(fragment);
        // Allows committing after state has been saved, since this can run from a network callback
        // or an event rather than a user tap.
        transaction.commitAllowingStateLoss();
        mCurFragment = fragment;
    }

    /**
     * Looks up the in-memory cache first, then fragments already held by the FragmentManager, and
     * only then creates a new one; any name other than FRAGMENT_LIKE_ME yields an ILikeFragment.
     */
    private Fragment getFragmentFromMap(String name) {
        Fragment fragment = mFragmentMap.get(name);
        if (fragment == null) {
            FragmentManager manager = getSupportFragmentManager();
            fragment = manager.findFragmentByTag(name);
            if (fragment == null) {
                if (FRAGMENT_LIKE_ME.equals(name)) {
                    fragment = LikeMeFragment.newInstance();
                } else {
                    fragment = ILikeFragment.newInstance();
                }
            }
            mFragmentMap.put(name, fragment);
        }
        return mFragmentMap.get(name);
    }

    private boolean isVIP() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // A missing user record counts as not VIP; any nonzero vip value counts as VIP.
        return userInfo != null && userInfo.getVip() != 0;
    }

    @Override
    public void onClick(View v) {
        if (v == ivBack) {
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Recorded before switching so onSaveInstanceState always stores the tab the user last
        // picked; positions other than 0 and 1 change the index but show nothing.
        mCurTabIndex = tab.getPosition();
        if (tab.getPosition() == TAB_POS_LIKE_ME) {
            showFragment(FRAGMENT_LIKE_ME);
        } else if (tab.getPosition() == TAB_POS_I_LIKE) {
            showFragment(FRAGMENT_I_LIKE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Delivered on the main thread because it commits a fragment transaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipBuySuccess(VipBuyEvent event) {
        if (event != null && event.isSuccess()) {
            // Shows the like-me page without changing the selected tab, then reruns fillReadState
            // so the newly VIP user's read state is sent to the server.
            showFragment(FRAGMENT_LIKE_ME);
            fillReadState();
        }
    }
}
