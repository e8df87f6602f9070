/*
 * Shows one home tab as a two-column staggered grid of users paged from HomePresenter. The tab
 * position arrives as the "type" argument: type 0 calls queryIdentHomePages and every other type
 * calls queryRechargeSort, each with the same filter fields, page number and weight cursor. Loads
 * start from initData, pull-to-refresh or load-more, a scroll near the end of the list, and
 * HomeEventBus filter events. Responses return through onQueryAlbumsSuccess and
 * onQueryAlbumsError, which advance page, set the weight cursor and update the anchorIsLoading
 * guard against overlapping scroll loads.
 */
package com.melnetro.zenvevel.ui.main.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.adapter.NewHomeAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.HomeUserInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.FragmentHomeBinding;
import com.melnetro.zenvevel.eventbus.HomeEventBus;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.ui.BaseLazyFragment;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.QMUIDisplayHelper;
import com.melnetro.zenvevel.widget.EmptyContentView;
import com.melnetro.zenvevel.widget.popup.HomePopupWindow;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseLazyFragment<FragmentHomeBinding, HomeFragmentContract.HomeContentView, HomePresenter>
        implements View.OnClickListener, HomePopupWindow.OnHomeSexSelectListener, HomeFragmentContract.HomeContentView {
    public static Map<Integer, MainSearchParam> PARAM_MAP = new HashMap<>();
    public static int CUR_PAGE_INDEX = 0;
    private NewHomeAdapter newHomeAdapter;
    /**
     * These filter values are sent with every query; onUpdateTitle replaces sexSelect,
     * beginBirthday, endBirthday and alliance from HomeEventBus.
     */
    private int sexSelect = 2;
    private int beginBirthday =12;
    private int endBirthday =72;
    private String alliance = "";
    private String country = "";
    /**
     * Holds the tab position from the arguments, or 1 when none is given; 0 selects
     * queryIdentHomePages and any other value selects queryRechargeSort.
     */
    private int type = 1;

    /**
     * Weight cursor sent with each query: 0 for a first page, then the smallest counted
     * statisticalWeight of the last response as computed by getMinWeight.
     */
    private long mCurrentMinWeight = 0;
    private EmptyContentView mEmptyContentView;
    /**
     * Next page to request; reset to 1 on refresh and on a filter event.
     */
    private int page = 1;
    /**
     * Blocks scroll-triggered loads while one is in flight or once pageNum has reached pageSize.
     * onQueryAlbumsError clears it, and page is unchanged then, so the same page can be retried.
     */
    private boolean anchorIsLoading = false;
    /**
     * Creates the EmptyContentView once and reuses it for later empty results.
     */
    private void fillEmptyView(){
        if (mEmptyContentView == null){
            mEmptyContentView = new EmptyContentView(mContext);
        }
        newHomeAdapter.setEmptyView(mEmptyContentView);
    }

    @Override
    public void onQueryAlbumsSuccess(List<HomeUserInfo> homeUserInfos,int pageNum,int pageSize) {
        // Page 1 replaces the list and later pages append, so a refresh discards earlier results.
        if (pageNum == 1){
            newHomeAdapter.setNewData(homeUserInfos);
        }else {
            newHomeAdapter.addData(homeUserInfos);
        }

        mBinding.swipeLoadFragmentILike.endSwipeLoad(newHomeAdapter.getData().size(), pageSize * 15, pageNum == 1);

        // pageSize acts as the last page number here. With pageNum 2 and pageSize 5, page moves on
        // and scroll loading stays enabled. With pageNum 5 and pageSize 5, page stays put and
        // anchorIsLoading becomes true, which stops further scroll loads.
        if(pageNum < pageSize){
            page++;
        }

        // Checked after merging, so an empty later page leaves the earlier items on screen without
        // the empty view.
        if(newHomeAdapter.getData().isEmpty()){
            fillEmptyView();
        }
        anchorIsLoading = pageNum >= pageSize;
        mCurrentMinWeight = getMinWeight(homeUserInfos,pageNum == 1);
    }

    @Override
    public void onQueryAlbumsError() {
        mBinding.swipeLoadFragmentILike.finishRefresh();
        anchorIsLoading = false;
    }
    private long getMinWeight(List<HomeUserInfo> data, boolean anchor) {
        long minWeight = 0;
        boolean found = false;
        for (HomeUserInfo datum : data) {
            String email = datum.getEmail();
            if (!TextUtils.isEmpty(email) && (email.contains("@example") || datum.type == 3)) {
                continue;
            }
            if(!anchor && (datum.getUserType() == 2 || datum.getVip() >= 1)){
                continue;
            }
            // The first counted entry always sets minWeight; with none counted it stays 0.
            if(!found ||minWeight > datum.statisticalWeight){
                minWeight= datum.statisticalWeight;
                found = true;
            }
        }
        return minWeight;
    }
    /**
     * Stores the tab position as "type"; initView and initData both read it back.
     */
    public static HomeFragment newInstance(int type) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentHomeBinding onLayoutResId() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreateView(View view) {

    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 1);
        }

        mBinding.swipeLoadFragmentILike.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper view) {
                // The same type-0 branch appears in both listener callbacks, the scroll listener,
                // initData and onUpdateTitle, so any change to query selection must be made in all
                // of them.
                if (type == 0) {
                    presenter.queryIdentHomePages(page,sexSelect,beginBirthday,endBirthday,country,alliance,mCurrentMinWeight);
                }else{
                    presenter.queryRechargeSort(page, sexSelect, beginBirthday, endBirthday, country, alliance, mCurrentMinWeight);
                }
            }

            @Override
            public void onRefresh(SwipeLoadHelper view) {
                // Refresh restarts at page 1 with no weight cursor.
                page = 1;
                mCurrentMinWeight = 0;
                if (type == 0) {
                    presenter.queryIdentHomePages(page,sexSelect,beginBirthday,endBirthday,country,alliance,mCurrentMinWeight);
                }else{
                    presenter.queryRechargeSort(page, sexSelect, beginBirthday, endBirthday, country, alliance, mCurrentMinWeight);
                }
            }
        });

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onHomeSexSelected(int sexIndex) {

    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 1);
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        // The adapter survives view recreation and is attached to each new RecyclerView.
        if(newHomeAdapter == null){
            // The item width splits the screen minus 28dp between two columns. A 1080px screen
            // with 28dp at density 3 (84px) gives (1080 - 84) / 2 = 498px.
            int screenWidth = QMUIDisplayHelper.getScreenWidth(MyApp.getInstance());
            int px = QMUIDisplayHelper.dp2px(MyApp.getInstance(), 28);
            int itemWdith = (screenWidth - px) / 2;
            newHomeAdapter = new NewHomeAdapter(getActivity(), itemWdith);
        }
        mBinding.recyclerView.setAdapter(newHomeAdapter);

        // With gap handling off, the layout manager does not rebalance columns itself, so the
        // first scroll listener invalidates span assignments on every scroll-state change.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(!anchorIsLoading){
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager)recyclerView.getLayoutManager();
                    int [] intArray=new int[layoutManager.getSpanCount()];//存储每列的最后一条可见索引
                    int[] positions = layoutManager.findLastVisibleItemPositions(intArray);
                    int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastPosition = 0;

                    if(layoutManager.getSpanCount() == 2){
                        // The later of the two columns' last visible positions counts. With
                        // positions [14, 17] and 20 items, 17 is within the last five, so a load
                        // fires.
                        lastPosition = Math.max(positions[0], positions[1]);
                    }

                    //item 数量不少于15个时，才触发滑动加载更多
                    if(totalItemCount >= 15){
                        if(lastPosition >= totalItemCount - 5 ){//最后可见的索引进入末尾5条之内时，执行下一页的查询动作
                            if(type == 0){
                                presenter.queryIdentHomePages(page, sexSelect, beginBirthday, endBirthday, country, alliance, mCurrentMinWeight);
                            }else {
                                presenter.queryRechargeSort(page,sexSelect, beginBirthday,endBirthday,country,alliance, mCurrentMinWeight);
                            }
                            // Set after the request so that further scroll-state changes do not
                            // send the same page again until onQueryAlbumsSuccess or
                            // onQueryAlbumsError resets it.
                            anchorIsLoading = true;
                        }
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        newHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo user = newHomeAdapter.getItem(position);
                // Opens the profile with type + 1, so tab 0 passes 1.
                NewPersonalInfoActivity.start(ActivityUtils.currentActivity(), user, type + 1);
            }
        });

        if (type == 0 ){
            presenter.queryIdentHomePages(page,sexSelect,beginBirthday,endBirthday,country,alliance,mCurrentMinWeight);
        }else{
            presenter.queryRechargeSort(page, sexSelect, beginBirthday, endBirthday, country, alliance, mCurrentMinWeight);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTitle(HomeEventBus event) {
        if (event != null) {
            alliance = event.getAlliance();
            beginBirthday = event.getBeginBirthday();
            endBirthday = event.getEndBirthday();
            sexSelect = event.getSexSelect();
            page = 1;
            mCurrentMinWeight = 0;
            if (type == 0) {
                presenter.queryIdentHomePages(page,sexSelect,beginBirthday,endBirthday,country,alliance,mCurrentMinWeight);
            }else{
                presenter.queryRechargeSort(page, sexSelect, beginBirthday, endBirthday, country, alliance, mCurrentMinWeight);
            }
            
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        clearSelectState();
        // Registration waits for first visibility, so filter events posted before then are not
        // received; onDestroyView unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    private void clearSelectState() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        UMStatisticsManager.onPageStart("首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMStatisticsManager.onPageEnd("首页");
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {

    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> rechargeSortInfo) {
        
    }


    public static class MainSearchParam {
        public int sex = 2;
        public int beginBirthday = 12;
        public int endBirthday = 72;
    }
}
