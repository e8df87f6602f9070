/*
 * Lists the liked users from getNewILikeList, 20 per page read from "userLoves", and opens a
 * profile screen when a row is tapped. Page 1 is reloaded on every resume and on swipe refresh.
 * More pages load by swipe load-more or when a scroll settles near the end. anchorIsLoading gates
 * both load-more paths. A scroll-triggered request sets it, a failure clears it, and a success
 * sets it by comparing the loaded count with the total. All PersonalInfoView callbacks are empty
 * here.
 */
package com.melnetro.zenvevel.ui.like;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.LikeAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityLikeBinding;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoContract;
import com.melnetro.zenvevel.ui.mine.PersonalInfoPresenter;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.EmptyContentView;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.List;
import java.util.Objects;

public class LikeActivity  extends MvpActivity<ActivityLikeBinding, PersonalInfoContract.PersonalInfoView, PersonalInfoPresenter>
        implements PersonalInfoContract.PersonalInfoView {
    private LikeAdapter likeAdapter;
    /**
     * Reset to 1 on resume and refresh, and set to page + 1 after each successful load.
     */
    private int mNextPage = 1;
    private EmptyContentView mEmptyContentView;
    /**
     * True blocks both load-more paths, whether a scroll-started request is pending or the list
     * already holds the total.
     */
    private boolean anchorIsLoading = false;

    @Override
    protected ActivityLikeBinding onBindingView() {
        return  ActivityLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the profile screen reloads the list from page 1.
        mNextPage = 1;
        loadILikeList(1);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_like;
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.my_like);
        likeAdapter = new LikeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.rvFragmentILike.setAdapter(likeAdapter);
        mBinding.rvFragmentILike.setLayoutManager(manager);

        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                UserInfo item = likeAdapter.getData().get(i);
                // Opens the profile from whatever activity ActivityUtils reports as current,
                // passing the tapped user and 4.
                NewPersonalInfoActivity.startLike(ActivityUtils.currentActivity(), item, 4);
            }
        });

        mBinding.swipeLoadFragmentILike.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper helper) {
                // A swipe load-more does not set the gate itself. It is ignored only while the
                // gate is already set.
                if (!anchorIsLoading) {
                    loadILikeList(mNextPage);
                }
            }

            @Override
            public void onRefresh(SwipeLoadHelper helper) {
                mNextPage = 1;
                loadILikeList(mNextPage);
            }
        });

        mBinding.rvFragmentILike.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (!anchorIsLoading) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    // Lists with fewer than 20 rows never load more by scrolling. With 20 rows and
                    // a threshold of 5, a load starts once the last visible position is above 15,
                    // that is 16 to 19.
                    if(totalItemCount >= 20){
                        int threshold = 5;
                        if (lastVisibleItemPosition > totalItemCount - threshold) {
                            loadILikeList(mNextPage);
                            // Keeps further scroll events from sending the same page again until
                            // the response updates the flag.
                            anchorIsLoading = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public PersonalInfoPresenter createPresenter() {
        return new PersonalInfoPresenter(this);
    }

    private void fillEmptyView() {
        // Created once and reused whenever a first page comes back empty.
        if (mEmptyContentView == null) {
            mEmptyContentView = new EmptyContentView(this);
        }
        likeAdapter.setEmptyView(mEmptyContentView);

    }

    private void loadILikeList(final int page) {
        RetrofitManager.getService().getNewILikeList(20, page, MyApp.getInstance().getTalkId())
                .compose(RxCommon.rxCommon(this, false))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        List<UserInfo> userList = RespUtil.getList(jsonObject, "userLoves", UserInfo.class);
                        boolean firstPage = page == 1;
                        // The first page replaces the adapter's rows and later pages append. The
                        // size read below therefore includes this page.
                        if (firstPage)
                            likeAdapter.setNewData(userList);
                        else
                            likeAdapter.addData(userList);
                        mNextPage = page + 1;
                        int total = RespUtil.getTotal(jsonObject);
                        // Example: 20 rows with a total of 35 clears the gate. 20 rows with a
                        // total of 20 sets it, and 35 of 35 does the same.
                        int itemCount = likeAdapter.getData().size();
                        if (firstPage && userList.size() == 0) {
                            fillEmptyView();
                        }

                        // stays blocked once every item has been loaded
                        anchorIsLoading = itemCount < total ? false : true;
                        mBinding.swipeLoadFragmentILike.endSwipeLoad(itemCount, total, firstPage);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        boolean fr = page == 1;
                        // Clearing the gate lets scrolling retry. mNextPage is unchanged, so the
                        // retry requests the same page.
                        anchorIsLoading = false;
                        mBinding.swipeLoadFragmentILike.endSwipeLoadFailed(fr);
                    }
                });
    }

    @Override
    public void superLoveSuccess() {

    }

    @Override
    public void showBanResult(String tip) {

    }

    @Override
    public void fillUserInfo(UserInfo user) {

    }

    @Override
    public void saveSuccess(String value) {

    }

    @Override
    public void toggleConcernState(boolean isConcerned) {

    }

    @Override
    public void showLogoutResult(String tip) {

    }

    @Override
    public void fillLightCount(int total) {

    }

    @Override
    public int getLightCount() {
        return 0;
    }

    @Override
    public void editSuccess(int gender) {

    }

    @Override
    public void fillUserInfoError() {

    }

    @Override
    public void fillIMUserInfoError() {

    }
}
