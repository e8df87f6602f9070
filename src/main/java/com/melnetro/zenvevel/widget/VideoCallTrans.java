package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import melnetro.basecode.utils.LogUtil;

/**
 * Overlay listing original and translated lines during a video call. The newest message is at
 * adapter position 0, and the reverse layout draws it at the bottom.
 */
public class VideoCallTrans extends LinearLayout implements View.OnTouchListener {
    private final static String TAG = "VideoCallTrans";

    private final static int ITEM_TYPE_SELF = 0;
    private final static int ITEM_TYPE_OTHER = 1;

    private LinearLayout llMsgNum;
    private TextView tvMsgNum;
    private RecyclerView mRecyclerView;

    private List<TransMsg> mMsgList;
    private TransAdapter mTransAdapter;

    /**
     * True while the user has dragged or stopped away from the newest message; set by the scroll
     * listener and cleared on reaching it.
     */
    private boolean isScanning;
    /**
     * mShowMode starts at 1; setAnchorMode(true) sets 2, which makes new messages reveal a hidden
     * overlay. mNewMsg is the unread count shown in the badge.
     */
    private int mLayerId, mNewMsg, mShowMode = 1;

    private Paint mPaint;
    private LinearGradient mLinearGradient;

    private OnListTapListener mOnListTapListener;
    private GestureDetector mGestureDetector;
    private final GestureDetector.OnGestureListener mOnGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false does not block tap detection, because onTouch feeds every event to
            // the detector directly.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (mOnListTapListener != null && mRecyclerView != null) {
                mOnListTapListener.onListTaped(mRecyclerView);
            }
            // Both this and onTouch return false, so the RecyclerView still scrolls normally after
            // a tap.
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    public void addTransMsg(String src, String trans, String name, boolean isSelf) {
        LogUtil.e(TAG, "Rec:" + src + "   Trans:" + trans + "  Self:" + isSelf);
        addMessage(new TransMsg(src, trans, name, isSelf));
    }

    /**
     * 添加一条消息
     */
    private void addMessage(TransMsg msg) {
        // Only anchor mode changes visibility here; otherwise showing the overlay is up to the
        // caller.
        if (mShowMode == 2 && getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // Index 0 is the newest entry, which the reverse layout places at the bottom.
        mMsgList.add(0, msg);
        mTransAdapter.notifyItemInserted(0);
        // Always jumps to the newest message, even while the user is scrolled back.
        scrollToBottom();
    }

    public VideoCallTrans(Context context) {
        this(context, null);
    }

    public VideoCallTrans(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCallTrans(Context context, AttributeSet attrs, int defStyleInt) {
        super(context, attrs, defStyleInt);
        init(context);
    }

    /**
     * Static and shared by all instances; every construction replaces it. The static adapter's
     * getGiftRes depends on at least one instance having been built.
     */
    private static HashMap<String, Integer> mGiftMap;

    private void init(Context ctx) {
        mGiftMap = new HashMap<>();
        mGiftMap.put("gift01", R.mipmap.chat_reward_flower);
        mGiftMap.put("gift02", R.mipmap.chat_reward_love);
        mGiftMap.put("gift03", R.mipmap.chat_reward_hug);
        mGiftMap.put("gift04", R.mipmap.chat_reward_kiss);
        mGiftMap.put("gift05", R.mipmap.chat_reward_drill);
        mGiftMap.put("gift06", R.mipmap.chat_reward_car);
        mGiftMap.put("gift07", R.mipmap.chat_reward_yacht);
        mGiftMap.put("gift08", R.mipmap.chat_reward_rocket);
        LayoutInflater.from(ctx).inflate(R.layout.layout_video_call_trans, this);
        mMsgList = new ArrayList<>();
        mTransAdapter = new TransAdapter(mMsgList);
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout puts position 0 at the bottom, matching insert-at-0 in addMessage.
        manager.setReverseLayout(true);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setChangeDuration(1000);

        mRecyclerView = findViewById(R.id.rv_layout_video_call_trans);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mTransAdapter);
        mRecyclerView.setItemAnimator(animator);
        mGestureDetector = new GestureDetector(ctx, mOnGestureListener);
        mRecyclerView.setOnTouchListener(this);
        llMsgNum = findViewById(R.id.ll_layout_video_call_trans_msg);
        tvMsgNum = findViewById(R.id.tv_layout_video_call_trans_msg_num);
        llMsgNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
                isScanning = false;
                clearUnreadMsg();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With the reverse layout, the end in direction 1 is position 0, the newest
                    // message, so the unread count is cleared.
                    if (!recyclerView.canScrollVertically(1)) {// 返回true->可以滚动;false->不可以滚动,到底端
                        isScanning = false;
                        clearUnreadMsg();
                    } else {// 否则处于滚动停止状态
                        isScanning = true;
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScanning = true;
                }
            }
        });
        getResources().getDimension(R.dimen.margin_default);
    }

    /**
     * 滚动至底部
     */
    public void scrollToBottom() {
        // Position 0 is the newest message, drawn at the bottom.
        mRecyclerView.scrollToPosition(0);
    }

    private void addUnreadMsg() {
        mNewMsg += 1;
        tvMsgNum.setText(String.valueOf(mNewMsg));
        llMsgNum.setVisibility(VISIBLE);
    }

    private void clearUnreadMsg() {
        mNewMsg = 0;
        tvMsgNum.setText(String.valueOf(0));
        // INVISIBLE keeps the badge's space in the layout, so the list does not shift when it
        // toggles.
        llMsgNum.setVisibility(INVISIBLE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);

        return false;
    }

    /**
     * Only switches anchor mode on; passing false leaves the current mode unchanged.
     */
    public void setAnchorMode(boolean b) {
        if (b) {
            mShowMode = 2;
        }
    }

    /**
     * isSelf picks the right-side layout for the user's own lines and the left-side layout for the
     * other party's.
     */
    private static class TransMsg implements MultiItemEntity {
        private String src;
        private String trans;
        private String name;
        /**
         * A non-empty value makes convert render the item as a gift image instead of text.
         */
        private String giftCode;
        private boolean isSelf;

        public TransMsg(String src, String trans, String name, boolean isSelf) {
            this.src = src;
            this.trans = trans;
            this.name = name;
            this.isSelf = isSelf;
        }

        @Override
        public int getItemType() {
            return isSelf ? ITEM_TYPE_SELF : ITEM_TYPE_OTHER;
        }
    }

    private static class TransAdapter extends BaseMultiItemQuickAdapter<TransMsg, BaseViewHolder> {

        public TransAdapter(List<TransMsg> data) {
            super(data);
            addItemType(ITEM_TYPE_SELF, R.layout.item_video_call_trans_right);
            addItemType(ITEM_TYPE_OTHER, R.layout.item_video_call_trans_left);
        }

        @Override
        protected void convert(BaseViewHolder helper, TransMsg item) {
            TextView src = helper.getView(R.id.tv_item_video_call_src);
            TextView trans = helper.getView(R.id.tv_item_video_call_trans);
            View line = helper.getView(R.id.line_item_video_call_trans);
            ImageView iv = helper.getView(R.id.iv_item_video_call_trans_gift);
            // A null name renders as "null:".
            String name = item.name + ":";
            if (!TextUtils.isEmpty(item.giftCode)) {// 礼物消息
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(getGiftRes(item.giftCode));
                src.setVisibility(View.GONE);
                trans.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.GONE);
                // 文本消息
                String content = name + item.src;
                SpannableString spannableString = new SpannableString(content);
                // Own lines use green_nomal and the other party's lines a fixed yellow; the same
                // colour is applied to both the source and translated rows.
                int color = item.isSelf ? ContextCompat.getColor(MyApp.getInstance(), R.color.green_nomal) : Color.parseColor("#FFF427");
                // content starts with name, so st is 0 and the span covers the "name:" prefix. For
                // example, name "Ann" colours characters 0 to 4.
                int st = content.indexOf(name);
                spannableString.setSpan(new ForegroundColorSpan(color), st, st + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                src.setText(spannableString);
                if (!TextUtils.isEmpty(item.trans)) {
                    line.setVisibility(View.VISIBLE);
                    trans.setVisibility(View.VISIBLE);
                    content = name + item.trans;
                    spannableString = new SpannableString(content);
                    st = content.indexOf(name);
                    spannableString.setSpan(new ForegroundColorSpan(color), st, st + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    trans.setText(spannableString);
                } else {
                    line.setVisibility(View.GONE);
                    trans.setVisibility(View.GONE);
                }
            }
        }

        /**
         * gift11 to gift13 map to video icons, other codes are looked up in mGiftMap, and unknown
         * codes fall back to the hug icon.
         */
        private int getGiftRes(String giftCode) {
            int res;
            switch (giftCode) {
                case "gift11":
                    res = R.mipmap.video_reward_hug;
                    break;
                case "gift12":
                    res = R.mipmap.video_reward_kiss;
                    break;
                case "gift13":
                    res = R.mipmap.video_reward_diamond;
                    break;
                default:
                    if (mGiftMap.containsKey(giftCode)) {
                        res = mGiftMap.get(giftCode);
                    } else {
                        res = R.mipmap.video_reward_hug;
                    }
                    break;
            }
            return res;
        }
    }

    public interface OnListTapListener {
        void onListTaped(RecyclerView rv);
    }

    public void setOnListTapListener(OnListTapListener onListTapListener) {
        mOnListTapListener = onListTapListener;
    }
}
