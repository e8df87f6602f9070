package com.melnetro.zenvevel.utils;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * 选中的标签文字加粗放大，其他标签恢复常规
 */
public class TabSelectedChangeTextSizeStyleListener implements TabLayout.OnTabSelectedListener {

    private static final float SELECTED_TEXT_SIZE_SP = 18;
    private static final float NORMAL_TEXT_SIZE_SP = 15;

    public TabSelectedChangeTextSizeStyleListener(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            updateTab(tab, tab.isSelected());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTab(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTab(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void updateTab(TabLayout.Tab tab, boolean selected) {
        TextView textView = findTextView(tab.view);
        if (textView != null) {
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? SELECTED_TEXT_SIZE_SP : NORMAL_TEXT_SIZE_SP);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView textView = findTextView(((ViewGroup) view).getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
