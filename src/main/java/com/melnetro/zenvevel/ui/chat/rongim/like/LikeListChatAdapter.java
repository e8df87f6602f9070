/*
 * Lists users who liked the current user and gates each row on whether the current user is a VIP
 * or has unlocked that person. The constructor reads the current account's unlock records from the
 * local greenDAO store into unlockSet. convert folds that set into each item's unlock flag before
 * choosing which of the like button, lock icon and two unread dots to show. The other methods find
 * rows by talkId to update a status, remove rows or read the search-edge id, and matchSuccess also
 * sends a match message.
 */
package com.melnetro.zenvevel.ui.chat.rongim.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.MyBaseAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VisitorUserInfo;
import com.melnetro.zenvevel.greendao.gen.LikeMeUnlockPersonInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.LikeMeUnlockPersonInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.image.GlideRequest;
import com.melnetro.zenvevel.ui.chat.rongim.visitor.VisitorAdapter;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LikeListChatAdapter extends MyBaseAdapter<VisitorUserInfo> {

    private Map<String, Region> mRegionMap;

    /**
     * Copy of the unlock records read at construction; unlockSet keeps only their otherTalkId
     * values for quick lookup while binding.
     */
    private List<LikeMeUnlockPersonInfo> likeMeUnlockPersonInfos = new ArrayList<>();

    private Set<String> unlockSet = new HashSet<>();

    public LikeListChatAdapter(Context context) {
        super(R.layout.item_like_list_chat);
        mRegionMap = RegionUtil.getRegionMap(context);
        // Only unlock records stored under the current user's talkId are loaded. An empty result
        // leaves every row locked unless the item itself is already marked unlocked.
        List<LikeMeUnlockPersonInfo> likeMeUnlockPersonInfos =
                MyApp.getInstance().getDaoSession().getLikeMeUnlockPersonInfoDao()
                        .queryBuilder()
                        .where(LikeMeUnlockPersonInfoDao.Properties.TalkId.eq(MyApp.getInstance().getTalkId()))
                        .build().list();
        if (likeMeUnlockPersonInfos != null && likeMeUnlockPersonInfos.size() > 0) {
            this.likeMeUnlockPersonInfos.clear();
            this.likeMeUnlockPersonInfos.addAll(likeMeUnlockPersonInfos);
            unlockSet.clear();
            for (LikeMeUnlockPersonInfo info : likeMeUnlockPersonInfos) {
                unlockSet.add(info.getOtherTalkId());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorUserInfo item) {
        // Unlock is sticky: a row already unlocked stays unlocked, and a locked one becomes
        // unlocked if its talkId is in unlockSet.
        if (!item.isUnLock()) {
            item.setUnLock(unlockSet.contains(item.getTalkId()));
        }
        UserFlagLinearLayout userFlagLayout = helper.getView(R.id.user_flag_layout);
        userFlagLayout.setShowGender(false);
        userFlagLayout.fillInfo(item.getSex(), item.getVip(), item.getTalkId(), item.getIdentStatus(), false, 4, item.getMedalCode());
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        ConstraintLayout.LayoutParams dataLayoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.tv_item_chat_conversation_desc).getLayoutParams();
        if (dataLayoutParams != null) {
            dataLayoutParams.endToStart = R.id.tv_item_chat_conversation_time;
        }
        ConstraintLayout.LayoutParams flagParams = (ConstraintLayout.LayoutParams) userFlagLayout.getLayoutParams();
        flagParams.endToStart = R.id.tv_item_chat_conversation_time;

        // status 3: matched
        helper.setImageResource(R.id.tv_item_chat_conversation_time,
                item.getStatus() == 3 ? R.mipmap.chat_like_me_match : R.mipmap.chat_like_me_normal);
        // The like button shows on unlocked rows, and on locked ones only when the current user's
        // VIP level is above zero.
        if (item.isUnLock()) {
            helper.setGone(R.id.tv_item_chat_conversation_time, true);
        } else {
            helper.setGone(R.id.tv_item_chat_conversation_time, userInfo.getVip() > 0);
        }

        helper.<TextView>getView(R.id.tv_item_chat_conversation_name).setText(item.getName());
        List<String> infos = new ArrayList<>();
        Region region = getRegion(item.getCountry());
        if (region != null) {
            infos.add(region.getName());
            helper.setImageResource(R.id.iv_item_chat_conversation_head_light, region.getFlag());
        } else {
            helper.<ImageView>getView(R.id.iv_item_chat_conversation_head_light).setImageDrawable(null);
        }
        VisitorAdapter.fillInfos(infos, item);

        helper.<TextView>getView(R.id.tv_item_chat_conversation_desc).setText(getInfos(infos));
        helper.addOnClickListener(R.id.view_container);
        helper.addOnClickListener(R.id.img_delete);
        helper.addOnClickListener(R.id.tv_item_chat_conversation_time);
        // Locked rows of a non-VIP user use the not_vip dot and all other rows use the vip dot.
        // The other dot is always hidden, so a recycled view never shows both.
        if (MyApp.getInstance().getUserInfo().getVip() <= 0 && !item.isUnLock()) {
            helper.setGone(R.id.view_unread_not_vip, item.getLastRedPointShowCount() > 0);
            helper.setGone(R.id.view_unread_vip, false);
        } else {
            helper.setGone(R.id.view_unread_not_vip, false);
            helper.setGone(R.id.view_unread_vip, item.getLastRedPointShowCount() > 0);
        }
        ImageView ivHead = helper.getView(R.id.iv_item_chat_conversation_head);
        GlideRequest<Drawable> drawableGlideRequest = GlideApp.with(mContext)
                .load(item.getHeadPortraitWithSize())
                .circleCrop()
                .placeholder(item.getPlaceHolder());
        // Hidden first and then shown only for a locked row of a non-VIP user, so recycled views
        // never keep a stale lock.
        helper.setVisible(R.id.iv_lock, false);
        if (userInfo.getVip() <= 0 && !item.isUnLock()) {
            helper.setVisible(R.id.iv_lock, true);
        }
        drawableGlideRequest.into(ivHead);
    }

    private Region getRegion(String code) {
        return mRegionMap.get(code);
    }

    /**
     * Joins the non-empty parts with a one-char full-width bar, then deletes the trailing bar. For
     * example, ["A", "", "B"] builds "A｜B｜" and returns "A｜B"; input that is all empty returns "".
     */
    private String getInfos(List<String> infos) {
        StringBuilder info = new StringBuilder();
        for (int i = 0; i < infos.size(); i++) {
            if (!TextUtils.isEmpty(infos.get(i))) {
                info.append(infos.get(i));
                info.append("｜");
            }
        }
        if (info.length() > 0) {
            info.deleteCharAt(info.length() - 1);
        }
        return info.toString();
    }

    /**
     * Index of the first row with the same talkId, or 0 when none matches, so a result of 0 alone
     * does not prove a hit.
     */
    public int getItemUserPosition(UserInfo user) {
        List<VisitorUserInfo> list = getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VisitorUserInfo visitor = list.get(i);
            if (visitor.getTalkId().equals(user.getTalkId())) {
                return i;
            }
        }
        return 0;
    }

    public void refreshItem(UserInfo user, int status) {
        int position = getItemUserPosition(user);
        // Resolves that ambiguous 0: an empty list gives 0 >= 0, and a miss points at row 0, whose
        // talkId differs; both cases return without changing anything.
        if (position >= getData().size() || !getData().get(position).getTalkId().equals(user.getTalkId())) {
            return;
        }
        VisitorUserInfo userInfo = getData().get(position);
        userInfo.setStatus(status);
        notifyItemChanged(position);
    }

    public void removeItem(String talkId) {
        List<VisitorUserInfo> list = getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VisitorUserInfo user = list.get(i);
            if (user.getTalkId().equals(talkId)) {
                remove(i);
                break;
            }
        }

    }

    /**
     * Sets status 3 so the next bind shows the matched icon, sends a match-success IM message with
     * both users' names, then redraws the row. Only the first matching row is changed.
     */
    public void matchSuccess(String talkId) {
        List<VisitorUserInfo> list = getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VisitorUserInfo user = list.get(i);
            if (user.getTalkId().equals(talkId)) {
                user.setStatus(3);
                ImUtils.sendMatchSuccessMessage(user.getTalkId(), MyApp.getInstance().getUserInfo().getName(), user.getName(), user.getLanguage());
                setData(i, user);
                break;
            }
        }
    }

    /**
     * Empty input returns without a redraw. Otherwise matching rows are collected first and
     * removed in one call, so the scan never sees shifted indices. The list is redrawn even when
     * nothing matched.
     */
    public void removeAll(List<String> talkIds) {
        if (talkIds.size() == 0) {
            return;
        }
        List<VisitorUserInfo> list = getData();
        List<VisitorUserInfo> onlyFriendsList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            for (String talkId : talkIds) {
                if (list.get(i).getTalkId().equals(talkId)) {
                    onlyFriendsList.add(list.get(i));
                    break;
                }
            }
        }
        list.removeAll(onlyFriendsList);
        notifyDataSetChanged();
    }

    /**
     * Search-edge id of the first row with this talkId, or 0L when none matches.
     */
    public long getSearchEdgeID(String talkId) {
        List<VisitorUserInfo> list = getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VisitorUserInfo user = list.get(i);
            if (user.getTalkId().equals(talkId)) {
                return user.getSearchEdgeId();
            }
        }
        return 0L;
    }
}
