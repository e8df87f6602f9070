package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melnetro.zenvevel.R;

/**
 * 页面顶部导航栏，即 ToolbarView2 加上返回键的访问
 */
public class ToolbarView extends ToolbarView2 {

    public ToolbarView(Context context) {
        super(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageView getIvBack() {
        return findViewById(R.id.iv_toolbar_back);
    }

    /**
     * 替换返回键的点击（默认是页面的 onBackPressed）
     */
    public void setLeftClickListener(OnClickListener listener) {
        getIvBack().setOnClickListener(listener);
    }
}
