// Stand-in for PanelSwitchHelper (not served): shows the soft keyboard for a view through the InputMethodManager.
package com.effective.android.panel.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class PanelUtil {
    private PanelUtil() {
    }

    public static boolean showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
