package com.melnetro.zenvevel.widget.popup;

/**
 * 首页性别筛选
 */
public class HomePopupWindow {

    public interface OnHomeSexSelectListener {
        /**
         * @param sexIndex 选中的性别项
         */
        void onHomeSexSelected(int sexIndex);
    }
}
