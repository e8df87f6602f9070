/*
 * Lists chat-exposure users as avatars with country flags; tapping an avatar opens that user's
 * profile, passing the item as JSON. On the first non-empty load fillData shows the data at once.
 * Later loads swap the visible items one by one every 500 ms with a flip animation, then update
 * the off-screen items in one pass. onBindViewHolder plays the flip once per flagged item and
 * swaps in the new avatar at the halfway point. indexOf finds an item by talk id, and
 * getStaticWeight scans for the minimum weight.
 */
package com.melnetro.zenvevel.ui.chat.rongim.exposure;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.FuncSwitchConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ChatExposureInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.BaseFragment;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatExposureAdapter extends RecyclerView.Adapter<ChatExposureAdapter.ViewHolder> {
    /**
     * Length of one avatar flip in onBindViewHolder.
     */
    private static final long CHAT_ITEM_ROTATION_DURATION = 1000L;
    /**
     * Gap between successive visible items being replaced in fillData.
     */
    private static final long CHAT_ITEM_ROTATION_DELAY = 500L;

    private List<ChatExposureInfo> mDatas = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Pixel size passed to getHeadPortraitWithSize when loading avatars.
     */
    private int mSize;
    /**
     * Used to deep-copy items by a JSON round trip.
     */
    private Gson mGson;

    public ChatExposureAdapter(LinearLayoutManager linearLayoutManager) {
        mSize = MyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.chat_exposure_avatar_size);
        mLinearLayoutManager = linearLayoutManager;
        mGson = MyApp.getInstance().getGson();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_exposure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatExposureInfo info = mDatas.get(position);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.params.getLayoutParams();
        // Holders are recycled, so the margin is reset to zero for every item except the first.
        layoutParams.setMarginStart(position == 0 ? MyApp.getInstance().getResources().getDimensionPixelOffset(R.dimen.margin_small) : 0);
        //国家图标
        Region region = RegionUtil.getRegion(MyApp.getInstance(), info.getCountry());
        if (region != null) {
            holder.ivItemChatConversationHeadLight.setImageResource(region.getFlag());
        } else {
            // Clears the flag when the country has no region, so a recycled holder does not keep
            // the previous user's flag.
            holder.ivItemChatConversationHeadLight.setImageDrawable(null);
        }

        if (info.shouldShowAnim) {
            info.setVip(info.vipNew);
            // Flips the avatar a full turn around the X axis.
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.mImg, View.ROTATION_X, 0, 360);
            animator.setDuration(CHAT_ITEM_ROTATION_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    // If the holder has been rebound to another position, the flip stops and the
                    // rotation resets, so the swap cannot touch another row.
                    if (holder.getAdapterPosition() != position) {
                        animation.cancel();
                        holder.mImg.setRotationX(0);
                        return;
                    }
                    // TextUtils.isEmpty also covers null, so the equals call below never runs on a
                    // null portrait.
                    if (TextUtils.isEmpty(info.getHeadPortrait())) {
                        return;
                    }
                    float animatedValue = (float) animation.getAnimatedValue();
                    // Past 180 degrees the portrait is replaced by iconNew once; after that the
                    // equals check fails, so later frames do not reload.
                    if (animatedValue > 180 && !info.getHeadPortrait().equals(info.iconNew)) {
                        Activity activity = ActivityUtils.getActivityFromView(holder.itemView);
                        // Glide refuses to load into a destroyed activity, so the swap is skipped
                        // in that case.
                        if (null != activity && !activity.isDestroyed()) {
                            info.setHeadPortrait(info.iconNew);
                            holder.mImg.setRotationX(0);
                            GlideApp.with(holder.itemView).load(info.getHeadPortraitWithSize(mSize)).into(holder.mImg);
                        }
                    }
                }
            });
            // Clearing the flag before starting means a later rebind loads the image normally
            // instead of replaying the flip.
            info.shouldShowAnim = false;
            animator.start();
        } else {
            // Normal bind: loads the sized portrait with the item's placeholder and no fade.
            GlideApp.with(holder.itemView).load(info.getHeadPortraitWithSize(mSize)).placeholder(info.getPlaceHolder()).dontAnimate().into(holder.mImg);
        }
        holder.mImg.setOnClickListener(v -> {
            UMStatisticsManager.addImpressionClicks();
            //点击item，进入个人信息页
            Context context = holder.mImg.getContext();
            String userInfo = MyApp.getInstance().getGson().toJson(info);
            Intent intent = new Intent();
            intent.putExtra("bundle_key_user_info", userInfo);
            // isRong is the inverse of the sayhi switch.
            intent.putExtra("isRong", !FuncSwitchConfig.switch_anchor_sayhi);
            intent.putExtra("CHAT_EXPOSURE", true);
            intent.setClass(holder.mImg.getContext(), NewPersonalInfoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends BaseViewHolder {
        ConstraintLayout params;
        CircleImageView mImg;
        ImageView mImgVIP;
        ImageView mOnlineImg;
        ImageView mImgAuth;
        ImageView ivItemChatConversationHeadLight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            params = itemView.findViewById(R.id.view_content);
            mImg = itemView.findViewById(R.id.img);
            mImgVIP = itemView.findViewById(R.id.img_vip);
            mOnlineImg = itemView.findViewById(R.id.img_online);
            mImgAuth = itemView.findViewById(R.id.img_auth);
            ivItemChatConversationHeadLight = itemView.findViewById(R.id.iv_item_chat_conversation_head_light);
        }
    }

    /**
     * 动态数据请求数据且执行旋转交换动画，因此需要保证数据已初始化且可见
     */
    public void fillData(List<ChatExposureInfo> datas, BaseFragment baseActivity, boolean isCache) {
        // Null or empty input clears the list.
        if (null == datas || datas.size() == 0) {
            mDatas.clear();
            notifyDataSetChanged();
            return;
        }

        // The first load fills the list with no animation.
        if (mDatas.size() == 0) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        } else {
            int size = datas.size();
            // When the new list is shorter, copies of the old tail are appended to the caller's
            // list. This keeps every old index valid in it; e.g. old 8 and new 5 copies items 5 to
            // 7. The copies are JSON clones, so later changes do not share objects with mDatas.
            if (size < mDatas.size()) {
                for (int i = size; i < mDatas.size(); i++) {
                    datas.add(mGson.fromJson(mGson.toJson(mDatas.get(i)), ChatExposureInfo.class));
                }
            }

            int firstVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition();
            // -1 means nothing is laid out; the update is dropped, leaving the old data.
            if (firstVisiblePosition == -1) {
                return;
            }
            int lastVisiblePosition = mLinearLayoutManager.findLastVisibleItemPosition();
            // Emits 0, 1, 2 and so on every 500 ms, once per visible row. For example, first 2 and
            // last 5 give four ticks for positions 2 to 5. The subscription is tied to the
            // fragment's lifecycle.
            baseActivity.addSubscribe(Observable.interval(CHAT_ITEM_ROTATION_DELAY, TimeUnit.MILLISECONDS)
                    .take(lastVisiblePosition - firstVisiblePosition + 1)
                    .compose(RxCommon.rxCommonWithLifeCycle(baseActivity)).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) throws Exception {
                            int position = firstVisiblePosition + aLong.intValue();
                            ChatExposureInfo info = mDatas.get(position);
                            // replaceInfo updates the item in place, and notifyItemChanged rebinds
                            // it, where the flip runs.
                            info.replaceInfo(datas.get(position));
                            notifyItemChanged(position);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // Once every visible row has been swapped, the off-screen rows are
                            // replaced directly. The loop stops at the old size, so extra new
                            // items are never appended.
                            for (int i = 0; i < datas.size(); i++) {
                                if (i < firstVisiblePosition || i > lastVisiblePosition) {
                                    if (mDatas.size() <= i) {
                                        break;
                                    }
                                    mDatas.set(i, datas.get(i));
                                    notifyItemChanged(i);
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Returns the first item whose talk id matches, or -1; TextUtils.equals treats two nulls as
     * equal.
     */
    public int indexOf(String talkID) {
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(mDatas.get(i).getTalkId(), talkID)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the smallest statisticalWeight, or 0 for an empty list.
     */
    public long getStaticWeight() {
        long weight = 0;
        boolean found = false;
        if (mDatas != null) {
            for (ChatExposureInfo info : mDatas) {
                // The found flag lets the first item set the minimum, so the starting zero never
                // counts as a weight.
                if (!found || weight > info.statisticalWeight) {
                    weight = info.statisticalWeight;
                    found = true;
                }
            }
        }

        return weight;
    }

    private List<String> getAllID() {
        List<String> result = new ArrayList<>();
        for (ChatExposureInfo info : mDatas) {
            result.add(info.getTalkId());
        }
        return result;
    }
}
