package com.melnetro.zenvevel.utils;

import android.text.TextUtils;

import com.melnetro.zenvevel.data.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class BannerUtils {

    /**
     * 能展示的 banner：有图片，且没有跳转或跳转类型是支持的（1 网页，2 动态，4 外部浏览器）
     */
    public static List<BannerInfo> getCanShowList(List<BannerInfo> banners) {
        List<BannerInfo> list = new ArrayList<>();
        if (banners == null) {
            return list;
        }
        for (BannerInfo info : banners) {
            if (info != null && !TextUtils.isEmpty(info.imageUrl) && (TextUtils.isEmpty(info.actionUrl)
                    || info.actionType == 1 || info.actionType == 2 || info.actionType == 4)) {
                list.add(info);
            }
        }
        return list;
    }
}
