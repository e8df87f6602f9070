package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 一行标签：放不下的标签不显示
 */
public class OneRowFlagLinearLayout extends LinearLayout {

    private final int mSpace;

    public OneRowFlagLinearLayout(Context context) {
        this(context, null);
    }

    public OneRowFlagLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mSpace = (int) (6 * getResources().getDisplayMetrics().density);
    }

    public void fillData(List<String> flags) {
        removeAllViews();
        if (flags == null) {
            return;
        }
        int padding = mSpace;
        for (String flag : flags) {
            TextView textView = new TextView(getContext());
            textView.setText(flag);
            textView.setSingleLine(true);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setPadding(padding, padding / 3, padding, padding / 3);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0x4D000000);
            background.setCornerRadius(padding * 2);
            textView.setBackground(background);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(mSpace);
            addView(textView, params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(VISIBLE);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            used += child.getMeasuredWidth() + mSpace;
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && used - mSpace > available) {
                child.setVisibility(GONE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
