package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melnetro.zenvevel.databinding.WidgetLoadDataErrorBinding;

/**
 * 加载失败：提示检查网络，点击重新加载
 */
public class LoadDataErrorView extends LinearLayout {

    public LoadDataErrorView(Context context) {
        this(context, null);
    }

    public LoadDataErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        WidgetLoadDataErrorBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOnReloadListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
