package com.melnetro.zenvevel.utils;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * 从右到左（阿拉伯语等）布局的适配
 */
public class RTLUtils {

    public static boolean isRight2Left() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * 按起始/结束方向设置图标
     */
    public static void setCompoundDrawablesWithIntrinsicBounds(TextView textView, int start, int top, int end, int bottom) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /**
     * 起始边的间距：左到右时为 left，右到左时为 right
     */
    public static void setRectStart(Rect rect, int value) {
        if (isRight2Left()) {
            rect.right = value;
        } else {
            rect.left = value;
        }
    }

    public static void setRectEnd(Rect rect, int value) {
        if (isRight2Left()) {
            rect.left = value;
        } else {
            rect.right = value;
        }
    }
}
