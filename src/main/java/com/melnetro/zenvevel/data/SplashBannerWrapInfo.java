package com.melnetro.zenvevel.data;

import java.util.List;

public class SplashBannerWrapInfo {

    public List<BannerInfo> banners;
}
