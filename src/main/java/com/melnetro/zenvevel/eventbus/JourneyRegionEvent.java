/*
 * Event that carries a country string and a sex int, both public and set by the constructor.
 */
package com.melnetro.zenvevel.eventbus;

/**
 * 漫游界面 主播改变国籍
 */
public class JourneyRegionEvent {

    public JourneyRegionEvent(String country, int sex){
        this.country = country;
        this.sex = sex;
    }

    public String country;

    public int sex;

}
