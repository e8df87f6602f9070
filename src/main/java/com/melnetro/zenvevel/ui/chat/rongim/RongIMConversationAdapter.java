package com.melnetro.zenvevel.ui.chat.rongim;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloManager;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.utils.BanUtils;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.TimeUtil;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Conversation list rows. Each row has a title, time, unread badge, draft or last message, avatar
 * with region flag, user flags and a swipe-to-delete menu.
 */
public class RongIMConversationAdapter extends BaseQuickAdapter<UIConversation, BaseViewHolder> {
    private Gson mGson;
    private Context mContext;
    private int mAvatarSize ;
    private OnNoticeVisibleStateChangeListener mNotcieVisiableStateChangeListener;

    private boolean isShowVideoBtn;

    public RongIMConversationAdapter(List<UIConversation> list, OnNoticeVisibleStateChangeListener notcieVisiableStateChangeListener) {
        super(R.layout.item_chat_conversation, list);
        mGson = MyApp.getInstance().getGson();
        mContext = MyApp.getInstance();
        mAvatarSize = mContext.getResources().getDimensionPixelSize(R.dimen.chat_conversation_head_size);
        mNotcieVisiableStateChangeListener = notcieVisiableStateChangeListener;
        // Read once at construction, so later changes to user type or the ApolloManager check are
        // not seen by this adapter.
        isShowVideoBtn = MyApp.getInstance().getUserInfo().getUserType() == 1 && ApolloManager.shouldShowRecommend();

    }

    @Override
    protected void convert(BaseViewHolder helper, UIConversation item) {
        ImageView imgHead = helper.getView(R.id.iv_item_chat_conversation_head);
        UserFlagLinearLayout userFlagLayout = helper.getView(R.id.user_flag_layout);
        TextView txtPoint = helper.getView(R.id.tv_item_chat_conversation_unread);
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_item_chat_conversation_name, item.getUIConversationTitle());
        ConstraintLayout.LayoutParams nameLayoutParams = (ConstraintLayout.LayoutParams) userFlagLayout.getLayoutParams();
        int i = R.id.tv_item_chat_conversation_time;
        // The name block ends at the time view, so a long name does not run under the time.
        nameLayoutParams.endToStart = i;
        helper.setText(i, TimeUtil.getTimeStr(item.getUIConversationTime()));
        long unReadMessageCount = item.getUnReadMessageCount();
        // The badge is hidden when there are no unread messages or BanUtils.isGon() is true. Under
        // 10 it uses the small background and 10 or more the wide one. Above 99, e.g. 150, it
        // shows the "more" string.
        if (unReadMessageCount > 0&&!BanUtils.isGon()) {
            txtPoint.setVisibility(View.VISIBLE);
            String str = String.valueOf(unReadMessageCount);
            if (unReadMessageCount < 10) {
                txtPoint.setBackgroundResource(R.mipmap.ic_chat_point1);
            } else {
                txtPoint.setBackgroundResource(R.mipmap.ic_chat_point2);
                if (unReadMessageCount > 99) {
                    str = mContext.getString(R.string.chat_msg_num_more);
                }
            }
            txtPoint.setText(str);
        } else {
            txtPoint.setVisibility(View.GONE);
        }
        // A null extra gives a null result here, which is handled below.
        RongUserInfoExtraInfo rongExtraInfo = mGson.fromJson(item.getExtra(), RongUserInfoExtraInfo.class);
        // Without a draft or mention, the last message is shown. A draft is shown behind the draft
        // prefix. A mention without a draft leaves the text as an earlier binding set it.
        if (TextUtils.isEmpty(item.getDraft())&&!item.getMentionedFlag()) {
            helper.setText(R.id.tv_item_chat_conversation_desc, item.getConversationContent());
        } else if (!TextUtils.isEmpty(item.getDraft())) {
            helper.setText(R.id.tv_item_chat_conversation_desc, MyApp.getInstance().getString(R.string.conversation_draft) + item.getDraft());
        }
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.tv_item_chat_conversation_desc).getLayoutParams();
        constraintLayoutParams.endToStart = R.id.tv_item_chat_conversation_unread;
        constraintLayoutParams.setMarginEnd(0);
        int sex = 0;
        int vip = 0;
        // Without extra info, sex and vip stay 0 and the flag, anchor and cover views keep what
        // earlier bindings set.
        if (rongExtraInfo != null) {
            Region region = RegionUtil.getRegion(MyApp.getInstance(), rongExtraInfo.country);
            if (region != null) {
                helper.setImageResource(R.id.iv_item_chat_conversation_head_light, region.getFlag());
            } else {
                helper.<ImageView>getView(R.id.iv_item_chat_conversation_head_light).setImageDrawable(null);
            }
            sex = rongExtraInfo.sex;
            vip = rongExtraInfo.vip;
            helper.setGone(R.id.iv_item_chat_conversation_anchor_center, false);
            helper.setGone(R.id.iv_item_chat_conversation_cover, false);
        }
        GlideApp.with(imgHead.getContext())
                .load(ImageUtils.getSmallSizeAvatar(item.getIconUrl() == null ? "" : item.getIconUrl().toString(), mAvatarSize))
                .circleCrop()
                .placeholder(UserInfo.getPlaceHolder(sex))
                .into(imgHead);


        // Every bind resets the delete button to the icon, so a recycled row does not show the
        // confirm text.
        helper.setVisible(R.id.txt_delete,false);
        helper.setVisible(R.id.img_delete,true);

        // Two-step delete: the first tap swaps the icon for the text, and a tap while the text is
        // visible clicks img_delete. txt_delete is registered as a child click below.
        helper.setOnClickListener(R.id.fyt_delete, v -> {
            if (helper.getView(R.id.txt_delete).getVisibility() == View.INVISIBLE) {
                helper.setVisible(R.id.txt_delete,true);
                helper.setVisible(R.id.img_delete,false);
            }else {
                helper.getView(R.id.img_delete).performClick();
            }

        });

        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu_layout);
        // Closing the swipe menu puts the delete button back to the icon.
        swipeMenuLayout.setOnStateChangeListener(isOpen -> {
            if (!isOpen) {
                helper.setVisible(R.id.txt_delete,false);
                helper.setVisible(R.id.img_delete,true);
            }

        });

        helper.addOnClickListener(R.id.txt_delete);
        helper.addOnClickListener(R.id.cyt_container);//item布局不是写的根布局。所以默认点击方式不行。需要手动设置点击事件

        userFlagLayout.fillInfo(sex, vip, item.getConversationTargetId(), 0, false, 4, 0);

    }


    /**
     * The loop does not stop at a match, so this returns the last matching index, or -1 when none
     * matches.
     */
    public int findPosition(Conversation.ConversationType conversationType, String targetId) {
        List<UIConversation> arrayList = getData();
        int size = arrayList.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            UIConversation uiConversation = arrayList.get(i);
            if (uiConversation.getConversationType() == conversationType
                    && TextUtils.equals(uiConversation.getConversationTargetId(), targetId)
            ) {
                index = i;
            }

        }
        return index;
    }


    /**
     * Matches on target id only, not conversation type. Only the first match is removed.
     */
    public void remove(UIConversation uiConversation) {
        List<UIConversation> arrayList = getData();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            UIConversation uiConversation1 = arrayList.get(i);
            if (TextUtils.equals(uiConversation.getConversationTargetId(), uiConversation1.getConversationTargetId())) {
                remove(i);
                return;
            }
        }
    }

    public void remove(String friendTalkID) {
        List<UIConversation> arrayList = getData();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            UIConversation uiConversation1 = arrayList.get(i);
            if (TextUtils.equals(friendTalkID, uiConversation1.getConversationTargetId())) {
                remove(i);
                return;
            }
        }
    }


    /**
     * Changes only the backing list with no notify call, so the caller must notify the adapter.
     */
    public void addItemData(int index, UIConversation uiConversation) {
        getData().add(index, uiConversation);
    }

    public void removeItem(int index) {
        getData().remove(index);
    }

    public int getRealItemCount() {
        return getData().size();
    }


    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Position 0 leaving the window means the header scrolled out. The notice strip is
        // refreshed and reported as hidden. The listener must not be null.
        if (holder.getAdapterPosition() == 0) {

            //holder.getView(R.id.rcv_circle_notice) 拿到的会为空。
            if (getHeaderLayoutCount() != 0) {
                RecyclerView rcvCircleNotice = getHeaderLayout().findViewById(R.id.rcv_circle_notice);
                if (rcvCircleNotice != null) {
                    RecyclerView.Adapter adapter = rcvCircleNotice.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        mNotcieVisiableStateChangeListener.onNoticeVisibleStateChange(false);

                    }
                }
            }

        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Same as on detach, but reports the notice strip as visible.
        if (holder.getAdapterPosition() == 0) {
            //holder.getView(R.id.rcv_circle_notice) 拿到的会为空。
            if (getHeaderLayoutCount() != 0) {
                RecyclerView rcvCircleNotice = getHeaderLayout().findViewById(R.id.rcv_circle_notice);
                if (rcvCircleNotice != null) {
                    RecyclerView.Adapter adapter = rcvCircleNotice.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        mNotcieVisiableStateChangeListener.onNoticeVisibleStateChange(true);

                    }
                }
            }

        }
    }


    /**
     * Told whether the header with the notice strip is on screen.
     */
    public interface OnNoticeVisibleStateChangeListener {
        void onNoticeVisibleStateChange(boolean isVisible);
    }
}
