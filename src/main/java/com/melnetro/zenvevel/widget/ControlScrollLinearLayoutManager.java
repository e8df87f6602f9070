package com.melnetro.zenvevel.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 动态列表的纵向 LayoutManager
 */
public class ControlScrollLinearLayoutManager extends LinearLayoutManager {

    public ControlScrollLinearLayoutManager(Context context) {
        super(context);
    }
}
