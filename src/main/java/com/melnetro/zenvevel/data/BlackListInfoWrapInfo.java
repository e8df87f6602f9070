package com.melnetro.zenvevel.data;

import java.util.List;

public class BlackListInfoWrapInfo {

    public List<BlackListInfo> blackList;
}
