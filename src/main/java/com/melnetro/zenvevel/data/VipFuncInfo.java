/*
 * Holds the display data for one feature row: an icon id, a title id, a message string and
 * optional styled text built elsewhere.
 */
package com.melnetro.zenvevel.data;

import android.text.SpannableString;

public class VipFuncInfo {
    /**
     * The field keeps the m prefix, but the accessor pair is named getSpannableString and
     * setSpannableString.
     */
    private SpannableString mSpannableString;
    private int iconId;
    private int titleId;
    private String message;


    public int getIconId() {
        return iconId;
    }

    public String getMessage() {
        return message;
    }

    public SpannableString getSpannableString() {
        return mSpannableString;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSpannableString(SpannableString spannableString) {
        mSpannableString = spannableString;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
