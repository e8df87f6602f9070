/*
 * Request body for fetching another user's details. Besides the two session ids and the country,
 * it copies the caller's user type from the app's current user info when the object is built.
 */
package com.melnetro.zenvevel.data.requestParams;

import com.melnetro.zenvevel.app.MyApp;

public class DetailInfoIMParams {

    String talkId; // 	自己talkId
    String othersTalkId; // 	对方talkId
    String country; // 	Country
    /**
     * Has no getter or setter and is fixed once the constructor has run, so a later change to the
     * user's type does not reach an existing instance.
     */
    int userType; //自己用户类型

    public DetailInfoIMParams(String talkId, String othersTalkId, String country) {
        this.talkId = talkId;
        this.othersTalkId = othersTalkId;
        this.country = country;
        // The null check lets construction succeed before user info exists; userType then stays at
        // the int default 0.
        if (MyApp.getInstance().getUserInfo() != null) {
            userType = MyApp.getInstance().getUserInfo().getUserType();
        }
    }

    public String getCountry() {
        return country;
    }

    public String getOthersTalkId() {
        return othersTalkId;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setOthersTalkId(String othersTalkId) {
        this.othersTalkId = othersTalkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
