package com.melnetro.zenvevel.data;

/**
 * 个人页从首页看下一个人
 */
public class PersonalGetNextPeopleEvent {

    public String talkID;
    public String countryName;

    public PersonalGetNextPeopleEvent(String talkID, String countryName) {
        this.talkID = talkID;
        this.countryName = countryName;
    }
}
