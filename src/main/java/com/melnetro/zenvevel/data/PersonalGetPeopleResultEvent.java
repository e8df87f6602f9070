package com.melnetro.zenvevel.data;

/**
 * 首页返回的下一个/上一个人
 */
public class PersonalGetPeopleResultEvent {

    public String talkID;
    public boolean noMore;
    public boolean noEarly;

    public PersonalGetPeopleResultEvent(String talkID) {
        this.talkID = talkID;
    }
}
