package com.melnetro.zenvevel.greendao.gen.manage;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.data.NewAppCountInfo;

import java.lang.reflect.Field;

/**
 * 新埋点统计：每次点击存一条记录，fieldString 为计数字段名，由 BuriedPointService 汇总上报
 */
public class NewAppCountInfoManage {

    /**
     * 遇见 -- 不喜欢
     */
    public static void addSearchEdgeDislike() {
        add("searchEdgeDislike");
    }

    /**
     * 遇见 -- 喜欢
     */
    public static void addSearchEdgeLove() {
        add("searchEdgeLove");
    }

    /**
     * 遇见 -- 曝光点击
     */
    public static void addSearchEdgeExposureClick() {
        add("searchEdgeExposureClick");
    }

    /**
     * 遇见 -- 撤回点击
     */
    public static void addSearchEdgeGobackClick() {
        add("searchEdgeGobackClick");
    }

    public static void addLoveClick() {
        add("loveClick");
    }

    public static void addExposureClick() {
        add("exposureClick");
    }

    /**
     * 礼物按钮点击
     */
    public static void addGiftClick() {
        add("giftClick");
    }

    /**
     * 送礼成功
     */
    public static void addGiftSuccess() {
        add("giftSuccess");
    }

    /**
     * 我的 -- 开通VIP
     */
    public static void addVipMyOpevip() {
        add("vipMyOpevip");
    }

    private static void add(String fieldString) {
        NewAppCountInfo info = new NewAppCountInfo();
        info.setFieldString(fieldString);
        info.setTalkId(MyApp.getInstance().getTalkId());
        info.setTimeStamp(System.currentTimeMillis());
        try {
            Field field = NewAppCountInfo.class.getField(fieldString);
            field.set(info, 1);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        MyApp.getInstance().getDaoSession().getNewAppCountInfoDao().insert(info);
    }
}
