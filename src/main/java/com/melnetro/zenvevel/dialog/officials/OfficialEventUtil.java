/*
 * Chooses which promotional event, if any, to show for a display slot. It parses a JSON list of
 * events stored in Config under the "activitys" key and filters it by slot, time window and
 * per-day display limits. The public getPromptDialog overloads scan the list in order and return
 * the first event that passes the private eligibility check. That check writes the updated show
 * count and time back to Config, so a successful check is itself recorded as a display. isToday
 * compares calendar days in the device's default time zone.
 */
package com.melnetro.zenvevel.dialog.officials;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.data.OfficialEventInfo;
import com.melnetro.zenvevel.data.OfficialEventShowInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OfficialEventUtil {

    /**
     * Values compared against an event's showType field.
     */
    public static final String SHOW_TYPE_SPLASH = "st_01";
    public static final String SHOW_TYPE_HOME = "st_02";
    public static final String SHOW_TYPE_CIRCLE = "st_03";
    /**
     * Values for an event's type field, which isOnSaleVIP matches against.
     */
    public static final String ACT_ON_SALE = "at_01";
    public static final String ACT_TAP_CIRCLE = "at_02";

    /**
     * Returns the first event in list order whose show type matches and which passes the
     * eligibility check, so a non-null result has already been counted as one display. Unparseable
     * json gives an empty list and therefore null.
     */
    public static OfficialEventInfo getPromptDialog(String showType, String json) {
        if (showType == null || showType.isEmpty()) return null;
        List<OfficialEventInfo> infos = parseEventInfoDataString(json);
        for (int i = 0; i < infos.size(); i++) {
            OfficialEventInfo info = infos.get(i);
            // Eligibility is tested last, so show records are only updated for events of the
            // requested slot.
            if (info != null && showType.equals(info.getShowType()) && getPromptDialog(info)) {
                return info;
            }
        }
        return null;
    }

    public static OfficialEventInfo getPromptDialog(String showType) {
        return getPromptDialog(showType, Config.getOfficialEventInfo());
    }

    /**
     * Returns true and records a show only when the event has a show type and image URL, the
     * current time lies within beginTime and endTime inclusive, and the daily cap and minimum gap
     * allow it.
     */
    private static boolean getPromptDialog(OfficialEventInfo info) {
        boolean ret = false;
        //Verify
        if (info == null || TextUtils.isEmpty(info.getShowType()) || TextUtils.isEmpty(info.getImageUrl()))
            return ret;
        //Valid date time
        long currentTime = System.currentTimeMillis();
        if (currentTime < info.getBeginTime() || currentTime > info.getEndTime())
            return ret;
        //Read and set dialog local infos
        OfficialEventShowInfo FieldInfo = Config.getOfficialEventShowTimeWithType(info.getShowType());
        // A missing record and one from an earlier day are handled alike: the count restarts at 1
        // and the event is shown without checking maxCount or frequency, so even a maxCount of 0
        // lets the first show of each day through.
        boolean isToday = FieldInfo == null || isToday(FieldInfo.getLastShowTime());
        //First show of the day starts a new record
        if (FieldInfo == null || !isToday) {
            FieldInfo = new OfficialEventShowInfo();
            FieldInfo.setLastShowTime(currentTime);
            FieldInfo.setLastShowCount(1);
            Config.setOfficialEventShowTimeWithType(info.getShowType(), FieldInfo);
            return true;
        }
        //Check if activity type daily shows count reach max limit
        if (FieldInfo.getLastShowCount() >= info.getMaxCount()) return ret;
        //Check if last show time is out of frequency
        if ((currentTime - FieldInfo.getLastShowTime()) / (1 * 60 * 1000) < info.getFrequency())
            return ret;
        // Records are keyed by show type, so all events sharing a slot share one count and one
        // last show time.
        FieldInfo.setLastShowTime(currentTime);
        FieldInfo.setLastShowCount(FieldInfo.getLastShowCount() + 1);
        Config.setOfficialEventShowTimeWithType(info.getShowType(), FieldInfo);
        return true;
    }

    /**
     * Any exception, such as from null or malformed json or a missing activitys array, is caught
     * and yields an empty list, so callers never receive null.
     */
    public static List<OfficialEventInfo> parseEventInfoDataString(String json) {
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("activitys");
            List<OfficialEventInfo> list = jsonArray.toJavaList(OfficialEventInfo.class);
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static List<OfficialEventInfo> getLocalInfos() {
        return parseEventInfoDataString(Config.getOfficialEventInfo());
    }

    /**
     * True when the timestamp falls on the same year, month and day as now in the default time
     * zone; a time later today also counts.
     */
    public static boolean isToday(long lastTimeMillis) {
        Calendar currentCalendar = Calendar.getInstance();
        Calendar midCalendar = Calendar.getInstance();
        midCalendar.setTimeInMillis(lastTimeMillis);
        return midCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                midCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                midCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Matches the argument against type, not showType, uses exclusive time bounds and keeps no
     * display records, so repeated calls give the same answer; a null argument throws.
     */
    public static boolean isOnSaleVIP(String showType) {
        List<OfficialEventInfo> infos = getLocalInfos();
        long currentTime = System.currentTimeMillis();
        OfficialEventInfo eventInfo = null;
        for (OfficialEventInfo info : infos) {
            if (info != null && showType.equals(info.getType()) && info.getBeginTime() < currentTime && info.getEndTime() > currentTime) {
                eventInfo = info;
                break;
            }
        }
        return eventInfo != null;
    }

    /**
     * Builds a one-event payload wrapped in the same activitys object that
     * parseEventInfoDataString expects.
     */
    private String testEvents() {
        OfficialEventInfo info1 = new OfficialEventInfo();
        info1.setImageUrl("http://cdn.example/img/1551317860113.jpg");
        info1.setBeginTime(1551430595000L);
        info1.setEndTime(1551434435000L);
        info1.setMinCount(0);
        info1.setMaxCount(3);
        info1.setFrequency(1);
        info1.setLanguage("ru");
        info1.setType(ACT_ON_SALE);
        info1.setShowType(SHOW_TYPE_HOME);
        info1.setActivityName("促销活动");
        return "{\"activitys\":[" + JSON.toJSONString(info1) + "]}";
    }

    /**
     * Returns a fixed four-event payload in the activitys format, two events for SHOW_TYPE_HOME
     * and two for SHOW_TYPE_CIRCLE.
     */
    public String testMulti() {
        return "{\"activitys\":[{\"activityName\":\"女神节来啦！\",\"beginTime\":1548086400000,\"createTime\":1548214575210,\"endTime\":1551783184000,\"frequency\":3,\"imageUrl\":\"http://cdn.example/activity-image/537596334941667328.png\",\"language\":\"universal\",\"maxCount\":5,\"minCount\":1,\"showType\":\"st_02\",\"type\":\"at_01\"},{\"activityName\":\"勋章达人！\",\"beginTime\":1551668333000,\"createTime\":1551668386818,\"endTime\":1551715200000,\"frequency\":3,\"imageUrl\":\"http://cdn.example/activity-image/552082389363326976.png\",\"language\":\"universal\",\"maxCount\":5,\"minCount\":0,\"showType\":\"st_03\",\"type\":\"at_02\"},{\"activityName\":\"勋章测试\",\"beginTime\":1551715200000,\"createTime\":1551840327482,\"endTime\":1552924800000,\"frequency\":2,\"imageUrl\":\"http://cdn.example/activity-image/552803731679215616.png\",\"language\":\"universal\",\"maxCount\":50,\"minCount\":1,\"showType\":\"st_03\",\"type\":\"at_02\"},{\"activityName\":\"女神节\",\"beginTime\":1551801600000,\"createTime\":1551864338088,\"endTime\":1551888000000,\"frequency\":1,\"imageUrl\":\"http://cdn.example/activity-image/552904482661335040.png\",\"language\":\"universal\",\"maxCount\":50,\"minCount\":1,\"showType\":\"st_02\",\"type\":\"at_01\"}]}";
    }

}
