package com.melnetro.zenvevel.data;

public class UserInfoWrapResultInfo {

    public UserInfo user;
}
