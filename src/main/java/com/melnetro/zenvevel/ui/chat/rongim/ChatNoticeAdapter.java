/*
 * Feeds a cycling strip of unread notices and keeps a header view on the host message list in step
 * with it. Positions are virtual: getItemCount reports Integer.MAX_VALUE whenever the list is
 * non-empty, and onBindViewHolder maps each position back with position % size, so the strip
 * scrolls without end. fillCount, fillInputChanged, fillInputAdd and removeItem edit the adapter's
 * own list, call notifyDataSetChanged and may show or hide the header through toggleHead. Taps on
 * an item are pushed to mSubjecj for subscribers obtained through getSubject.
 */
package com.melnetro.zenvevel.ui.chat.rongim;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.IMNoticeInfo;
import com.melnetro.zenvevel.databinding.ItemChatCircleNoticeBinding;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 聊天界面消息通知提醒
 */

public class ChatNoticeAdapter extends RecyclerView.Adapter<ChatNoticeAdapter.ViewHolder> {
    /**
     * Emits the notice whose item was tapped. It is public and is also returned by getSubject.
     */
    public PublishSubject<IMNoticeInfo> mSubjecj;

    private List<IMNoticeInfo> mIMNoticeInfoList;
    private LinearLayoutManager mLinearLayoutManager;
    private BaseQuickAdapter mBaseQuickAdapter;
    private View mHeadView;
    private RecyclerView mRcvMessage;


    /**
     * Only the list is copied, and the IMNoticeInfo objects are shared, so the count updates below
     * also change the caller's items. targetAdapter, headView and rcvMessage are used only for the
     * header toggle, and linearLayoutManager only to pick a swap slot in fillInputChanged.
     */
    public ChatNoticeAdapter(List<IMNoticeInfo> imNoticeInfoList, LinearLayoutManager linearLayoutManager, BaseQuickAdapter targetAdapter, View headView, RecyclerView rcvMessage) {
        mSubjecj = PublishSubject.create();
        mIMNoticeInfoList = new ArrayList<>();
        mIMNoticeInfoList.addAll(imNoticeInfoList);
        mLinearLayoutManager = linearLayoutManager;
        mBaseQuickAdapter = targetAdapter;
        mHeadView = headView;
        mRcvMessage = rcvMessage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemChatCircleNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount is 0 when the list is empty; this guard also keeps the modulo below from
        // dividing by zero.
        int realCount = getRealCount();
        if (realCount == 0) {
            return;
        }

        Context mContext = holder.itemView.getContext();
        // With 3 notices, position 7 maps to 7 % 3 = 1, the second notice, so the virtual
        // positions repeat the real list.
        int mode = position % realCount;
        IMNoticeInfo imNoticeInfo = mIMNoticeInfoList.get(mode);
        int strID;
        // Type 1 gets the add text, type 3 the like text, and every other type, including 2, the
        // visit text; the icon below follows the same split.
        if (imNoticeInfo.type == 1) {
            strID = R.string.chat_user_add_you;
        } else if (imNoticeInfo.type == 3) {
            strID = R.string.chat_user_like_you;
        } else {
            strID = R.string.chat_user_visit_you;
        }
        String txt = mContext.getString(strID, String.valueOf(imNoticeInfo.count));
        String strcount = String.valueOf(imNoticeInfo.count);

        // The span colors the first place the count's digits appear in the formatted text. For
        // example, count 12 colors the two characters where "12" first occurs.
        int index = txt.indexOf(strcount);
        // 需要显示的文字
        SpannableString spanStr = new SpannableString(txt);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.system_message_unread)), index, index + strcount.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.mImgType.setImageResource(imNoticeInfo.type == 1 ? R.mipmap.chat_exposure_friend_circle_notice :
                imNoticeInfo.type == 3 ? R.mipmap.chat_exposure_like_circle_notice
                        : R.mipmap.chat_exposure_visitor_circle_notice);
        holder.mTxtCount.setText(spanStr);
        // The listener captures the notice bound here, so a tap emits the item shown at this
        // virtual position.
        holder.mViewAll.setOnClickListener(v -> {
            mSubjecj.onNext(imNoticeInfo);
        });
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the strip effectively endless, and 0 when the list is empty
        // means nothing is bound.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public int getRealCount() {
        return mIMNoticeInfoList.size();
    }

    /**
     * Clearing the unread count for a type drops its notice.
     */
    public void clearUnread(int type) {
        removeItem(type);
    }

    /**
     * Only the first notice of the given type is removed. If it is the only notice, the list is
     * replaced by a new empty list and the header is hidden; otherwise the header is left as it
     * is. When no notice matches, nothing changes and no refresh happens.
     */
    public void removeItem(int type) {
        int size = mIMNoticeInfoList.size();
        for (int i = 0; i < size; i++) {
            IMNoticeInfo imNoticeInfo = mIMNoticeInfoList.get(i);
            if (imNoticeInfo.type == type) {
                if (mIMNoticeInfoList.size() == 1) {
                    mIMNoticeInfoList = new ArrayList<>();
                    toggleHead(false);
                } else {
                    mIMNoticeInfoList.remove(imNoticeInfo);
                }
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Does nothing without a host adapter. Showing adds the header only when the host has none; if
     * the host's first visible item is position 0, it also posts a scroll to 0 so the new header
     * comes into view. Hiding removes the header only when the host reports one.
     */
    private void toggleHead(boolean isShow) {
        if (mBaseQuickAdapter != null) {
            if (isShow) {
                if (mBaseQuickAdapter.getHeaderLayoutCount() == 0) {
                    mBaseQuickAdapter.addHeaderView(mHeadView);
                    RecyclerView.LayoutManager layoutManager = mRcvMessage.getLayoutManager();
                    if (layoutManager != null) {
                        int firstCompletePos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        if (firstCompletePos == 0) {
                            mRcvMessage.post(() -> mRcvMessage.scrollToPosition(0));
                        }
                    }

                }
            } else {
                if (mBaseQuickAdapter.getHeaderLayoutCount() != 0) {
                    mBaseQuickAdapter.removeHeaderView(mHeadView);
                }
            }
        }

    }

    /**
     * Adds one to the count for a type, but the helper acts only on type 0 and ignores all other
     * types.
     */
    public void fillInputAdd(int type, int rewardCoin) {
        fillInputChangedPlus(type, 1, rewardCoin);
    }

    /**
     * For type 0, this reads the count of the first matching notice (0 if there is none), adds
     * changeNum and passes the total to fillInputChanged. For example, 2 plus 1 sets the count to
     * 3, and a missing notice becomes a new one with count 1.
     */
    private void fillInputChangedPlus(int type, int changeNum, int rewardCoin) {
        switch (type) {
            case 0:
                int count = 0;
                for (int i = 0, j = getRealCount(); i < j; i++) {
                    IMNoticeInfo imNoticeInfo = mIMNoticeInfoList.get(i);
                    if (imNoticeInfo.type == type) {
                        count = imNoticeInfo.count;
                        break;
                    }
                }
                count = count + changeNum;
                fillInputChanged(type, count, rewardCoin);
                break;
            default:

                break;
        }

    }

    /**
     * Sets the count of the first notice of the type and clamps negative values to 0. A zero count
     * removes an existing notice and never adds a missing one; a positive count for a missing type
     * appends a new notice. When two or more notices remain, the changed one is moved to the slot
     * after the first fully visible item so it shows next.
     */
    public void fillInputChanged(int type, int count, int rewardCoin) {
        count = count <= 0 ? 0 : count;
        int realCount = getRealCount();
        int index = -1;
        for (int i = 0; i < realCount; i++) {
            IMNoticeInfo imNoticeInfo = mIMNoticeInfoList.get(i);
            if (imNoticeInfo.type == type) {
                imNoticeInfo.count = count;
                index = i;
                break;
            }
        }
        if (index == -1) {

            if (count != 0) {

                IMNoticeInfo imNoticeInfo = new IMNoticeInfo(type, count);
                mIMNoticeInfoList.add(imNoticeInfo);
                index = mIMNoticeInfoList.size() - 1;
            }
        } else {
            // Removal returns early and skips the reordering; checkShowAll then hides the header
            // if the list is now empty.
            if (count == 0) {
                mIMNoticeInfoList.remove(index);

                notifyDataSetChanged();
                checkShowAll(rewardCoin);
                return;

            }
        }
        int realCount1 = getRealCount();
        if (realCount1 != 1 && realCount1 != 0) {

            int firstCompletePos = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstCompletePos == -1) {//没有刚好显示完全的
                int i = mLinearLayoutManager.findLastVisibleItemPosition();
                firstCompletePos = i % realCount1;
            } else {
                firstCompletePos = firstCompletePos % realCount1;
            }
            // With 3 notices and virtual position 10 fully visible, the real slot is 10 % 3 = 1,
            // so the target is 2. If the slot were 2, the last one, the target would wrap to 0.
            int targetPosition = firstCompletePos == mIMNoticeInfoList.size() - 1 ? 0 : firstCompletePos + 1;
            if (targetPosition != -1) {
                if (index != -1) {
                    if (index != targetPosition) {
                        // index is -1 here only when a zero count was given for a missing type,
                        // which leaves the order alone. A swap keeps the size and changes only
                        // positions.
                        Collections.swap(mIMNoticeInfoList, targetPosition, index);
                        notifyDataSetChanged();
                    }
                }
            }

        } else {
            // One notice or none gives nothing to reorder, so the list is just refreshed.
            notifyDataSetChanged();

        }

        checkShowAll(rewardCoin);

    }

    private void checkShowAll(int rewardCoin) {

        // The header shows exactly when at least one notice remains.
        boolean isShow = mIMNoticeInfoList.size() != 0;
        toggleHead(isShow);

    }

    /**
     * Header visibility is decided from the three arguments, not from the resulting list. Existing
     * notices of types 1, 2 and 3 get friend, visitor and like respectively, including 0. Types
     * from IMNoticeInfo.getAllType() that have no notice yet are appended only when their count is
     * nonzero.
     */
    public void fillCount(int friend, int visiotr, int like, int rewardCoin) {
        boolean isShow = like != 0 || visiotr != 0 || friend != 0;
        toggleHead(isShow);
        Set<Integer> allType = IMNoticeInfo.getAllType();

        // Each type still left in allType after this loop has no notice in the list.
        for (IMNoticeInfo imNoticeInfo : mIMNoticeInfoList) {
            allType.remove(imNoticeInfo.type);
            switch (imNoticeInfo.type) {
                case 1:
                    imNoticeInfo.count = friend;
                    break;
                case 3:
                    imNoticeInfo.count = like;
                    break;
                case 2:
                    imNoticeInfo.count = visiotr;
                    break;
                default:
                    break;

            }
        }
        for (Integer integer : allType) {
            switch (integer) {
                case 1:
                    if (friend != 0) {
                        mIMNoticeInfoList.add(new IMNoticeInfo(integer, friend));
                    }
                    break;
                case 3:
                    if (like != 0) {
                        mIMNoticeInfoList.add(new IMNoticeInfo(integer, like));
                    }
                    break;
                case 2:
                    if (visiotr != 0) {
                        mIMNoticeInfoList.add(new IMNoticeInfo(integer, visiotr));
                    }
                    break;
                default:
                    break;

            }
        }
        notifyDataSetChanged();
    }

    public PublishSubject<IMNoticeInfo> getSubject() {
        return mSubjecj;
    }

    /**
     * Holds the type icon, the count text and the tap target taken from the item binding.
     */
    static class ViewHolder extends BaseViewHolder {
        ImageView mImgType;
        TextView mTxtCount;
        LinearLayout mViewAll;

        ViewHolder(ItemChatCircleNoticeBinding itemView) {
            super(itemView.getRoot());
            mImgType = itemView.imgType;
            mTxtCount = itemView.txtCount;
            mViewAll = itemView.viewAll;
        }
    }

}
