/*
 * Holds filter choices as one event object: an alliance, a country, a sex selection, and a
 * birthday range. The range defaults to 12 through 72 until its setters run. The alliance and
 * country start null, and sexSelect starts at 0.
 */
package com.melnetro.zenvevel.eventbus;

public class HomeEventBus {
    private String alliance;

    /**
     * These defaults apply whenever a sender sets neither bound.
     */
    private int beginBirthday = 12;
    private int endBirthday = 72;
    private  String country;
    private int sexSelect;

    public int getBeginBirthday() {
        return beginBirthday;
    }

    public int getEndBirthday() {
        return endBirthday;
    }

    public String getAlliance() {
        return alliance;
    }

    public String getCountry() {
        return country;
    }

    public int getSexSelect() {
        return sexSelect;
    }

    public void setAlliance(String alliance) {
        this.alliance = alliance;
    }

    public void setBeginBirthday(int beginBirthday) {
        this.beginBirthday = beginBirthday;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEndBirthday(int endBirthday) {
        this.endBirthday = endBirthday;
    }

    public void setSexSelect(int sexSelect) {
        this.sexSelect = sexSelect;
    }
}
