/*
 * Pairs a numeric name index with a selection flag that starts false.
 */
package com.melnetro.zenvevel.data;

public class LogoutBean {
    public int nameIdx;
    public boolean isSelected;

    public LogoutBean(int nameIdx) {
        this.nameIdx = nameIdx;
    }
}
