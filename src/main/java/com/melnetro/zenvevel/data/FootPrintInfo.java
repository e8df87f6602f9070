/*
 * Holds a type code and a comma-joined countryGroup string, and offers a static helper to break
 * such a string into its parts.
 */
package com.melnetro.zenvevel.data;

import android.text.TextUtils;

public class FootPrintInfo {

    private int type;
    private String countryGroup;

    /**
     * Returns null rather than an empty array for null or empty input, so callers must null-check.
     * String.split drops trailing empty pieces: "a,b," gives [a, b], while ",a" gives ["", a];
     * nothing is trimmed.
     */
    public static String[] split(String data) {
        if (!TextUtils.isEmpty(data)) {
            return data.split(",");
        }
        return null;
    }

    public String getCountryGroup() {
        return countryGroup;
    }

    public int getType() {
        return type;
    }

    public void setCountryGroup(String countryGroup) {
        this.countryGroup = countryGroup;
    }

    public void setType(int type) {
        this.type = type;
    }
}
