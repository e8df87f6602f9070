package com.melnetro.zenvevel.widget;

import android.content.Context;

import com.melnetro.zenvevel.R;

/**
 * 动态消息列表为空时的提示
 */
public class EmptyContentView2 extends EmptyContentView {

    public EmptyContentView2(Context context) {
        super(context);
        setImage(R.mipmap.empty_state_no_comment);
    }
}
