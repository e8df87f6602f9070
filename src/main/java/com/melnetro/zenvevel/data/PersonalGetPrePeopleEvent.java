package com.melnetro.zenvevel.data;

/**
 * 个人页从首页看上一个人
 */
public class PersonalGetPrePeopleEvent {

    public String talkID;
    public String countryName;

    public PersonalGetPrePeopleEvent(String talkID, String countryName) {
        this.talkID = talkID;
        this.countryName = countryName;
    }
}
