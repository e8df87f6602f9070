package com.melnetro.zenvevel.adapter.circle;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;

import java.util.List;

/**
 * 一级二级评论adapter
 */
public class CircleCommentAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> implements View.OnClickListener {

    private ForegroundColorSpan mColorSpan;
    private OnCommentClickListener mOnCommentClickListener;
    private CommentInfo mParentCommentInfo;
    private int mParentPosition;

    public interface OnCommentClickListener {
        void onCommentClicked(CommentInfo commentInfo);

        void onCommentClicked(CommentInfo commentInfo, CommentInfo parentInfo, int parentPosition);

        void onUserClicked(String talkId, CommentInfo commentInfo);
    }

    public CircleCommentAdapter(int layoutResId, @Nullable List<CommentInfo> data) {
        super(layoutResId, data);
        mColorSpan = new ForegroundColorSpan(0);
    }

    public CircleCommentAdapter(int layoutResId, @Nullable List<CommentInfo> data, CommentInfo commentInfo, int position) {
        super(layoutResId, data);
        mParentCommentInfo = commentInfo;
        mParentPosition = position;
        mColorSpan = new ForegroundColorSpan(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentInfo item) {
        final int position = helper.getAdapterPosition();
        final TextView tvContent = helper.getView(R.id.tv_comment_outside_content);
        tvContent.setTag(position);
        tvContent.setOnClickListener(this);

        if (item.getStatus() == 4) {
            item.setContent(MyApp.getInstance().getString(R.string.comment_has_deleted));
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();

        SpannableString ss = new SpannableString(item.getName() + ": ");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mOnCommentClickListener.onUserClicked(item.getTalkId(),item);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(ContextCompat.getColor(MyApp.getInstance(), R.color.text_dark));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);    // 去掉下划线
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        boolean flag_isReply = item.getLevel() == 2;
        SpannableString ss2 = null;
        if (flag_isReply && !TextUtils.isEmpty(item.getReceiveName())) {
            ss2 = new SpannableString("@" + item.getReceiveName() + " ");
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    mOnCommentClickListener.onUserClicked(item.getReceiveTalkId(),item);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setColor(ContextCompat.getColor(MyApp.getInstance(), R.color.circle_comment_replay_name));
                    ds.setUnderlineText(false);    // 去掉下划线
                }
            };
            ss2.setSpan(clickableSpan, 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        SpannableString ss3 = new SpannableString(item.getContent());
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mOnCommentClickListener.onCommentClicked(item);
                mOnCommentClickListener.onCommentClicked(item,mParentCommentInfo,mParentPosition);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(ContextCompat.getColor(MyApp.getInstance(), R.color.text_commend_dark));
                ds.setUnderlineText(false);    // 去掉下划线
            }
        };
        ss3.setSpan(clickableSpan, 0, ss3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 一级评论（ss + ss3）二级评论（ss + ss2 + ss3）
        sb.append(ss);
        if (ss2 != null) {
            sb.append(ss2);
        }
        sb.append(ss3);
        tvContent.setText(sb);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int position = (int) v.getTag();
        if (id == R.id.tv_comment_outside_content) {
            onCommentClicked(position);
        }
    }

    private void onCommentClicked(int position) {
        CommentInfo commentInfo = null;
        if (position < getData().size()) {
            commentInfo = getData().get(position);
        }
        if (mOnCommentClickListener != null) {
            mOnCommentClickListener.onCommentClicked(commentInfo);
            mOnCommentClickListener.onCommentClicked(commentInfo,mParentCommentInfo,mParentPosition);
        }
    }

    private void onUserClicked(int position, boolean isReplyUser) {
        if (position < getData().size()) {
            CommentInfo commentInfo = getData().get(position);
            if (mOnCommentClickListener != null) {
                if (isReplyUser) {
                    mOnCommentClickListener.onUserClicked(commentInfo.getReceiveTalkId(), commentInfo);
                } else {
                    mOnCommentClickListener.onUserClicked(commentInfo.getTalkId(), commentInfo);
                }
            }
        }
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }
}
