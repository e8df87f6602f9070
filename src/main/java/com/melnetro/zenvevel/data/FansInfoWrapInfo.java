package com.melnetro.zenvevel.data;

import java.util.List;

public class FansInfoWrapInfo {

    public List<FansInfo> fans;
}
