package com.melnetro.zenvevel.eventbus;

/**
 * 首页筛选条件变化
 */
public class HomeSexChangeEvent {

    public int mSex;
    public int beginBirthday;
    public int endBirthday;
}
