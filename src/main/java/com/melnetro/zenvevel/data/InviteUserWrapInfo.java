package com.melnetro.zenvevel.data;

import java.util.List;

public class InviteUserWrapInfo {

    public List<UserInfo> users;
    public int total;
}
