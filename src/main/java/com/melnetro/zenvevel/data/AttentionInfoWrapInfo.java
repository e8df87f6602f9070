package com.melnetro.zenvevel.data;

import java.util.List;

public class AttentionInfoWrapInfo {

    public List<FansInfo> attention;
}
