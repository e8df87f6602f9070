/*
 * Request body for an order-status lookup, holding the user's session id and country. Both are set
 * in the constructor and can be replaced later through the setters.
 */
package com.melnetro.zenvevel.data.requestParams;

public class GetOrderStatusParams {

    String talkId; //用户talkid
    String country; //用户country


    public GetOrderStatusParams(String talkId, String country) {
        this.talkId = talkId;
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
