package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 标签栏：用户点选标签时回调其位置（代码中 setCurrentSelected 选中的不回调）
 */
public class CustomerTabLayout extends TabLayout {

    public interface OnClickItemLisener {
        void onClick(int index);
    }

    private OnClickItemLisener mOnClickItemLisener;
    private boolean mSelectingByCode;

    public CustomerTabLayout(Context context) {
        this(context, null);
    }

    public CustomerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (!mSelectingByCode && mOnClickItemLisener != null) {
                    mOnClickItemLisener.onClick(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
                onTabSelected(tab);
            }
        });
    }

    public void setOnClickItemLisener(OnClickItemLisener listener) {
        mOnClickItemLisener = listener;
    }

    public void setCurrentSelected(int index) {
        Tab tab = getTabAt(index);
        if (tab != null) {
            mSelectingByCode = true;
            tab.select();
            mSelectingByCode = false;
        }
    }
}
