/*
 * Shows one home tab as a three-column staggered grid of user cards, paged from a presenter and
 * decorated with banner and ad rows. Filters come from HomeFragment.PARAM_MAP or from
 * HomeSexChangeEvent. Each load sends the page number and the lowest weight of the previous batch.
 * Results arrive in fillData, which appends cards, fetches the next page ahead of time and places
 * banners. The fragment also answers EventBus requests from the profile screen for the previous or
 * next person. It runs the video-call flow: permission, two block-list checks and a wallet balance
 * check.
 */
package com.melnetro.zenvevel.ui.main.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.HomeAdapter;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannerConfigInfo;
import com.melnetro.zenvevel.data.BannerInfo;
import com.melnetro.zenvevel.data.HomeBannerWrapInfo;
import com.melnetro.zenvevel.data.HomeDataLoadFinishEvent;
import com.melnetro.zenvevel.data.HomeTabInfo;
import com.melnetro.zenvevel.data.HomeUserInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PersonalGetNextPeopleEvent;
import com.melnetro.zenvevel.data.PersonalGetPeopleResultEvent;
import com.melnetro.zenvevel.data.PersonalGetPrePeopleEvent;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.RequestHomeGoTopEvent;
import com.melnetro.zenvevel.databinding.FragmentHomeContentBinding;
import com.melnetro.zenvevel.eventbus.HomeSexChangeEvent;
import com.melnetro.zenvevel.eventbus.VideoPaySucceedEvent;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.ui.BaseLazyFragment;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.BannerUtils;
import com.melnetro.zenvevel.utils.BlackJustUtil;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.HomeTabUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.dialog.BuyBlueDiamondDialog;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Lifecycle order matters: initView parses the tab and registers on EventBus,
 * onFragmentFirstVisible builds the adapter and starts the first load, and the presenter then
 * calls back into fillData, loadFailed, fillHomeBanner or showMineWalletInfo.
 */
public class HomeContentFragment extends BaseLazyFragment<FragmentHomeContentBinding, HomeContentContract.HomeContentView, HomeContentPresenter>
        implements HomeContentContract.HomeContentView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Argument key holding the tab info as Gson JSON, written by newInstance and read back in
     * initView.
     */
    private static final String BUNDLE_ALL = "bundle_all";
    private HomeTabInfo mHomeTabInfo;


    /**
     * One-based page number. It is raised before each load-more or preload and lowered again in
     * loadFailed when above 1, so a failed page is retried.
     */
    private int mPage = 1;
    /**
     * Banner data is requested from the presenter only while this is null; after that, fillData
     * reuses it.
     */
    private HomeBannerWrapInfo mHomeBannerWrapInfo;
    /**
     * Banner slot positions still waiting for a banner group; fillHomeBanner removes each one it
     * fills, and it is rebuilt on page 1.
     */
    private List<Integer> mAllIndex;
    private HomeAdapter mHomeAdapter;
    /**
     * Card tapped last; the video-call callbacks and createVideoCallOrderSucceed read the callee
     * from it.
     */
    private HomeUserInfo mClickUserInfo;
    private MineAssetInfo mMineWalletInfo;

    private RcvLoadManger mRcvLoadManger;
    private StaggeredGridLayoutManager mGridLayoutManager;

    /**
     * mNew* hold the latest values from HomeSexChangeEvent and mLast* the values used by the last
     * request; both start equal, so nothing reloads until an event differs.
     */
    private int mNewSex = 2, mLastSex = 2;
    private int mNewBeginBirthday = 12, mLastBeginBirthday = 12, mNewEndBirthday = 72,
            mLastEndBirthday = 72;

    /**
     * The tab is serialized into the arguments rather than kept in a field, so it can be restored
     * from the Bundle when the fragment is recreated.
     */
    public static HomeContentFragment newInstance(HomeTabInfo homeTabInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(homeTabInfo));
        HomeContentFragment f = new HomeContentFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroyView; the @Subscribe handlers below only receive
        // events between these two calls.
        EventBus.getDefault().register(this);
        String bundleCountryName = getArguments().getString(BUNDLE_ALL, "");
        mHomeTabInfo = MyApp.getInstance().getGson().fromJson(bundleCountryName, HomeTabInfo.class);
        mAllIndex = getAllBannerIndex();
    }

    @Override
    public void initEvent() {

        mBinding.swipeLoadFragmentHome.setOnRefreshLoadListener(
                new OnRefreshLoadListener() {
                    @Override
                    public void onLoadMore(SwipeLoadHelper helper) {
                        // A preload request is already in flight, so no second request is sent;
                        // the flag makes fillData end this load-more spinner when the preload
                        // result arrives.
                        if (mInPreload) {
                            mShouldEndLoading = true;
                            return;
                        }

                        mPage++;
                        loadData(false);
                    }

                    @Override
                    public void onRefresh(SwipeLoadHelper helper) {
                        // A refresh restarts from page 1 and resets the weight cursor to 0.
                        // Clearing allBanners is required, because fillHomeBanner does nothing
                        // while that list is non-empty.
                        mPage = 1;
                        allBanners.clear();
                        mCurrentMinWeight = 0;
                        loadData(false);
                    }
                }
        );

        // Starts the next-page preload while the user scrolls down, before the load-more footer is
        // reached.
        mBinding.rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean mScrollVertical = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when no page has been requested since the last result (fillData sets
                // mPreLoadPage to mPage + 1) and the last scroll went downward.
                if (mPage == mPreLoadPage - 1 && mScrollVertical) {
                    // The array has one slot per span; its size of 3 matches spanCount in
                    // onFragmentFirstVisible.
                    int[] nums = new int[3];
                    mGridLayoutManager.findLastVisibleItemPositions(nums);
                    // The threshold grows by 10 per page. For example, with mPage 2 the preload
                    // starts once the first span's last visible position reaches 2 * 10 - 13 = 7.
                    if (nums[0] >= mPage * 10 - 13) {
                        // Set before the request, so an onLoadMore arriving meanwhile waits for
                        // this result instead of sending a duplicate.
                        mInPreload = true;
                        mPage++;
                        loadData(true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Positive dy means the content moved up, i.e. the user is scrolling toward later
                // items.
                mScrollVertical = (dy > 0);
            }
        });

        addSubscribe(
                presenter.getMineWalletInfoSubject().subscribe(
                        mineWalletInfo -> {
                            // Keeps only the asset part of the wallet response; goVideoChat
                            // compares its totalPrice against the callee's order price.
                            mMineWalletInfo = mineWalletInfo.asset;
                        }
                )
        );

    }

    /**
     * True from the moment a preload is sent until fillData or loadFailed handles its result.
     */
    private boolean mInPreload = false;
    private boolean mOnEventLoadMore = false; //如果是从个人阅览界面回来，需要刷新一次
    /**
     * Set when a call was refused for lack of balance; showMineWalletInfo then retries goVideoChat
     * after the wallet is reloaded.
     */
    private boolean mPreHasCallButNotEnough;
    /**
     * Set by getPeople when the next person lies beyond the loaded list; the next fillData answers
     * the pending request with the first new item.
     */
    private boolean mNeedNextPageID;

    /**
     * Cursor sent with each request: the lowest qualifying statisticalWeight of the previous
     * batch, or 0 after a refresh.
     */
    private long mCurrentMinWeight = 0;

    /**
     * Builds a request from the current filter. The entry HomeFragment keeps for its current page
     * index takes priority over values from the last sex-change event.
     */
    private void loadData(boolean preLoad) {

        HomeFragment.MainSearchParam param = HomeFragment.PARAM_MAP.get(HomeFragment.CUR_PAGE_INDEX);

        if (param != null) {
            mLastSex = param.sex;
            mLastBeginBirthday = param.beginBirthday;
            mLastEndBirthday = param.endBirthday;
        }
        // The lower age bound goes through getMillsFromAgeEnd and the upper one through
        // getMillsFromAgeStart, giving the millisecond range sent to the presenter.
        long startTime = DateUtil.getMillsFromAgeEnd(mLastBeginBirthday);
        long endTime = DateUtil.getMillsFromAgeStart(mLastEndBirthday);


        int sex = mLastSex;
        // The recommend tab uses its own endpoint, with a page size of 12 and the user's talk id;
        // every other tab uses getHomeCardDatas with the same filters.
        if (mHomeTabInfo.getNameStrId() == R.string.recommend_home_tab) {
            presenter.getHomeContentRecommend(preLoad, 12, mPage, MyApp.getInstance().getTalkId(),
                    sex, startTime, endTime, mHomeTabInfo.getCountry(), mHomeTabInfo.getAlliance(), mCurrentMinWeight);
            return;
        }
        presenter.getHomeCardDatas(mCurrentMinWeight, mPage, sex, startTime, endTime, mHomeTabInfo.getCountry(), mHomeTabInfo.getAlliance(), preLoad);
    }

    @Override
    public void initData() {
        // Only the recommend tab loads the wallet up front; the balance check in goVideoChat
        // depends on it.
        if (mHomeTabInfo.getNameStrId() == R.string.recommend_home_tab) {
            presenter.queryMineWalletInfo();
        }
    }

    @Override
    public HomeContentPresenter createPresenter() {
        return new HomeContentPresenter(this);
    }

    @Override
    protected FragmentHomeContentBinding onLayoutResId() {
        return FragmentHomeContentBinding.inflate(getLayoutInflater());
    }

    /**
     * Grid, decoration and adapter are built on first visibility instead of in initView, so hidden
     * tabs do no layout work or network load.
     */
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        int spanCount = 3;
        mGridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // Sets spacing for each item from its adapter position, its span and nearby banner or ad
        // rows.
        mBinding.rvHome.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();

                int topHeight1 = DensityUtil.dp2px(mContext, 76);
                int topHeight2 = DensityUtil.dp2px(mContext, 24);

                int leftRight1 = DensityUtil.dp2px(mContext, 13);
                int leftRight2 = DensityUtil.dp2px(mContext, 5);
                int leftRight3 = DensityUtil.dp2px(mContext, 9);

                int position = mGridLayoutManager.getPosition(view);
                // An empty adapter gets no offsets.
                if (position == 0 && mHomeAdapter.getData().size() == 0) {
                    return;
                }
                boolean top1 = false;
                boolean top2 = false;

                // In the first row, positions 0 and 2 get no top gap and position 1 gets the tall
                // 76dp gap, so the middle column starts lower.
                if (position == 0 || position == 2) {
                    top1 = true;
                } else if (position == 1) {
                    top2 = true;
                }


                // items right after a non-empty banner (type 3) or an ad (type 6) get their own offsets
                boolean banner = false;
                // The first banner (type 3 with items) or ad (type 6) row that sits near this
                // position decides the offsets. For a banner at 9, positions 10 and 12 get top 0,
                // position 11 gets 76dp, and 9 itself is treated as the banner.
                List<HomeUserInfo> homeUserInfoList = mHomeAdapter.getData();
                for (int i = 0, size = homeUserInfoList.size(); i < size; i++) {
                    if ((homeUserInfoList.get(i).getItemType() == 3
                            && homeUserInfoList.get(i).mBannerInfos.size() > 0
                            || homeUserInfoList.get(i).getItemType() == 6)) {

                        if (position == i + 1 || position == i + 3) {
                            top1 = true;
                            banner = false;
                            break;
                        } else if (position == i + 2) {
                            top1 = false;
                            top2 = true;
                            banner = false;
                            break;
                        } else if (position == i) {
                            banner = true;
                            break;
                        }

                    }
                }

                LogUtil.e("addItemDecoration", "position:" + position + " spanIndex:" + spanIndex);
                // Precedence: a tall gap wins, then zero for a row start or a banner, then the
                // default 24dp.
                if (top2) {
                    outRect.top = topHeight1;
                } else {
                    if (top1 || banner) {
                        outRect.top = 0;
                    } else {
                        outRect.top = topHeight2;
                    }
                }
                // Banners get 9dp on both sides. Cards get 13/5, 9/9 or 5/13 by column, so outer
                // edges are 13dp and both gutters are 5 + 9 = 14dp.
                if (banner) {
                    outRect.left = leftRight3;
                    outRect.right = leftRight3;
                } else {
                    switch (spanIndex % spanCount) {
                        case 0:
                            outRect.left = leftRight1;
                            outRect.right = leftRight2;
                            break;
                        case 1:
                            outRect.left = leftRight3;
                            outRect.right = leftRight3;
                            break;
                        default:
                            outRect.left = leftRight2;
                            outRect.right = leftRight1;
                            break;
                    }
                }

            }
        });

        mHomeAdapter = new HomeAdapter(mContext, mGridLayoutManager);
        mHomeAdapter.setOnItemChildClickListener(this);
        // Tapping the empty or error view runs the same path as a pull-to-refresh.
        mRcvLoadManger = new RcvLoadManger(mHomeAdapter, mContext, v -> {
            mBinding.swipeLoadFragmentHome.onRefresh(mBinding.swipeLoadFragmentHome);
        });
        mBinding.rvHome.setAdapter(mHomeAdapter);
        mBinding.rvHome.setLayoutManager(mGridLayoutManager);

        mBinding.rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tells the adapter whether the list is moving toward the top (negative dy).
                mHomeAdapter.setScrollingUp(dy < 0);
            }
        });

        // Loading view first; fillData or loadFailed later replaces it with content, empty or
        // error.
        mRcvLoadManger.showLoading();
        loadData(false);
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();

    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        // Applies a filter change that arrived while this tab was hidden.
        checkNewSexAndLoadData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSexChangeEvent(HomeSexChangeEvent sex) {
        // Values are always stored, but they are only acted on now if the tab is visible;
        // otherwise onFragmentResume applies them.
        mNewSex = sex.mSex;
        mNewBeginBirthday = sex.beginBirthday;
        mNewEndBirthday = sex.endBirthday;
        if (mCurrentVisible) {
            checkNewSexAndLoadData();
        }
    }

    /**
     * On a change, adopts the new filter, scrolls to the top and starts a refresh, which reaches
     * loadData through onRefresh. loadData can still override these values from
     * HomeFragment.PARAM_MAP.
     */
    private void checkNewSexAndLoadData() {
        if (mNewSex != mLastSex
                || mNewBeginBirthday != mLastBeginBirthday
                || mNewEndBirthday != mLastEndBirthday) {

            mLastSex = mNewSex;
            mLastBeginBirthday = mNewBeginBirthday;
            mLastEndBirthday = mNewEndBirthday;

            mBinding.rvHome.scrollToPosition(0);
            mBinding.swipeLoadFragmentHome.startRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Set to mPage + 1 after each result; the scroll listener preloads only while mPage equals
     * mPreLoadPage - 1.
     */
    private int mPreLoadPage;
    /**
     * Banner and ad rows handed to the adapter. They are built once per refresh and cleared in
     * onRefresh.
     */
    private ArrayList<HomeUserInfo> allBanners = new ArrayList<>();

    /**
     * Receives each page. It answers a pending next-person request, converts and appends the
     * cards, replaces the list on page 1, updates the weight cursor, places banners and, after
     * page 1, preloads page 2.
     */
    @Override
    public void fillData(List<HomeUserInfo> datas, int nextPage, boolean preLoad, boolean noEndLoading, boolean isAnchor) {
        if (mNeedNextPageID) {
            mNeedNextPageID = false;
            // Scrolls to the last existing item before the new data is appended. It reports the
            // first new talk id, with noMore when the server returns nextPage 1 or no data.
            mBinding.rvHome.scrollToPosition(mHomeAdapter.getItemCount() - 1);
            PersonalGetPeopleResultEvent event = new PersonalGetPeopleResultEvent(datas.size() > 0 ? datas.get(0).getTalkId() : "");
            if (nextPage == 1 || datas.size() <= 0) {
                event.noMore = true;
            }
            EventBus.getDefault().post(event);
            mOnEventLoadMore = true;
        }

        List<HomeUserInfo> homeUserInfoList = new ArrayList<>();
        boolean isFirstPage = mPage == 1;
        if (datas == null || datas.size() == 0) {
            mRcvLoadManger.showEmpty();
        }
        if (datas != null) {
            for (int i = 0, size = datas.size(); i < size; i++) {
                // A Gson round trip turns each element into a new HomeUserInfo, so item types set
                // below do not change the presenter's objects.
                HomeUserInfo homeUserInfo = MyApp.getInstance().getGson().fromJson(MyApp.getInstance().getGson().toJson(datas.get(i)), HomeUserInfo.class);
                // The recommend tab uses item type 5 for all cards; other tabs cycle types 0, 1, 2
                // by index within the page, e.g. i = 4 gives type 1.
                if (mHomeTabInfo.getNameStrId() == R.string.recommend_home_tab) {
                    homeUserInfo.setItemType(5);
                } else {
                    if (i % 3 == 0) {
                        homeUserInfo.setItemType(0);
                    } else if (i % 3 == 1) {
                        homeUserInfo.setItemType(1);
                    } else if (i % 3 == 2) {
                        homeUserInfo.setItemType(2);
                    }
                }
                homeUserInfoList.add(homeUserInfo);

            }
        }
        if (mInPreload) {
            mInPreload = false;
        }
        mPreLoadPage = mPage + 1;
        // First-page results replace the list instead of appending to it.
        if (isFirstPage && mHomeAdapter.getData().size() != 0) {
            mHomeAdapter.getData().clear();
            mHomeAdapter.notifyDataSetChanged();
        }

        // Preload results are appended silently with the footer left alone, unless a load-more
        // arrived during the preload; in that case this result also ends the load-more.
        if (preLoad && !mShouldEndLoading) {
            mHomeAdapter.addData(homeUserInfoList);
        } else {
            mShouldEndLoading = false;

            mHomeAdapter.addData(homeUserInfoList);
            if (!noEndLoading)
                mBinding.swipeLoadFragmentHome.endSwipeLoadWithNextPage(isFirstPage, nextPage);
        }

        if (mPage == 1) {
            // Only for page 1 on the all tab: after layout (post) and once the main thread is
            // idle, HomeDataLoadFinishEvent is posted. Returning false removes the idle handler,
            // so it fires once.
            mBinding.rvHome.post(() -> {
                if (!isDetached() && (TextUtils.equals(getString(mHomeTabInfo.getNameStrId()), getString(HomeTabUtil.getHomeTabAllID())))) {
                    Looper.myQueue().addIdleHandler(() -> {
                        EventBus.getDefault().post(new HomeDataLoadFinishEvent());
                        return false;
                    });
                }
            });
        }

        // Cursor for the next request, computed from this batch.
        mCurrentMinWeight = getMinWeight(datas, isAnchor);
        if (mPage == 1) {
            mAllIndex = getAllBannerIndex();
        }
        // Banner data is fetched once; later pages reuse the cached copy through fillHomeBanner.
        if (mHomeBannerWrapInfo == null) {
            presenter.getHomeBannerInfo();
        } else {
            fillHomeBanner(mHomeBannerWrapInfo);
        }

        // True only when this result was page 1 (mPreLoadPage is 2), so page 2 is fetched at once
        // as a preload; later pages wait for the scroll threshold.
        if (1 == mPreLoadPage - 1) {
            mInPreload = true;
            mPage++;
            loadData(true);
        }
    }

    /**
     * Returns the smallest statisticalWeight in the batch, or 0 if nothing qualifies. Items are
     * skipped when the email contains the marker or the item type is 3, and, on non-anchor lists,
     * also user type 2 or vip >= 1. Example: weights 50, 30, 40 with 30 a VIP on a non-anchor list
     * give 40.
     */
    private long getMinWeight(List<HomeUserInfo> datas, boolean isAnchor) {
        long minWeight = 0;
        boolean found = false;
        Iterator<HomeUserInfo> iterable = datas.iterator();
        while (iterable.hasNext()) {
            HomeUserInfo next = iterable.next();
            String email = next.getEmail();
            if (!TextUtils.isEmpty(email) && (email.contains("@melnetro") || next.type == 3)) {
                continue;
            }
            if (!isAnchor && (next.getUserType() == 2 || next.getVip() >= 1)) {
                continue;
            }
            if (!found || minWeight > next.statisticalWeight) {
                minWeight = next.statisticalWeight;
                found = true;
            }
        }

        return minWeight;
    }

    @Override
    public void fillHomeBanner(HomeBannerWrapInfo homeBannerInfoList) {
        mHomeBannerWrapInfo = homeBannerInfoList;
        mHomeBannerWrapInfo.banners1 = BannerUtils.getCanShowList(mHomeBannerWrapInfo.banners1);
        mHomeBannerWrapInfo.banners2 = BannerUtils.getCanShowList(mHomeBannerWrapInfo.banners2);
        mHomeBannerWrapInfo.banners3 = BannerUtils.getCanShowList(mHomeBannerWrapInfo.banners3);

        if (allBanners.size() > 0)
            return;

        int realSize = mHomeAdapter.getData().size();
        int bannerSize = mHomeAdapter.getPreBannerCount();
        Iterator<Integer> iterator = mAllIndex.iterator();

        while (iterator.hasNext()) {
            int next = iterator.next();

            if (mHomeBannerWrapInfo != null) {
                List<BannerInfo> bannerInfoList;
                // The group depends on how many slots remain: 3 gives banners1, 2 gives banners2,
                // fewer gives banners3. Slots are removed only when filled, so an empty group
                // leaves its slot for the next group.
                if (mAllIndex.size() == 3) {
                    bannerInfoList = mHomeBannerWrapInfo.banners1;
                    for (BannerInfo bannerInfo : bannerInfoList)
                        bannerInfo.bannerIndex = 0;

                } else if (mAllIndex.size() == 2) {
                    bannerInfoList = mHomeBannerWrapInfo.banners2;
                    for (BannerInfo bannerInfo : bannerInfoList)
                        bannerInfo.bannerIndex = 1;

                } else {
                    bannerInfoList = mHomeBannerWrapInfo.banners3;
                    for (BannerInfo bannerInfo : bannerInfoList)
                        bannerInfo.bannerIndex = 2;

                }

                // A slot is filled only once the loaded card count (items minus the adapter's
                // pre-banner count) reaches its index. Example: 20 cards and no pre-banners fill
                // slot 15 but leave slot 30 waiting.
                if (bannerInfoList != null && bannerInfoList.size() > 0 && realSize - bannerSize >= next) {
                    HomeUserInfo homeUserInfo = new HomeUserInfo(bannerInfoList, next);
                    allBanners.add(homeUserInfo);
                    iterator.remove();
                }

            }
        }

        if (ApolloConfig.isHomeBannerSwitchOpen) {
            // When the switch is on, an ad row is added at each configured position.
            for (int position : ApolloConfig.advHomePoss) {
                HomeUserInfo homeUserInfo = new HomeUserInfo(true, position);
                allBanners.add(homeUserInfo);
            }
        }
        // Banner and ad rows are sorted by their target index before the adapter receives them.
        Collections.sort(allBanners, new Comparator<HomeUserInfo>() {
            @Override
            public int compare(HomeUserInfo o1, HomeUserInfo o2) {
                return o1.getNomalBannerIndex() - o2.getNomalBannerIndex();
            }
        });
        mHomeAdapter.setBanners(allBanners);
    }

    /**
     * Copies the configured slot positions into a new list, so fillHomeBanner's removals leave
     * BannerConfigInfo untouched.
     */
    public static List<Integer> getAllBannerIndex() {
        List<Integer> arr = new ArrayList<>();
        for (int position : BannerConfigInfo.homeBannerIndex) {
            arr.add(position);
        }
        return arr;
    }

    /**
     * Set when a load-more arrives while a preload is in flight; fillData then ends the load-more
     * when the preload result arrives.
     */
    private boolean mShouldEndLoading = false;

    @Override
    public void loadFailed() {
        // The full-screen error view is shown only for page 1; later pages fail through the
        // footer.
        if (mPage == 1)
            mRcvLoadManger.showLoadError();

        // Both preload flags are cleared so the next scroll or load-more can send a new request.
        mInPreload = false;
        mShouldEndLoading = false;
        mBinding.swipeLoadFragmentHome.endSwipeLoadFailed(mPage == 1);
        if (mPage > 1)
            mPage--;
    }

    @Override
    public void createVideoCallOrderSucceed(String orderNum) {
        // Starts the outgoing call for the card stored in mClickUserInfo, using the order number
        // the presenter created.
        VideoCallActivity3.callOut(getActivity(), mClickUserInfo.getTalkId(), orderNum, "", mClickUserInfo.getOrderPrice(),
                mClickUserInfo.getName(), mClickUserInfo.getHeadPortraitWithSize(), 1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item (e.g. a position outside the data) ignores the click.
        mClickUserInfo = mHomeAdapter.getItem(position);
        if (mClickUserInfo == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_item_home_head:
                // Debounce against repeated taps opening the profile twice.
                if (ClickUtil.cantClick()) return;
                View headView = view.findViewById(R.id.iv_item_home_head);

                UMStatisticsManager.addClickToEnterThePersonalInformationPage(UMStatisticsManager.PersonalInforEnterMain);

                Intent intent = PersonalInfoActivity.getIntent(mContext,
                        mClickUserInfo.getTalkId(), 3,
                        mClickUserInfo.getHeadPortraitThumb(), headView, mClickUserInfo);
                // The tab name lets the profile screen send it back as countryName, which
                // getPeople checks; the first talk id is sent along as well.
                intent.putExtra("bundle_home_country_name", mContext.getString(mHomeTabInfo.getNameStrId()));
                intent.putExtra("bundle_first_talk_id", mHomeAdapter.getItem(0).getTalkId());
                mContext.startActivity(intent);

                // Suppresses the activity transition animation.
                ActivityUtils.currentActivity().overridePendingTransition(0, 0);
                break;
            case R.id.home_video_button:
                goVideoChat();
                break;
        }
    }

    public void goVideoChat() {
        // Chain: camera permission, then callee user type 2, then a block-list check each way,
        // then wallet balance; only when all pass is a call order created.
        PermissionUtils.videoChat(getActivity(), new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean b) {
                if (b) {
                    // Cards of other user types do nothing after permission is granted.
                    if (mClickUserInfo.getUserType() == 2) {
                        BlackJustUtil.justBlackList(mClickUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                            @Override
                            public void inBlack(boolean inBlack) {
                                if (!inBlack) {
                                    BlackJustUtil.justInMyBlcakList(mClickUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                                        @Override
                                        public void inBlack(boolean inBlack) {
                                            if (!inBlack) {
                                                // A null wallet counts as insufficient. The recharge
                                                // dialog opens with request code 1001, and the flag
                                                // makes showMineWalletInfo retry the call.
                                                if (mMineWalletInfo != null && mMineWalletInfo.totalPrice >= mClickUserInfo.getOrderPrice()) {
                                                    presenter.createVideoCallOrder(MyApp.getInstance().getUserInfo(), mClickUserInfo);
                                                    ImUtils.getUserInfoFromCache(mClickUserInfo.getTalkId());
                                                    mPreHasCallButNotEnough = false;
                                                } else {
                                                    RechargeDialogActivity.startDialog(getActivity(), 1001, 1);
                                                    mPreHasCallButNotEnough = true;
                                                }
                                            } else {
                                                // Shown when the second check (justInMyBlcakList)
                                                // reports true.
                                                ToastUtil.showShortMessage(R.string.has_block_other);
                                            }

                                        }
                                    });
                                } else {
                                    // Shown when the first check (justBlackList) reports true.
                                    ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                                }
                            }
                        });
                    }
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNextPeopleEvent(PersonalGetNextPeopleEvent peopleEvent) {
        // The profile screen asks for the person after talkID; getPeople answers with
        // PersonalGetPeopleResultEvent.
        getPeople(false, peopleEvent.talkID, peopleEvent.countryName);
    }

    private void getPeople(boolean pre, String talkID, String countryName) {
        // Each tab fragment receives the event; only the tab whose name matches countryName
        // answers.
        if (!TextUtils.equals(getString(mHomeTabInfo.getNameStrId()), countryName)) {
            return;
        }

        List<HomeUserInfo> homeUserInfos = mHomeAdapter.getData();
        int size = homeUserInfos.size();
        for (int i = 0; i < size; i++) {
            HomeUserInfo p = homeUserInfos.get(i);
            // Banner (3) and ad (6) rows are not people and are skipped, both here and when
            // searching neighbours.
            if (p.getItemType() == 3)
                continue;

            if (p.getItemType() == 6)
                continue;

            if (TextUtils.equals(p.getTalkId(), talkID)) {
                boolean canFind = false;

                if (pre) {
                    for (int j = i - 1; j >= 0; j--) {
                        if (homeUserInfos.get(j).getItemType() == 3)
                            continue;
                        if (homeUserInfos.get(j).getItemType() == 6)
                            continue;

                        mBinding.rvHome.scrollToPosition(j);
                        PersonalGetPeopleResultEvent getPeopleEvent = new PersonalGetPeopleResultEvent(homeUserInfos.get(j).getTalkId());
                        // noEarly tells the profile screen that the previous person is the first
                        // item of the list.
                        getPeopleEvent.noEarly = (j == 0);
                        EventBus.getDefault().post(getPeopleEvent);
                        canFind = true;
                        break;
                    }

                } else {
                    for (int j = i + 1; j < size; j++) {
                        if (homeUserInfos.get(j).getItemType() == 3)
                            continue;

                        if (homeUserInfos.get(j).getItemType() == 6)
                            continue;

                        mBinding.rvHome.scrollToPosition(j);
                        PersonalGetPeopleResultEvent getPeopleEvent = new PersonalGetPeopleResultEvent(homeUserInfos.get(j).getTalkId());
                        EventBus.getDefault().post(getPeopleEvent);
                        canFind = true;
                        break;
                    }

                    // When no later card is loaded, a load-more is triggered and fillData answers
                    // the request with the first item of the new page.
                    if (!canFind) {//未找到，翻页加载
                        mNeedNextPageID = true;
                        mBinding.swipeLoadFragmentHome.onLoadMore(mBinding.swipeLoadFragmentHome);
                    }

                }
                return;
            }
        }

        //结束了也要触发事件处理加载状态
        PersonalGetPeopleResultEvent getPeopleEvent = new PersonalGetPeopleResultEvent("");
        // talkID is not in this tab's list, so an empty result is posted and the profile screen
        // can end its loading state.
        if (pre) {
            getPeopleEvent.noEarly = true;
        } else {
            getPeopleEvent.noMore = true;
        }
        EventBus.getDefault().post(getPeopleEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPrePeopleEvent(PersonalGetPrePeopleEvent peopleEvent) {
        getPeople(true, peopleEvent.talkID, peopleEvent.countryName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestGoTopEvent(RequestHomeGoTopEvent requestHomeGoTopEvent) {
        // Only the fragment whose tab has the requested string id scrolls to the top and
        // refreshes.
        if (mHomeTabInfo.getNameStrId() != requestHomeGoTopEvent.mHomeTabInfo.getNameStrId())
            return;

        mBinding.rvHome.scrollToPosition(0);
        mBinding.swipeLoadFragmentHome.startRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPaySucceedEvent(VideoPaySucceedEvent videoPaySucceedEvent) {
        // After a video payment the wallet is reloaded; showMineWalletInfo retries a call that
        // failed for lack of balance.
        presenter.queryMineWalletInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after a next-person request was answered from a newly loaded page; the adapter is
        // redrawn once when the user returns.
        if (mOnEventLoadMore) {
            mOnEventLoadMore = false;
            if (mHomeAdapter != null) {
                mHomeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        mMineWalletInfo = mineWalletInfo;
        // goVideoChat checks the balance again, so still-insufficient funds reopen the recharge
        // dialog.
        if (mPreHasCallButNotEnough) {
            goVideoChat();
        }
    }

    private BuyBlueDiamondDialog mBuyBlueDiamondDialog;

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> rechargeArr) {
        mBuyBlueDiamondDialog = new BuyBlueDiamondDialog.Builder(getActivity())
                .setCancelable(true)
                .setRechargeSortInfo(rechargeArr)
                .setMineWalletInfo(mMineWalletInfo)
                .setPositiveClick((dialog, rechargeSortInfo) -> {
                    rechargeSortInfo.channelLocal = 1;
                    rechargeSortInfo.orderType = 10;
                    SelectPayTypeActivity.start(getActivity(), rechargeSortInfo, 1001);
                }).create();
    }

}
