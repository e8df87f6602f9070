/*
 * Adapter that renders UserInfo rows with avatar, flags, country and nickname, and can cap the
 * list at three rows. mSelectID holds the talk ids for which a friend request was sent. fillSaved
 * adds an id and redraws its row, and convert shows the "sent" label for those ids. Add-button
 * clicks go to the hosting activity when it implements ClickAddFriendListener.
 */
package com.melnetro.zenvevel.ui.mine.invite;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.FlagTextView;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import java.util.HashSet;
import java.util.List;

@Deprecated
public class InviteFriendsAdapter extends BaseQuickAdapter<UserInfo,BaseViewHolder> {
    /**
     * Current user's info, captured once at construction; convert decides the state button and row
     * click from its isFriend value, not from the row's user.
     */
    private UserInfo mUserInfo;
    private boolean mShowThreeCount;
    /**
     * Only grows; ids survive setNewData, so a reloaded row still shows as sent.
     */
    private HashSet<String> mSelectID = new HashSet<>();
    public InviteFriendsAdapter( ) {
        this(false);
    }

    public InviteFriendsAdapter(boolean showThreeCount) {
        super(R.layout.item_my_friend_request_list_chat);
        this.mShowThreeCount = showThreeCount;
        mUserInfo = MyApp.getInstance().getUserInfo();
    }


    @Override
    public int getItemCount( ){
        if (mShowThreeCount) {
            // With 10 items this returns 3; with 2 it returns 2. Super is bypassed, so nothing
            // beyond the data rows is counted.
            return getData().size() <= 3 ? getData().size() : 3;
        }
        return super.getItemCount();
    }

    public interface ClickAddFriendListener {

        void onItemClick(String friendId);
    }

    /**
     * A duplicate id returns early. An id not in the list is still recorded, so a row arriving
     * later renders as sent.
     */
    public void fillSaved(String talkId) {
        if (mSelectID.contains(talkId)) {
            return;
        }
        mSelectID.add(talkId);
        List<UserInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTalkId().equals(talkId)) {
                // Only the first matching row is redrawn.
                notifyItemChanged(i);
                return;
            }
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        ImageView icon = helper.getView(R.id.img_icon);
        GlideApp.with(icon).load(item.getHeadPortraitWithSize()).into(icon);
        UserFlagLinearLayout flagLayout = helper.getView(R.id.user_flag_layout);
        flagLayout.fillInfo(item.getSex(), item.getVip(), item.getTalkId(), item.getIdentStatus(), false, 4,item.getMedalCode());
        FlagTextView txtCountry = helper.getView(R.id.txt_country);
        Region region = RegionUtil.getRegion(MyApp.getInstance(), item.getCountry());
        // An unrecognised country clears the text and flag.
        if (null != region ) {
            txtCountry.setText(region.getName());
            txtCountry.setCompoundDrawablesRelativeWithIntrinsicBounds(region.getFlag(), 0, 0, 0);
        } else {
            txtCountry.setText("");
            txtCountry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        helper.setText(R.id.txt_nickname, item.getName());
        TextView txtState = helper.getView(R.id.txt_state);
        // When isFriend is 0, the state text is hidden and the whole block below is skipped,
        // including the swipe disabling and the row click.
        txtState.setVisibility(mUserInfo.getIsFriend() == 0 ? View.GONE : View.VISIBLE);
        if (txtState.getVisibility() == View.VISIBLE) {
            if (mSelectID.contains(item.getTalkId())) {
                txtState.setText(R.string.personal_info_add_friend_already_send);
                txtState.setEnabled(false);
            } else {
                if (mUserInfo.getIsFriend() == 0) {
                    txtState.setOnClickListener(v -> {});
                } else {
                    txtState.setEnabled(true);
                    txtState.setText(R.string.personal_info_add_friend);
                    txtState.setOnClickListener(v -> {
                        // The activity is looked up from the view at click time, so the adapter
                        // holds no activity reference. The click is dropped if the activity is
                        // finishing or is not a listener.
                        Activity activity = ActivityUtils.getActivityFromView(v);
                        if (null != activity && !activity.isFinishing() && activity instanceof ClickAddFriendListener) {
                            ClickAddFriendListener mClickAddFriendListener = (ClickAddFriendListener) activity;
                            mClickAddFriendListener.onItemClick(item.getTalkId());
                        }
                    });
                }
            }
            ((SwipeMenuLayout) helper.getView(R.id.swipe_menu_layout)).setSwipeEnable(false);
            helper.itemView.setOnClickListener(v -> {
                // Opens a chat with this row's user, passing 8 as given.
                if (mUserInfo.getIsFriend() != 0) ChatActivity.navToChat(v.getContext(), item, 8);
            });
        }
    }
}
