package com.melnetro.zenvevel.data;

import java.util.List;

public class VisitorUserInfoWrapInfo {

    public List<VisitorUserInfo> visitants;
    public int nextPage;
}
