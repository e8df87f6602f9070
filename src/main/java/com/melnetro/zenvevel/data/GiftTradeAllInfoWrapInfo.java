package com.melnetro.zenvevel.data;

import java.util.List;

public class GiftTradeAllInfoWrapInfo {

    public List<GiftTradeAllInfo> dias;
}
