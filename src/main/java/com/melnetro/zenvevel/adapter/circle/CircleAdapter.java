/*
 * Feeds a list of moments with three row kinds: normal posts, ad slots, and horizontal strips of
 * recommended anchors. addData merges each page from the server with recommendation cards and ad
 * placeholders at absolute feed positions. It then replaces the base adapter's data on refresh or
 * appends it otherwise. convert renders posts by handing header, media, match and other sections
 * to static helpers in CircleDetailAdapter, then binds the expandable text and a nested comment
 * list. Per-position expanded state lives in mExpand and is cleared on every refresh, because
 * positions no longer refer to the same posts after new data.
 */
package com.melnetro.zenvevel.adapter.circle;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.data.AnchorRecomendInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.BanUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.expandle.ExpandableTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CircleAdapter extends BaseMultiItemQuickAdapter<MomentInfo, BaseViewHolder> {


    /**
     * One pool for the whole feed, passed to convertMomentMedia for every post row.
     */
    private RecyclerView.RecycledViewPool mPoolImage = new RecyclerView.RecycledViewPool();
    private LinkedList<View> bannerContainer = new LinkedList<>();
    private boolean CommentHidden = false;
    /**
     * Passed to convertMomentHead, and a value of 3 turns on the flag given to convertMomentMath.
     */
    private int mFrom;

    //对展开之后的内容进行缓存，避免复用之后重置
    private SparseBooleanArray mExpand;
    /**
     * Screen width minus the default small margin on both sides, e.g. 1080 px with a 24 px margin
     * gives 1032 px. It is used as the line width when the expandable text measures itself.
     */
    private int mTxtWidth;
    private CircleDetailAdapter.OnMediaClickListener mOnMediaClickListener;
    private Map<String, Region> mRegionMap;
    private CircleCommentAdapter.OnCommentClickListener mOnCommentClickListener;

    public CircleAdapter(int layoutResId, CircleDetailAdapter.OnMediaClickListener onMediaClickListener, int from) {
        // The list starts empty; rows arrive only through addData.
        super(new ArrayList<MomentInfo>());

        addItemType(MomentInfo.MOMENTS_NOMAL, R.layout.item_circle);
        addItemType(MomentInfo.MOMENTS_AD_BANNER, R.layout.item_circle_ad_banner);
        addItemType(MomentInfo.MOMENTS_RECOMMEND_ANCHOR, R.layout.rv_item_recomment_auchor);
        mOnMediaClickListener = onMediaClickListener;
        // The region map is fetched once here and reused for every header bind.
        mRegionMap = RegionUtil.getInstance().getRegionMap();
        mFrom = from;
        mExpand = new SparseBooleanArray();
        mTxtWidth = MyApp.getInstance().getResources().getDisplayMetrics().widthPixels
                - MyApp.getInstance().getResources().getDimensionPixelOffset(R.dimen.margin_default_s) * 2;
        CommentHidden = BanUtils.isGon();
    }


    /**
     * Uses page 1 and no recommendations, so neither insertion branch runs and the data is added
     * or replaced unchanged.
     */
    public void addData(List<MomentInfo> newData, boolean isRefresh) {
        addData(newData, isRefresh, 1, null);
    }

    /**
     * Only pages 2 and 4 get extra items: recommendation cards only on page 2, ad placeholders on
     * both while the ad switch is on. Any other page passes the data through unchanged.
     * Recommendations that get placed are removed from the caller's list, so unplaced ones carry
     * over to the next call.
     */
    public void addData(List<MomentInfo> newData, boolean isRefresh, int page, ArrayList<AnchorRecomendInfo> anchorRecomendInfos) {
        if (isRefresh) {
            mExpand.clear();
            // A null list on refresh goes to the else branch and clears the feed through
            // setNewData.
            if (newData != null && (page == 2 || page == 4)) {
                ArrayList<MomentInfo> momentInfos = new ArrayList<>();
                momentInfos.addAll(newData);
                // 底部推荐博主添加
                if (page == 2) {
                    if(anchorRecomendInfos != null && anchorRecomendInfos.size() > 0){
                        Iterator<AnchorRecomendInfo> iterator = anchorRecomendInfos.iterator();
                        while (iterator.hasNext()) {
                            AnchorRecomendInfo anchorRecomendInfo = iterator.next();
                            // Here pageIndex is an absolute position in the new list. The loop
                            // stops at the first entry past the current size, so entries must be
                            // in ascending pageIndex order. For example, with 10 posts and indexes
                            // 3 and 15, a card goes in at 3 (size 11), then 15 stops the loop and
                            // stays in the list for a later append.
                            if (momentInfos.size() < anchorRecomendInfo.getPageIndex()) {
                                break;
                            }
                            MomentInfo momentInfo = new MomentInfo();
                            // Raw types 1 and 2 are used for the inserted cards and ads; they must
                            // equal the MomentInfo constants registered in the constructor for
                            // these rows to bind as recommendation and ad rows.
                            momentInfo.setItemType(1);
                            momentInfo.setAnchors(anchorRecomendInfo.getUserInfos());
                            momentInfos.add(anchorRecomendInfo.getPageIndex(), momentInfo);
                            iterator.remove();
                        }
                    }
                }
                //信息流广告
                if (ApolloConfig.isInfoFlowAdSwitchOpen) {
                    // Each position counts in the list as it grows, because every insert shifts
                    // later items. With 8 items and positions 2 and 5, an ad goes in at 2, then
                    // another at 5 of the 9-item list. Positions outside the list are skipped and
                    // are not kept, unlike recommendations.
                    for (int pos : ApolloConfig.advDynamicPos) {
                        if (pos >= 0 && pos < momentInfos.size()) {
                            MomentInfo advInfo = new MomentInfo();
                            advInfo.setItemType(2);
                            momentInfos.add(pos, advInfo);
                        }
                    }
                }
                super.setNewData(momentInfos);
            } else {
                super.setNewData(newData);
            }
        } else {
            if (newData != null) {
                if (page == 2 || page == 4) {
                    ArrayList<MomentInfo> momentInfos = new ArrayList<>();
                    momentInfos.addAll(newData);
                    //底部推荐博主添加
                    if (page == 2) {
                        if(anchorRecomendInfos != null && anchorRecomendInfos.size() > 0){
                            Iterator<AnchorRecomendInfo> iterator = anchorRecomendInfos.iterator();
                            while (iterator.hasNext()) {
                                AnchorRecomendInfo anchorRecomendInfo = iterator.next();
                                // On append pageIndex is still absolute, so the current feed size
                                // is subtracted to get an index in this batch, e.g. 20 loaded rows
                                // and pageIndex 25 give 5. The pageIndex must not be below the
                                // loaded size, or the negative index makes add throw
                                // IndexOutOfBoundsException.
                                if (momentInfos.size() < anchorRecomendInfo.getPageIndex() - getDataSize()) {
                                    break;
                                }
                                MomentInfo momentInfo = new MomentInfo();
                                momentInfo.setItemType(1);
                                momentInfo.setAnchors(anchorRecomendInfo.getUserInfos());
                                momentInfos.add((anchorRecomendInfo.getPageIndex() - getDataSize()), momentInfo);
                                iterator.remove();
                            }
                        }
                    }

                    //信息流广告
                    if (ApolloConfig.isInfoFlowAdSwitchOpen) {
                        // Only ad positions that fall inside the range this batch will cover are
                        // inserted, shifted into batch indexes. For example, 20 loaded rows, a
                        // 10-item batch and position 25 put an ad at 5. Cards inserted above
                        // already count toward the batch size.
                        int lastPosition = getData().size();
                        for (int pos : ApolloConfig.advDynamicPos) {
                            if (pos >= lastPosition && pos < momentInfos.size() + lastPosition) {
                                MomentInfo advInfo = new MomentInfo();
                                advInfo.setItemType(2);
                                momentInfos.add(pos - lastPosition, advInfo);
                            }
                        }
                    }

                    super.addData(momentInfos);
                } else {
                    super.addData(newData);
                }
            }
        }
    }

    public int getDataSize() {
        return getData().size();
    }


    @Override
    protected void convert(BaseViewHolder helper, MomentInfo item) {
        int itemType = item.getItemType();
        // The ad SDK is asked to fill the container on every bind, with the host activity found
        // from the view; both callbacks are empty, so a load or close changes nothing in the list.
        if (itemType == MomentInfo.MOMENTS_AD_BANNER) {// 广告的itemType
            // 广告
            FrameLayout adContainerView = helper.getView(R.id.fl_ad_banner);
            ADManager.getSharedInstance().showInfo(ActivityUtils.getActivityFromView(adContainerView), adContainerView, new ADManager.OnADInfoListener() {
                @Override
                public void loadSuccess(View view) {

                }

                @Override
                public void close(View view) {

                }
            });
        } else if (itemType == MomentInfo.MOMENTS_NOMAL) {
            //只有我自己的个人信息页面需要展示审核中状态。只有TalkId相同才算自己
            if (TextUtils.equals(item.getTalkId(), MyApp.getInstance().getTalkId()) && ActivityUtils.currentActivity() instanceof PersonalInfoActivity) {
                // setGone shows the view when its flag is true, so the review badge appears only
                // while auditStatus is 0.
                helper.setGone(R.id.iv_in_review, item.getAuditStatus() == 0);
            } else {
                helper.setGone(R.id.iv_in_review, false);
            }

            // Recomputed on each bind, overwriting the item: 1 when OfficeConfig.isConcern returns
            // false, 0 when it returns true.
            item.setIsConcern(!OfficeConfig.isConcern(item.getTalkId()) ? 1 : 0);

            CircleDetailAdapter.convertMomentHead(mContext, mRegionMap, helper, item, mFrom);
            CircleDetailAdapter.convertMomentMedia(this, mContext, helper, item, mOnMediaClickListener, mPoolImage);
            CircleDetailAdapter.convertMomentMath(helper, item, mFrom == 3);
            CircleDetailAdapter.convertMomentOther(helper, item);
            ExpandableTextView contView = helper.getView(R.id.expandable_text_view);
            // Read before the listener is attached; positions never toggled default to false
            // (collapsed).
            boolean expand = mExpand.get(helper.getAdapterPosition());
            helper.addOnLongClickListener(R.id.expandable_text_view);
            // The listener records state under the holder's position at the moment of the tap, not
            // the position at bind time.
            contView.setExpandListener(new ExpandableTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandableTextView view) {
                    mExpand.put(helper.getAdapterPosition(), true);
                }

                @Override
                public void onShrink(ExpandableTextView view) {
                    mExpand.put(helper.getAdapterPosition(), false);
                }
            });
            // The last argument tells the view to start expanded (1) or collapsed (0), restoring
            // the cached state on reuse.
            contView.updateForRecyclerView(item.getContent(), mTxtWidth, expand ? 1 : 0);
            // The flag is true when content is present, so the text view and its translate button
            // are shown only for posts with text.
            boolean emptyContent = !TextUtils.isEmpty(item.getContent());
            helper.setGone(R.id.expandable_text_view, emptyContent);
            helper.setGone(R.id.tv_item_circle_see_content_trans, emptyContent);


            convertComments(helper, item);
        } else {
            // Any type other than ad and normal lands here. The inner RecyclerView gets its
            // adapter and horizontal layout manager once; later binds of the reused view only swap
            // in the new anchors.
            RecyclerView rvanchor = helper.getView(R.id.rc_auchor_recommend);
            CircleAnchorRecommedAdapter circleAnchorRecommedAdapter;
            if (rvanchor.getAdapter() == null) {
                //底部推荐主播
                circleAnchorRecommedAdapter = new CircleAnchorRecommedAdapter(item.getAnchors());
                rvanchor.setAdapter(circleAnchorRecommedAdapter);
                rvanchor.setLayoutManager(new LinearLayoutManager(rvanchor.getContext(), RecyclerView.HORIZONTAL, false));
            } else {
                circleAnchorRecommedAdapter = (CircleAnchorRecommedAdapter) rvanchor.getAdapter();
                circleAnchorRecommedAdapter.setNewData(item.getAnchors());
            }
            // The click listener is set again on every bind. A tap records a statistic and opens
            // the profile of the tapped AnchorInfo, taken from the nested adapter's current data.
            circleAnchorRecommedAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UMStatisticsManager.addRecommendedCardClicks();
                    CircleAnchorRecommedAdapter circleAdapter = (CircleAnchorRecommedAdapter) adapter;
                    Activity currentActivity = ActivityUtils.currentActivity();
                    AnchorInfo data = circleAdapter.getData().get(position);
                    PersonalInfoActivity.start(currentActivity, data.getTalkId(), 11, "", data);
                }
            });
        }
    }

    private Region getRegion(String country) {
        return mRegionMap.get(country);
    }

    /**
     * Zero gives an empty string, counts below 10000 are shown as they are, and larger counts are
     * divided by 10000 with two decimals and a "w" suffix, e.g. 12345 becomes "1.23w".
     */
    public static String getCircleMatch(int count) {
        if (count == 0) return "";

        String text;
        if (count >= 10000) {
            text = String.format("%.2fw", (count * 1.0f) / 10000);
        } else {
            text = String.valueOf(count);
        }

        return text;
    }


    private void convertComments(BaseViewHolder helper, MomentInfo item) {
        // The list and its container show only for posts with comments. The "view more" button
        // needs a total commentNum above 3; otherwise the alternate view-more view shows whenever
        // comments exist.
        boolean showRcComments = item.getDynamicComments() != null && !item.getDynamicComments().isEmpty();
        helper.setGone(R.id.rv_item_circle_comment, showRcComments);
        helper.setGone(R.id.rv_item_circle_comment_container, showRcComments);
        boolean showViewMoreBtn = showRcComments && item.getCommentNum() > 3;
        helper.setGone(R.id.tv_item_circle_view_more_gone, showRcComments && !showViewMoreBtn);
        helper.setGone(R.id.tv_item_circle_view_more_comment, showViewMoreBtn);
        // Registered even when the button is hidden, so clicks reach the adapter's child-click
        // listener whenever it is visible.
        helper.addOnClickListener(R.id.tv_item_circle_view_more_comment);

        // Hidden lists are left untouched and keep the previous post's data until they are shown
        // again.
        if (!showRcComments) return;

        RecyclerView rvComments = helper.getView(R.id.rv_item_circle_comment);
        // A reused row keeps its comment adapter and only receives new data. The click listener is
        // attached only when the adapter is created, so setOnCommentClickListener has to run
        // before rows are first bound.
        CircleCommentAdapter ca = (CircleCommentAdapter) rvComments.getAdapter();
        if (ca != null) {
            ca.setNewData(item.getDynamicComments());
        } else {
            CircleCommentAdapter adapter = new CircleCommentAdapter(R.layout.item_circle_comment_outside, item.getDynamicComments());
            adapter.setOnCommentClickListener(mOnCommentClickListener);
            rvComments.setLayoutManager(new LinearLayoutManager(mContext));
            rvComments.setAdapter(adapter);
            rvComments.setHasFixedSize(true);
        }
    }

    /**
     * Stored for comment adapters created later; adapters that already exist keep the listener
     * they were built with.
     */
    public void setOnCommentClickListener(CircleCommentAdapter.OnCommentClickListener listener) {
        mOnCommentClickListener = listener;
    }
}
