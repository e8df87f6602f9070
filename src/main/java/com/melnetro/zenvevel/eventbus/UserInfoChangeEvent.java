/*
 * Wraps one UserInfo, kept by reference as passed to the constructor.
 */
package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.UserInfo;

public class UserInfoChangeEvent {

    public UserInfo mUserInfo;

    public UserInfoChangeEvent(UserInfo userInfo) {
        mUserInfo = userInfo;
    }
}
