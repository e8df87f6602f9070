package com.melnetro.zenvevel.widget.decoration;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 列表分割线，orientation 同 LinearLayoutManager（0 横向，1 纵向），分割线为 drawable 资源
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation, int drawableRes) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, drawableRes));
    }
}
