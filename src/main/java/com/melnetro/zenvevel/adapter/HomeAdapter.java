/*
 * Feeds a staggered home grid that mixes user cards with full-width carousel rows and ad rows,
 * splicing stored carousel items into the user list at set positions. setBanners records the
 * carousel items and inserts those that fit the data already loaded, and each later page passed to
 * addData gets the carousel items whose target positions fall inside it. convert binds by item
 * type: carousel rows get an auto-advancing horizontal RecyclerView driven by one ScrollRunnable
 * per RecyclerView kept in mScrollRunnables, ad rows hand their container to ADManager and remove
 * themselves when closed, and the card types draw an avatar with status badges.
 */
package com.melnetro.zenvevel.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.HomeUserInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.InputUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.HomeIndicatorView;
import com.melnetro.zenvevel.widget.banner.ControlScrollSpeedLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeUserInfo, BaseViewHolder> {

    /**
     * Country code to Region lookup, loaded once in the constructor; getRegion returns null for
     * any code not in it.
     */
    private Map<String, Region> mRegionMap;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    public static class Data{
        public HomeAdapter adapter;
        public int pos;
    }

    /**
     * Set to this in the constructor and used inside the ad close callback to reach this adapter's
     * data.
     */
    private HomeAdapter curHomeAdapter;
    /**
     * Carousel items kept after setBanners so addData can splice them into later pages; null until
     * set.
     */
    private ArrayList<HomeUserInfo>banners;

    private int mScreenWidth;
    /**
     * Avatar size in pixels, a third of the screen width after 66dp is taken off; the circular
     * badge radii are derived from it.
     */
    private int mSize;
    /**
     * Carousel card height, keeping a 96:336 ratio to the screen width less two default side
     * margins.
     */
    private int mBannerHeight;

    /**
     * Holds one ScrollRunnable per carousel RecyclerView, matched by identity through each
     * runnable's weak reference.
     */
    private List<ScrollRunnable> mScrollRunnables;

    /**
     * Auto-advance delay in milliseconds, shared by every carousel and overwritten on each
     * carousel bind; ScrollRunnable reads it on each run, so a new value also changes timers
     * already running.
     */
    private long BANNER_DURATION = 2000;

    /**
     * Null clears the stored list and inserts nothing. Each item goes through addBannerData, which
     * recounts the carousel rows already present, so earlier inserts shift where later ones land.
     */
    public void setBanners(ArrayList<HomeUserInfo> banners) {
        this.banners = banners;
        if (banners == null){
            return;
        }
        Iterator<HomeUserInfo> iterator = banners.iterator();
        while (iterator.hasNext()) {
            HomeUserInfo next = iterator.next();
            addBannerData(next);
        }
    }

    /**
     * Rows entering the window slide in from the bottom unless setScrollingUp(true) was the last
     * call; a list holding a single item never animates.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (getItemCount() == 1){
            return;
        }
        //播放动画列表
        if (!isScrollingUp){
            Animation animation = AnimationUtils.loadAnimation(mContext,R.anim.item_animation_from_bottom);
            holder.itemView.startAnimation(animation);
        }
    }

    /**
     * Counts only TYPE_BANNER rows; ad rows are not included.
     */
    public int getPreBannerCount(){
        int bannerCount = 0;
        List<HomeUserInfo> data = getData();
        for (HomeUserInfo datum : data) {
            if (datum.getItemType() == HomeUserInfo.TYPE_BANNER){
                bannerCount++;
            }
        }
        return bannerCount;
    }

    /**
     * Inserts one carousel or ad item at its user-list position offset by the carousel and ad rows
     * already present; any other type, or an empty list, is ignored.
     */
    public void addBannerData(HomeUserInfo banner){
        if ((banner.getItemType() == HomeUserInfo.TYPE_BANNER || banner.getItemType() == HomeUserInfo.TYPE_BANNER_AD) && getData() != null && getData().size() > 0){
            int size = getData().size();
            int preBannerCount = 0;
            List<HomeUserInfo> data = getData();
            for (HomeUserInfo datum : data) {
                if (datum.getItemType() == HomeUserInfo.TYPE_BANNER || datum.getItemType() == HomeUserInfo.TYPE_BANNER_AD){
                    preBannerCount++;
                }
            }
            // Example: 10 rows holding 1 carousel and getNomalBannerIndex 4 give index 5, which is
            // inserted; an index of 9 or more is dropped, so an item never lands in or after the
            // last row.
            int index = preBannerCount + banner.getNomalBannerIndex();
            size--;
            if (index >= size){
                return;
            }
            addData(index,banner);
            notifyDataSetChanged();
        }
    }

    /**
     * Splices stored carousel items into an incoming page before handing it to the base adapter.
     * preNormalCount is the current total row count, so a carousel belongs to this page when its
     * absolute target falls in [preNormalCount, preNormalCount + page size).
     */
    @Override
    public void addData(Collection<? extends HomeUserInfo> originalData){
        ArrayList<HomeUserInfo>data = new ArrayList<>();
        data.addAll(originalData);

        List<HomeUserInfo>currentData = getData();
        int preNormalCount = 0;
        int preBannerCount = 0;
        // With no current data both counts stay 0 and the page is treated as starting at row 0.
        if (currentData != null){
            preNormalCount = getData().size();
            List<HomeUserInfo> data1 = getData();
            for (HomeUserInfo datum : data1) {
                if (datum.getItemType() == HomeUserInfo.TYPE_BANNER || datum.getItemType() == HomeUserInfo.TYPE_BANNER_AD){
                    preBannerCount++;
                }
            }
        }

        if (banners != null){
            Iterator<HomeUserInfo> iterator = banners.iterator();
            while (iterator.hasNext()) {
                HomeUserInfo next = iterator.next();
                int index = next.getNomalBannerIndex() + preBannerCount;
                // Example: 20 rows with 1 carousel and a 20-item page; getNomalBannerIndex 25
                // gives index 26, inside [20, 40), so it goes in at page offset 6. The upper bound
                // grows as items are inserted.
                if (index >= preNormalCount && index < preNormalCount + data.size()){
                    data.add(index-preNormalCount,next);
                    // Each carousel placed here shifts the targets of the ones after it by one.
                    preBannerCount++;
                }
            }
        }

        super.addData(data);
    }

    /**
     * The StaggeredGridLayoutManager is kept to map an ad row's view back to its adapter position
     * when the ad closes.
     */
    public HomeAdapter(Context context, StaggeredGridLayoutManager staggeredGridLayoutManager) {
        super(new ArrayList<HomeUserInfo>());
        this.staggeredGridLayoutManager = staggeredGridLayoutManager;
        curHomeAdapter = this;
        // Left, center, right and anchor rows share one card layout and differ only in how the
        // default branch of convert binds them.
        addItemType(HomeUserInfo.TYPE_LEFT, R.layout.item_home);
        addItemType(HomeUserInfo.TYPE_CENTER, R.layout.item_home);
        addItemType(HomeUserInfo.TYPE_RIGHT, R.layout.item_home);
        addItemType(HomeUserInfo.TYPE_BANNER, R.layout.item_home_banner);
        addItemType(HomeUserInfo.TYPE_EMPTY, R.layout.item_home_empty);
        addItemType(HomeUserInfo.TYPE_ANCHOR, R.layout.item_home);
        addItemType(HomeUserInfo.TYPE_BANNER_AD, R.layout.item_home_banner_ad);

        mRegionMap = RegionUtil.getRegionMap(context);

        Resources resources = context.getResources();
        mScreenWidth = resources.getDisplayMetrics().widthPixels;
        // Example: a 1080 px screen where 66dp converts to 198 px gives (1080 - 198) / 3 = 294.
        mSize = (int) ((mScreenWidth - DensityUtil.dp2px(context, 66)) / 3f);
        // Example: width 1080 and a 16 px margin give 96 * (1080 - 32) / 336 = 299 after
        // truncation.
        mBannerHeight = (int) (96 * (mScreenWidth - (2 * resources.getDimensionPixelOffset(R.dimen.margin_default_s))) / 336f);
        mScrollRunnables = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeUserInfo item) {
        switch (item.getItemType()){
            case HomeUserInfo.TYPE_BANNER:{
                ViewGroup fytBanner = helper.getView(R.id.fyt_banner);
                ViewGroup homeCard = helper.getView(R.id.home_card);
                // A carousel with no items hides its row and stops the auto-advance timer and
                // scroll listener left by an earlier bind of this recycled view.
                if (item.mBannerInfos == null || item.mBannerInfos.size() == 0){
                    fytBanner.setVisibility(View.GONE);
                    RecyclerView emptyRcv = helper.getView(R.id.rcv_banner);
                    for (ScrollRunnable next : mScrollRunnables) {
                        if (next.mRcv.get() == emptyRcv){
                            emptyRcv.removeCallbacks(next);
                        }
                    }
                    emptyRcv.clearOnScrollListeners();
                    return;
                }

                ((StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams()).setFullSpan(true);
                // Visibility is restored because this recycled view may have been hidden as an
                // empty carousel before.
                fytBanner.setVisibility(View.VISIBLE);

                // frequency is in seconds, so 3 gives 3000 ms; the last carousel bound sets the
                // delay for all of them.
                BANNER_DURATION = item.mBannerInfos.get(0).frequency * 1000;
                homeCard.getLayoutParams().height = mBannerHeight;
                RecyclerView rcvBanner = helper.getView(R.id.rcv_banner);
                HomeIndicatorAdapter adapter;
                HomeIndicatorView indicatorView = helper.getView(R.id.indicator_banner);
                indicatorView.setCount(item.mBannerInfos.size());
                // The inner adapter and PagerSnapHelper are created only on the first bind of this
                // RecyclerView, because attachToRecyclerView throws when a fling listener is
                // already set; later binds only swap the data.
                if (rcvBanner.getAdapter() == null){
                    adapter = new HomeIndicatorAdapter(item.mBannerInfos);
                    PagerSnapHelper snapHelper = new PagerSnapHelper();
                    snapHelper.attachToRecyclerView(rcvBanner);
                    rcvBanner.setAdapter(adapter);
                }else {
                    adapter = (HomeIndicatorAdapter) rcvBanner.getAdapter();
                    adapter.setData(item.mBannerInfos);
                }
                // Records an impression for the first carousel page each time the row binds.
                UMStatisticsManager.addHomepageAdImpressions(item.mBannerInfos.get(0).bannerIndex, 0);
                adapter.setIndex(helper.getAdapterPosition());
                ControlScrollSpeedLayoutManager controlScrollSpeedLayoutManager = new ControlScrollSpeedLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false);
                controlScrollSpeedLayoutManager.setSpeed(.25f);
                rcvBanner.setLayoutManager(controlScrollSpeedLayoutManager);

                // Reuses the runnable already tied to this RecyclerView, or creates and registers
                // one, so a recycled view keeps a single timer.
                ScrollRunnable scrollRunnable = null;
                Iterator<ScrollRunnable> iterator = mScrollRunnables.iterator();
                while (iterator.hasNext()) {
                    ScrollRunnable next = iterator.next();
                    if (next.mRcv.get() != null && next.mRcv.get() == rcvBanner){
                        scrollRunnable = next;
                        break;
                    }
                }
                if (scrollRunnable == null){
                    scrollRunnable = new ScrollRunnable(rcvBanner);
                    mScrollRunnables.add(scrollRunnable);
                }
                // Removing before posting keeps one pending advance per carousel even when the row
                // is bound again.
                rcvBanner.removeCallbacks(scrollRunnable);
                rcvBanner.postDelayed(scrollRunnable,BANNER_DURATION);

                // Clearing first drops the listener from the earlier bind, which holds that bind's
                // item and indicator.
                rcvBanner.clearOnScrollListeners();
                rcvBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        ScrollRunnable scrollRunnable = null;
                        Iterator<ScrollRunnable> iterator = mScrollRunnables.iterator();
                        while (iterator.hasNext()) {
                            ScrollRunnable next = iterator.next();
                            if (next.mRcv.get() != null && next.mRcv.get() == rcvBanner){
                                scrollRunnable = next;
                                break;
                            }
                        }

                        // Any scroll state change, including a user drag, cancels the pending
                        // advance.
                        if (scrollRunnable != null){
                            rcvBanner.removeCallbacks(scrollRunnable);
                        }
                        // Once scrolling settles, the timer restarts, so the carousel waits a full
                        // delay after each scroll.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE){
                            if (controlScrollSpeedLayoutManager != null){
                                int firstVisibleItemPosition = controlScrollSpeedLayoutManager.findFirstVisibleItemPosition();
                                // Positions run past the item count because the inner adapter
                                // repeats its items; with 3 items, position 7 maps to indicator 1.
                                int index = firstVisibleItemPosition % item.mBannerInfos.size();
                                indicatorView.setCurrentSelected(index);
                                UMStatisticsManager.addHomepageAdImpressions(item.mBannerInfos.get(0).bannerIndex, index);
                            }
                            if (scrollRunnable != null){
                                rcvBanner.postDelayed(scrollRunnable,BANNER_DURATION);
                            }
                        }
                    }
                });
            }
            break;
            // Ad rows span all columns and let ADManager fill fytBanner; the container is tagged
            // with this adapter so the close callback can find the adapter that owns the row.
            case HomeUserInfo.TYPE_BANNER_AD:{
                FrameLayout fytBanner = helper.getView(R.id.fyt_banner);
                int adapterPosition = helper.getAdapterPosition();

                ((StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams()).setFullSpan(true);

                fytBanner.setTag(R.string.home_tag,this);

                ADManager.getSharedInstance().showHomeInfoFlowAd(ActivityUtils.getActivityFromView(fytBanner), fytBanner ,new ADManager.OnADInfoListener(){

                    @Override
                    public void close(View view) {
                        // The row position comes from the closed view's parent when it has one,
                        // else from the container itself.
                        int pos = -1;
                        if (view != null && view.getParent() != null){
                            pos = staggeredGridLayoutManager.getPosition((View) view.getParent());
                        }else {
                            pos = staggeredGridLayoutManager.getPosition(fytBanner);
                        }
                        try {
                            // Removal is skipped when the position is -1 or past the end. When a
                            // view is given, the row is removed from the adapter tagged on that
                            // view, and nothing is removed if it carries no tag.
                            if (curHomeAdapter.getData().size() > pos && pos >= 0){
                                if (view!=null){
                                    HomeAdapter taggedAdapter = (HomeAdapter) view.getTag(R.string.home_tag);
                                    if (taggedAdapter == null){
                                        return;
                                    }
                                    taggedAdapter.getData().remove(pos);
                                    taggedAdapter.notifyItemRemoved(pos);
                                }else {
                                    curHomeAdapter.getData().remove(pos);
                                    curHomeAdapter.notifyItemRemoved(pos);
                                }
                            }
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void loadSuccess(View view) {
                    }
                });

            }
            break;
            case HomeUserInfo.TYPE_EMPTY:
                break;
            default: {
                //VIP标志
                ImageView ivVipFlag = helper.getView(R.id.iv_item_home_state);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivVipFlag.getLayoutParams();
                // The badge sits on a circle around the avatar centre at the avatar radius.
                layoutParams.circleRadius = mSize / 2;

                if (item.getVip() > 0) {
                    ivVipFlag.setVisibility(View.VISIBLE);
                    ivVipFlag.setImageResource(R.mipmap.ic_vip_user_flag_normal);
                    // A vip value of 12 or more swaps the normal badge for the year badge.
                    if (item.getVip() >= 12) {
                        ivVipFlag.setImageResource(R.mipmap.ic_vip_user_flag_year);
                    }
                } else {
                    ivVipFlag.setVisibility(View.GONE);
                }

                //在线状态
                ImageView isOnline = helper.getView(R.id.iv_item_home_online);
                ConstraintLayout.LayoutParams layoutParams_isOnline = (ConstraintLayout.LayoutParams) isOnline.getLayoutParams();
                // The online dot sits 4 px further out than the other badges and shows only when
                // getIsLogin() is 0.
                layoutParams_isOnline.circleRadius = mSize / 2 + 4;

                isOnline.setVisibility(item.getIsLogin() == 0 ? View.VISIBLE : View.GONE);

                ImageView auth = helper.getView(R.id.iv_item_home_auth);
                ConstraintLayout.LayoutParams authParams = (ConstraintLayout.LayoutParams) auth.getLayoutParams();
                authParams.circleRadius = mSize / 2;
                // The verified badge shows only when getIdentStatus() is 2.
                auth.setVisibility(item.getIdentStatus() == 2 ? View.VISIBLE : View.GONE);

                //国旗
                ImageView ivFlag = helper.getView(R.id.iv_item_home_flag);
                Region region = getRegion(item.getCountry());
                // An unknown country clears the flag image.
                if (region != null) {
                    helper.setImageResource(R.id.iv_item_home_flag, region.getFlag());
                } else {
                    ivFlag.setImageDrawable(null);
                }

                // Anchor rows hide the verified badge even when the status is 2, and also hide the
                // video button.
                if (item.getItemType() == HomeUserInfo.TYPE_ANCHOR){
                    auth.setVisibility(View.GONE);
                    ImageView video_button = helper.getView(R.id.home_video_button);
                    ConstraintLayout.LayoutParams video_button_ConstraintLayout = (ConstraintLayout.LayoutParams) video_button.getLayoutParams();
                    video_button_ConstraintLayout.circleRadius = mSize / 2;
                    video_button.setVisibility(View.GONE);
                }

                //添加昵称
                TextView tvName = helper.getView(R.id.tv_item_home_name);
                String maxEmxLengthText = InputUtil.getMaxEmxLengthText(item.getName(), 12, true);
                tvName.setText(maxEmxLengthText);
                // Whether the truncated name ends in "..." is stored on the item; fillMargin reads
                // it next to place the flag.
                item.mHasEllipsis = maxEmxLengthText.endsWith("...");
                fillMargin(item,ivFlag);

                helper.addOnClickListener(R.id.iv_item_home_head);
                helper.addOnClickListener(R.id.home_video_button);

                //添加头像
                CircleImageView civHead = helper.getView(R.id.iv_item_home_head);

                String url;
                // The sized portrait URL is used when there is no thumbnail or ApolloConfig turns
                // server thumbnails off, and it is written back as the item's thumbnail, so later
                // binds find a non-empty thumbnail.
                if (TextUtils.isEmpty(item.getHeadPortraitThumb()) || !ApolloConfig.isUserHeadPortraitThumbFromServer){
                    url = item.getHeadPortraitWithSize();
                    item.setHeadPortraitThumb(url);
                }else {
                    url = item.getHeadPortraitThumb();
                }
                GlideApp.with(mContext).load(url).placeholder(item.getPlaceHolder()).into(civHead);
            }
            break;

        }
    }

    /**
     * A truncated name puts the margin_mini_l gap after the flag; otherwise the gap goes before
     * it.
     */
    private void fillMargin(HomeUserInfo homeUserInfo,ImageView imgCountry) {
        int margin = MyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_mini_l);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imgCountry.getLayoutParams();
        if (homeUserInfo.mHasEllipsis) {
            lp.setMarginStart(0);
            lp.setMarginEnd(margin);
        } else {
            lp.setMarginStart(margin);
            lp.setMarginEnd(0);
        }
        imgCountry.setLayoutParams(lp);
    }

    private Region getRegion(String locale) {
        return mRegionMap.get(locale);
    }

    public ArrayList<HomeUserInfo> getBanners() {
        return banners;
    }

    /**
     * Set from outside; while true, newly attached rows skip their entry animation.
     */
    private boolean isScrollingUp = false;

    public void setScrollingUp(boolean scrollingUp) {
        isScrollingUp = scrollingUp;
    }

    /**
     * Advances one carousel by one page and re-posts itself, so it keeps running until
     * removeCallbacks cancels it. The RecyclerView is held weakly, so entries in mScrollRunnables
     * do not keep recycled views reachable.
     */
    private class ScrollRunnable implements Runnable{
        private WeakReference<RecyclerView> mRcv;

        public ScrollRunnable(RecyclerView rcvBanner) {
            mRcv = new WeakReference<>(rcvBanner);
        }

        @Override
        public void run() {
            // Stops without re-posting once the RecyclerView has been collected.
            if (mRcv.get() == null){
                return;
            }
            RecyclerView rcvBanner = mRcv.get();
            //取得当前第一条可见范围条目的位置
            LinearLayoutManager layoutManager = (LinearLayoutManager) rcvBanner.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Scrolling to the next position instead of wrapping works because the inner adapter
            // reports Integer.MAX_VALUE items when it has two or more.
            int index = firstVisibleItemPosition +1;
            rcvBanner.smoothScrollToPosition(index);
            rcvBanner.postDelayed(this,BANNER_DURATION);
        }
    }
}
