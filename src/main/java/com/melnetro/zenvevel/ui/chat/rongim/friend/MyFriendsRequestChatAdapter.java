/*
 * Binds friend-request rows, each a VisitorUserInfo, into a list layout and changes those rows in
 * place. convert fills the name, region flag, detail line, unread dot and avatar, and enables the
 * action button according to isFriend. The other public methods find rows by talkId. agreeItem and
 * clearAgreeRecord share the isFriend == 0 marker: agreeItem sets it on a row, and
 * clearAgreeRecord later drops every row that carries it.
 */
package com.melnetro.zenvevel.ui.chat.rongim.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.VisitorUserInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.chat.rongim.visitor.VisitorAdapter;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyFriendsRequestChatAdapter extends BaseQuickAdapter<VisitorUserInfo, BaseViewHolder> {

    /**
     * Region lookup by country code, read once in the constructor; a code missing from it gives a
     * row with no flag and no region name.
     */
    private Map<String, Region> mRegionMap;

    public MyFriendsRequestChatAdapter() {
        super(R.layout.item_my_friend_request_list_chat, new ArrayList<>());
        mRegionMap = RegionUtil.getRegionMap(MyApp.getInstance());
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorUserInfo item) {
        UserFlagLinearLayout userFlagLayout = helper.getView(R.id.user_flag_layout);
        userFlagLayout.setShowGender(false);
        userFlagLayout.fillInfo(item.getSex(), item.getVip(), item.getTalkId(), item.getIdentStatus(), false, 4, item.getMedalCode());

        // Both the detail text and the flag layout end before the time view, so neither runs
        // underneath it.
        ConstraintLayout.LayoutParams dataLayoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.tv_item_chat_conversation_desc).getLayoutParams();
        if (dataLayoutParams != null) {
            dataLayoutParams.endToStart = R.id.tv_item_chat_conversation_time;
        }
        ConstraintLayout.LayoutParams flagParams = (ConstraintLayout.LayoutParams) userFlagLayout.getLayoutParams();
        flagParams.endToStart = R.id.tv_item_chat_conversation_time;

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

        // The dot shows only while the red-point count is above zero; agreeItem resets that count
        // to 0.
        helper.setGone(R.id.view_unread, item.getLastRedPointShowCount() > 0);

        helper.<TextView>getView(R.id.tv_item_chat_conversation_desc).setText(VisitorAdapter.getInfos(infos));
        helper.addOnClickListener(R.id.view_container);
        helper.addOnClickListener(R.id.img_delete);
        helper.addOnClickListener(R.id.tv_item_chat_conversation_time);
        ImageView ivHead = helper.getView(R.id.iv_item_chat_conversation_head);
        GlideApp.with(mContext)
                .load(item.getHeadPortraitWithSize())
                .circleCrop()
                .placeholder(item.getPlaceHolder())
                .into(ivHead);

        // already agreed requests (isFriend == 0) can no longer be acted on
        View actionView = helper.getView(R.id.img_item_friend_request_action);
        // A null isFriend counts as not yet agreed, so the button stays enabled.
        if (item.getIsFriend() != null && item.getIsFriend() == 0) {
            actionView.setEnabled(false);
        } else {
            actionView.setEnabled(true);
        }
    }

    private Region getRegion(String code) {
        return mRegionMap.get(code);
    }

    /**
     * Removes only the first row with this talkId and then stops, since remove shifts the later
     * indices; when nothing matches the data is unchanged.
     */
    public void removeItem(String talkId) {
        List<VisitorUserInfo> list = getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VisitorUserInfo user = list.get(i);
            if (user.getTalkId().equals(talkId)) {
                super.remove(i);
                break;
            }
        }

    }

    /**
     * Marks the first matching row as agreed by setting its red-point count to 0 and isFriend to
     * 0. It then redraws the row through setData and sends a new-friend IM message with that
     * user's name, talkId and language.
     */
    public void agreeItem(String talkId) {
        List<VisitorUserInfo> list = getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VisitorUserInfo user = list.get(i);
            if (user.getTalkId().equals(talkId)) {
                user.setLastRedPointShowCount(0);
                user.setIsFriend(0);
                setData(i, user);
                ImUtils.sendNewFriendMessage(user.getName(), user.getTalkId(), user.getLanguage(), null);
                break;
            }
        }
    }

    /**
     * Drops every row with isFriend == 0 through the iterator, which allows removal during the
     * loop, and returns how many rows went. For example, rows with isFriend 0, 1, null, 0 give a
     * count of 2. The list is redrawn only when something was removed.
     */
    public int clearAgreeRecord() {
        List<VisitorUserInfo> list = getData();
        Iterator<VisitorUserInfo> iterator = list.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            VisitorUserInfo info = iterator.next();
            if (info.getIsFriend() != null && info.getIsFriend() == 0) {
                iterator.remove();
                count++;
            }
        }
        if (count != 0) {
            notifyDataSetChanged();
        }
        return count;
    }

    /**
     * Callback for processing a request: onProcess gets the talkId and a state, 2 for delete or 3
     * for agree.
     */
    public interface OnProcessRequestListener {
        int STATE_DELETE = 2;
        int STATE_AGREE = 3;

        void onProcess(String talkId, int state);
    }
}
