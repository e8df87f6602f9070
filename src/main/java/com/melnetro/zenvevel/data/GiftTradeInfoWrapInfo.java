package com.melnetro.zenvevel.data;

import java.util.List;

public class GiftTradeInfoWrapInfo {

    public List<GiftTradeInfo> gifts;
    public int nextPage;
}
