package com.melnetro.zenvevel.ui.chat.rongim.visitor;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.MyBaseAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VisitorUserInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.user.CompleteActivity;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.TimeUtil;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds one visitor row. Up to three description entries are shown, and the region name counts as
 * one of them.
 */
public class VisitorAdapter extends MyBaseAdapter<VisitorUserInfo> {

    private Map<String, Region> mRegionMap;

    public VisitorAdapter(Context mContext) {
        super(R.layout.item_visitor_list);
        this.mRegionMap = RegionUtil.getRegionMap(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorUserInfo item) {

        UserFlagLinearLayout llFlag = holder.getView(R.id.user_flag_layout);
        llFlag.setShowGender(false);
        llFlag.fillInfo(item.getSex(),item.getVip(),item.getTalkId(),item.getIdentStatus(),false, 4,item.getMedalCode());

        holder.setText(R.id.tv_item_chat_conversation_time, TimeUtil.getTimeStr(item.getCreateTime()));
        ((ConstraintLayout.LayoutParams) llFlag.getLayoutParams()).endToStart = R.id.tv_item_chat_conversation_time;

        ((TextView) holder.getView(R.id.tv_item_chat_conversation_name)).setText(item.getName());
        List<String> infos = new ArrayList<>();
        Region region = getRegion(item.getCountry());
        if (region != null) {
            infos.add(region.getName());
            holder.setImageResource(R.id.iv_item_chat_conversation_head_light, region.getFlag());
        } else {
            ((ImageView) holder.getView(R.id.iv_item_chat_conversation_head_light)).setImageDrawable(null);
        }
        fillInfos(infos, item);
        ((TextView) holder.getView(R.id.tv_item_chat_conversation_desc)).setText(getInfos(infos));

        holder.addOnClickListener(R.id.view_container);
        holder.addOnClickListener(R.id.img_delete);
        // The unread dot stays visible while the row's red-point count is above 0.
        holder.setGone(R.id.view_unread, item.getLastRedPointShowCount() > 0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getView(R.id.tv_item_chat_conversation_desc).getLayoutParams();
        layoutParams.endToStart = R.id.view_unread;

        ImageView ivHead = holder.getView(R.id.iv_item_chat_conversation_head);
        GlideApp.with(mContext).load(item.getHeadPortraitWithSize()).circleCrop().placeholder(item.getPlaceHolder()).into(ivHead);
    }


    /**
     * Fill order: a non-empty introduce is added alone. Otherwise the profession is added, then
     * school, education and corporation until the list holds 3 entries, then interests, then the
     * constellation. The cap counts entries the caller has already added, such as the region name.
     */
    public static void fillInfos(List<String> infos, UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.getIntroduce())) {
            infos.add(MyApp.getInstance().getString(R.string.chat_my_friends_introduce_input, userInfo.getIntroduce()));
        } else {
            if (!TextUtils.isEmpty(userInfo.getProfession())) {
                infos.add(userInfo.getProfession());
            }

            if (!checkFullOrFillArrays(infos, userInfo.getSchool(), userInfo.getEducation(), userInfo.getCorporation())) {
                /**兴趣*/
                PersonalInformationExtraFlagInfoWrapInfo wrapInfo = PersonalInformationExtraFlagInfoManager.getsData();
                List<String> dataInterest = new ArrayList<>();
                // With no flag data loaded, interests are skipped and the fill moves on to the
                // constellation.
                if (wrapInfo != null && wrapInfo.interests != null) {
                    dataInterest.addAll(PersonalInformationExtraFlagInfoWrapInfo.getAllInteresting(userInfo.flagGetInterests(false, wrapInfo.interests)));
                }

                if (!checkFullOrFillArrays(infos, dataInterest.toArray(new String[dataInterest.size()]))) {
                    checkFullOrFill(infos, CompleteActivity.getConstellation(userInfo.getBirthday()));
                }
            }
        }
    }

    /**
     * Returns true as soon as one target finds the list already full. Later targets are then
     * skipped.
     */
    private static boolean checkFullOrFillArrays(List<String> infos, String... target) {
        for (String str : target
        ) {
            if (checkFullOrFill(infos, str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The size is checked before adding, so a call that brings the list to 3 still returns false.
     * Only the next call reports full. Example: with 2 entries, school is added and false is
     * returned; education then returns true and is not added, and corporation is skipped. Empty
     * targets are skipped but do not end the fill.
     */
    private static boolean checkFullOrFill(List<String> infos, String target) {
        if (infos.size() == 3) {
            //可用字段已经满了
            return true;
        } else {
            if (!TextUtils.isEmpty(target)) {
                infos.add(target);
            }
        }
        return false;
    }

    private Region getRegion(String code) {
        return mRegionMap.get(code);
    }

    public static String getInfos(List<String> infos) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < infos.size(); i++) {
            if (!TextUtils.isEmpty(infos.get(i))) {
                stringBuilder.append(infos.get(i));
                stringBuilder.append(" | ");
            }
        }

        if (stringBuilder.length() > 0) {
            return stringBuilder.substring(0, stringBuilder.length() - 3);
        } else {
            return stringBuilder.toString();
        }
    }

    /**
     * 获取用户在集合中所在位置
     */
    public int getItemUserPosition(VisitorUserInfo clickUser) {
        List<VisitorUserInfo> listPersonInfo = getData();
        for (int i = 0, length = listPersonInfo.size(); i < length; i++) {
            if (listPersonInfo.get(i).getTalkId().equals(clickUser.getTalkId())) {
                return i;
            }
        }
        return 0;
    }

    public void refreshItem(VisitorUserInfo item, int position) {
        int size = getItemUserPosition(item);
        getData().get(size).setStatus(position);
        notifyItemChanged(size);
    }

    /**
     * Removes only the first row whose record id matches, then stops.
     */
    public void removeItem(String recordID) {
        List<VisitorUserInfo> listPersonInfo = getData();
        for (int i = 0, length = listPersonInfo.size(); i < length; i++) {
            if (listPersonInfo.get(i).id.equals(recordID)) {
                remove(i);
                return;
            }
        }
    }

    /**
     * Matches are collected first and removed after the loop, so the list is never changed while
     * it is walked by index. An empty id list returns before anything is touched or notified.
     */
    public void removeAll(List<String> listRecord) {
        if (listRecord.size() == 0) {
            return;
        }
        List<VisitorUserInfo> listPersonInfo = getData();
        List<VisitorUserInfo> listRemove = new ArrayList<>();
        for (int i = 0, length = listPersonInfo.size(); i < length; i++) {
            for (String recordID : listRecord) {
                if (listPersonInfo.get(i).id.equals(recordID)) {
                    listRemove.add(listPersonInfo.get(i));
                    break;
                }
            }
        }
        listPersonInfo.removeAll(listRemove);
        notifyDataSetChanged();
    }

    /**
     * Gives the createTime of the last loaded row. An empty list gives 9999999999999L, the same
     * value the presenter uses as its reset cursor.
     */
    public long getLastCreateTimer() {
        List<VisitorUserInfo> listPersonInfo = getData();
        if (listPersonInfo.size() == 0) {
            return 9999999999999L;
        }
        return listPersonInfo.get(listPersonInfo.size() - 1).getCreateTime();
    }

    /**
     * Returns "" when no row has this talk id.
     */
    public String getRecordID(String talkID) {
        List<VisitorUserInfo> listPersonInfo = getData();
        for (int i = 0, length = listPersonInfo.size(); i < length; i++) {
            if (listPersonInfo.get(i).getTalkId().equals(talkID)) {
                return listPersonInfo.get(i).id;
            }
        }
        return "";
    }

    /**
     * Only the data is updated here; no notify is sent.
     */
    public static void clearUnread(BaseQuickAdapter<VisitorUserInfo, BaseViewHolder> adapter) {
        List<VisitorUserInfo> list = adapter.getData();

        for (int i = 0, length = list.size(); i < length; i++) {
            if (list.get(i).isUnread()) {
                list.get(i).setUnread(false);
            }
        }
    }

    /**
     * Lowers every positive red-point count by one. A full refresh is sent only when some count
     * reaches 0, because that is when a row's unread dot becomes hidden.
     */
    public static void reduceRedPointShowCount(BaseQuickAdapter<VisitorUserInfo, BaseViewHolder> adapter) {
        List<VisitorUserInfo> list = adapter.getData();
        boolean needNotify = false;
        for (int i = 0, length = list.size(); i < length; i++) {
            if (list.get(i).getLastRedPointShowCount() > 0) {
                int count = list.get(i).getLastRedPointShowCount() - 1;
                list.get(i).setLastRedPointShowCount(count);
                if (count == 0) {
                    needNotify = true;
                }
            }
        }
        if (needNotify) {
            adapter.notifyDataSetChanged();
        }
    }

    public static boolean hasRedPoint(BaseQuickAdapter<VisitorUserInfo, BaseViewHolder> adapter) {
        List<VisitorUserInfo> list = adapter.getData();
        for (int i = 0, length = list.size(); i < length; i++) {
            if (list.get(i).getLastRedPointShowCount() > 0) {
                return true;
            }
        }

        return false;
    }

    public static int getUnreadCount(BaseQuickAdapter<VisitorUserInfo, BaseViewHolder> adapter) {
        List<VisitorUserInfo> list = adapter.getData();
        int count = 0;
        for (int i = 0, length = list.size(); i < length; i++) {
            if (list.get(i).unread) {
                count++;
            }
        }

        return count;
    }
}
