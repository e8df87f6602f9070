package com.melnetro.zenvevel.data;

import java.util.List;

public class UserinfoWrapInfo {

    public List<UserInfo> users;
}
