/*
 * Mutable holder for an int id and two strings, all set by the constructor and each readable or
 * replaceable through its own getter and setter.
 */
package com.melnetro.zenvevel.data;

/**
 * 功能描述：HomeTab数据
 */
public class HomeTabInfo {

    private int nameStrId;
    private String country;
    private String alliance;

    /**
     * Assigns all three values unchecked, so null strings or a zero id are kept until a setter
     * replaces them.
     */
    public HomeTabInfo(int nameStrId, String country, String alliance) {
        this.nameStrId = nameStrId;
        this.country = country;
        this.alliance = alliance;
    }

    public int getNameStrId() {
        return nameStrId;
    }

    public void setNameStrId(int nameStrId) {
        this.nameStrId = nameStrId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAlliance() {
        return alliance;
    }

    public void setAlliance(String alliance) {
        this.alliance = alliance;
    }
}
