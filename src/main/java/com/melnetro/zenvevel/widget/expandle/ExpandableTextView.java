package com.melnetro.zenvevel.widget.expandle;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 收起时最多显示 MAX_LINES 行（末尾省略号），超出时点击在展开和收起之间切换
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES = 4;

    private OnExpandListener mExpandListener;
    private int mState = STATE_SHRINK;
    private boolean mOverflow;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            if (!mOverflow) {
                return;
            }
            setState(mState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND);
            if (mExpandListener != null) {
                if (mState == STATE_EXPAND) {
                    mExpandListener.onExpand(this);
                } else {
                    mExpandListener.onShrink(this);
                }
            }
        });
    }

    public void setExpandListener(OnExpandListener listener) {
        mExpandListener = listener;
    }

    /**
     * 列表中复用时设置文字、可用宽度（px）和展开状态（STATE_EXPAND / STATE_SHRINK）
     */
    public void updateForRecyclerView(CharSequence text, int width, int state) {
        String content = text == null ? "" : text.toString();
        int textWidth = Math.max(1, width - getPaddingLeft() - getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .build();
        mOverflow = layout.getLineCount() > MAX_LINES;
        setText(content);
        setState(state);
    }

    private void setState(int state) {
        mState = state;
        setMaxLines(mOverflow && state == STATE_SHRINK ? MAX_LINES : Integer.MAX_VALUE);
    }
}
