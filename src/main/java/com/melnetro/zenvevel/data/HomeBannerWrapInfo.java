package com.melnetro.zenvevel.data;

import java.util.List;

public class HomeBannerWrapInfo {

    public List<BannerInfo> banners1;
    public List<BannerInfo> banners2;
    public List<BannerInfo> banners3;
}
