package com.melnetro.zenvevel.ui.chat.system;

import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.SystemMessageInfo;
import com.melnetro.zenvevel.utils.TimeUtil;
import com.melnetro.zenvevel.widget.EllipsizedTextView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageAdapter extends BaseMultiItemQuickAdapter<SystemMessageInfo, BaseViewHolder> {

    /**
     * Emits the tapped message. The activity subscribes to this to open the detail screen.
     */
    private final PublishSubject<SystemMessageInfo> mSubjectItem = PublishSubject.create();
    private final PublishSubject<Long> mSubjectDelete = PublishSubject.create();

    public SystemMessageAdapter(List<SystemMessageInfo> data) {
        super(data);
        // Type 0 is a message row. Type 1 is the divider row, which has no data to bind.
        addItemType(0, R.layout.item_system_message);
        addItemType(1, R.layout.item_system_message_divider);
    }


    @Override
    protected void convert(BaseViewHolder helper, SystemMessageInfo item) {

        // 未读分隔条无需绑定
        if (item.getItemType() == 1) {
            return;
        }

        EllipsizedTextView contentTv = helper.getView(R.id.txt_content);
        SpannableString info = SystemMessageActivity.getDiamondStr(item);
        contentTv.setText(info, TextView.BufferType.SPANNABLE);
        // Selected state carries the unread styling. It is set both ways because rows are reused
        // for other items.
        contentTv.setSelected(!item.isRead);
        helper.setText(R.id.tv_item_chat_conversation_time, TimeUtil.getTimeStr(Long.valueOf(item.createTime)));
        TextView titleTv = helper.getView(R.id.txt_title);
        titleTv.setSelected(!item.isRead);
        helper.setGone(R.id.view_unread_notice, !item.isRead);

        int icon, title;
        // Types 310 and 312 get their own icon and title. Every other type falls back to the
        // generic notice.
        if (item.infoType == 310) {
            icon = R.mipmap.system_message_recharge;
            title = R.string.system_recharge_title;
        } else if (item.infoType == 312) {
            icon = R.mipmap.system_message_activity;
            title = R.string.system_activity_notice_title;
        } else {
            icon = R.mipmap.system_message_notice;
            title = R.string.system_notice_title;
        }
        helper.setImageResource(R.id.img_icon, icon)
                .setText(R.id.txt_title, title);

        // Each tap both emits the item and clears its red point.
        helper.setOnClickListener(R.id.cyt_container, v -> {
            mSubjectItem.onNext(item);
            clearUnreadWithID(item.id);
        });
        helper.setOnClickListener(R.id.img_delete, v -> mSubjectDelete.onNext(item.id));
    }

    //根据消息ID删除未读消息
    public void clearUnreadWithID(long messageID) {
        // Only the first row with this id that still has noticeRead false or a positive red-point
        // count is reset and redrawn. A fully cleared row is skipped, so a repeat tap causes no
        // redraw.
        int position = -1;
        List<SystemMessageInfo> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (data.get(i).id == messageID && !(data.get(i).noticeRead && data.get(i).lastRedPointShowCount == 0)) {
                data.get(i).noticeRead = true;
                data.get(i).lastRedPointShowCount = 0;
                position = i;
                break;
            }
        }
        if (position != -1)
            notifyItemChanged(position);
    }

    //清空未读消息
    public void clearUnreadNotice() {
        // Only the flags change. No redraw is requested, so visible rows keep their look until
        // they are rebound.
        List<SystemMessageInfo> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (!data.get(i).noticeRead) {
                data.get(i).noticeRead = true;
            }
        }
    }

    public void removeAll() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void readMessage(long messageID) {
        // The data is not changed here. The row with this id is only redrawn.
        List<SystemMessageInfo> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (data.get(i).id == messageID) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void deleteMessage(long messageID) {
        // Removes only the first row with this id.
        List<SystemMessageInfo> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (data.get(i).id == messageID) {
                data.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public List<Long> getCurrentAllID() {
        // Includes every item, divider rows too.
        List<SystemMessageInfo> data = getData();
        List<Long> ids = new ArrayList<>();
        if (data.size() > 0) {
            for (SystemMessageInfo systemMessageInfo : data) {
                ids.add(systemMessageInfo.id);
            }
        }
        return ids;
    }

    public int getUnreadCount() {
        int unreadCount = 0;
        // Counts by noticeRead, not isRead.
        List<SystemMessageInfo> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (!data.get(i).noticeRead) {
                unreadCount++;
            }
        }
        return unreadCount;
    }

    public boolean hasRedPoint() {
        List<SystemMessageInfo> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (data.get(i).lastRedPointShowCount > 0) {
                return true;
            }
        }
        return false;
    }

    public void reduceRedPointShowCount() {
        // Each positive counter drops by one per call. A full redraw happens only when some
        // counter reaches zero. Counts 2 and 1 become 1 and 0 and trigger a redraw; a lone 3
        // becomes 2 with no redraw.
        boolean needNotify = false;
        List<SystemMessageInfo> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (data.get(i).lastRedPointShowCount > 0) {
                data.get(i).lastRedPointShowCount--;
                if (data.get(i).lastRedPointShowCount == 0) {
                    needNotify = true;
                }
            }
        }
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    public PublishSubject<Long> getSubjectDelete() {
        return mSubjectDelete;
    }

    public PublishSubject<SystemMessageInfo> getSubjectItem() {
        return mSubjectItem;
    }
}
