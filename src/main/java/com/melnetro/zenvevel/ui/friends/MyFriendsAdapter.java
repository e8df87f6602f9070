/*
 * Binds UserInfo rows for both the friend list and the friend search results into
 * item_my_friend_list, showing the name (remark first), user badges, region flag, a description
 * line built by VisitorAdapter and a round avatar. The isFriendList flag is read only to decide
 * swipe-to-delete. Taps on the row and on its delete button are passed on as child clicks to the
 * listener the activity sets.
 */
package com.melnetro.zenvevel.ui.friends;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.chat.rongim.visitor.VisitorAdapter;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import melnetro.basecode.utils.LogUtil;

public class MyFriendsAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * When true, every row can be swiped; otherwise only rows whose isFriend is 0.
     */
    private boolean mIsFriendList;
    private Map<String, Region> mRegionMap;

    public MyFriendsAdapter(boolean isFriendList) {
        super(R.layout.item_my_friend_list, new ArrayList<>());
        // Region map loaded from the application context, so the adapter holds no Activity
        // context.
        this.mRegionMap = RegionUtil.getRegionMap(MyApp.getInstance());
        this.mIsFriendList = isFriendList;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        SwipeMenuLayout view = helper.getView(R.id.swipe_menu_layout);
        view.setSwipeEnable(mIsFriendList || item.getIsFriend() == 0);
        UserFlagLinearLayout userFlagLayout = helper.getView(R.id.user_flag_layout);

        LogUtil.d("--name:"+item.getName()+"--IdentStatus:"+item.getIdentStatus());

        userFlagLayout.fillInfo(item.getSex(), item.getVip(), item.getTalkId(), item.getIdentStatus(),false,4,item.getMedalCode());
        TextView tvName = helper.getView(R.id.tv_item_chat_conversation_name);
        tvName.setText(item.getRemarkWhenEmptyReturnName());
        List<String> strList = new ArrayList<>();
        // The region map is built once, in the constructor. If the country is missing from it, the
        // flag image is cleared.
        Region region = getRegion(item.getCountry());
        if(region !=null){
            strList.add(region.getName());
            helper.setImageResource(R.id.iv_item_chat_conversation_head_light, region.getFlag());
        } else {
            helper.<ImageView>getView(R.id.iv_item_chat_conversation_head_light).setImageDrawable(null);
        }
        // The list holds the region name when it is known; VisitorAdapter.fillInfos and getInfos
        // then turn it and the user into the description text.
        VisitorAdapter.fillInfos(strList,item);
        TextView tvDes = helper.getView(R.id.tv_item_chat_conversation_desc);
        tvDes.setText(VisitorAdapter.getInfos(strList));
        // Registering child clicks routes these taps to the OnItemChildClickListener set by the
        // activity.
        helper.addOnClickListener(R.id.view_container);
        helper.addOnClickListener(R.id.img_delete);

        ImageView ivHead = helper.getView(R.id.iv_item_chat_conversation_head);
        GlideApp.with(mContext).load(item.getHeadPortraitWithSize()).circleCrop().into(ivHead);
    }

    private Region getRegion(String country) {
        return mRegionMap.get(country);
    }

    /**
     * Removes only the first row with a matching talk ID and notifies just that position; no match
     * leaves the list unchanged. The break also matters because the list shrinks after remove
     * while length stays fixed.
     */
    public void removeItem(String friendTalkID) {
        List<UserInfo> data = getData();
        int length = data.size();
        for (int i = 0; i < length; i++) {
            if (data.get(i).getTalkId().equals(friendTalkID)) {
                data.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }
}
