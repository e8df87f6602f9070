package com.belnofen.key.login;

import android.content.Context;

public class DensityUtil {
    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
