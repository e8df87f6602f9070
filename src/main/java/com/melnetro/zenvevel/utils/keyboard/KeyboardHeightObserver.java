package com.melnetro.zenvevel.utils.keyboard;

public interface KeyboardHeightObserver {

    /**
     * @param height      软键盘高度（px），收起时为 0
     * @param orientation 屏幕方向（Configuration.ORIENTATION_*）
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
