package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.HomeTabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的分页：推荐和全部（不限国家和地区）
 */
public class HomeTabUtil {

    public static int getHomeTabAllID() {
        return R.string.all_earth;
    }

    public static List<HomeTabInfo> getHomeTabInfos() {
        List<HomeTabInfo> list = new ArrayList<>();
        list.add(new HomeTabInfo(R.string.recommend_home_tab, "", ""));
        list.add(new HomeTabInfo(getHomeTabAllID(), "", ""));
        return list;
    }
}
