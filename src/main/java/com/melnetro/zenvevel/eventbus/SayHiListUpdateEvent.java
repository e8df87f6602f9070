package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.greendao.gen.data.SayHiUserInfo;

/**
 * 打招呼列表更新
 */
public class SayHiListUpdateEvent {

    public static final int ACTION_UPDATE = 1;
    public static final int ACTION_REMOVE = 2;

    public int action;
    public SayHiUserInfo sayHiUserInfo;

    public SayHiListUpdateEvent(int action, SayHiUserInfo sayHiUserInfo) {
        this.action = action;
        this.sayHiUserInfo = sayHiUserInfo;
    }
}
