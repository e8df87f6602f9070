/*
 * Keeps splash-screen state in one private preference file: the ad on/off flag, ad unit ids,
 * exposure and oil ad counters, and the cached splash banner. The three network methods
 * (getExposureAd, getOilAd, querySplashBanner) subscribe asynchronously and write their results to
 * these preferences, so the getters return stored values or defaults (0, "", false, null) until a
 * response arrives. Every read and write goes through getSharedPreferences, which opens the file
 * once and reuses it. getBannerInfo and getBannerIntent turn the stored banner into an Intent to
 * launch when it is tapped.
 */
package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannerInfo;
import com.melnetro.zenvevel.data.SplashBannerWrapInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.circle.CircleDetailActivity;
import com.melnetro.zenvevel.web.WebActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SplashUtil {
    private static final String SP_NAME = "splash_banner";
    private static final String SP_BANNER_CONFIG = "banner_config";
    private static final String SP_BANNER_INFO = "banner_info";
    private static final String SP_BANNER_LAST_SHOW_DATE = "banner_last_show_date";
    private static final String SP_BANNER_LAST_SHOW_COUNT = "banner_last_show_last_count";

    /**
     * Cached handle to the "splash_banner" preference file, created lazily by getSharedPreferences
     * and shared by every method here.
     */
    private static SharedPreferences sSharedPreferences;


    /**
     * The stored flag is only consulted once the ad manager reports its SDK as initialised; before
     * that the answer is false whatever saveSpBannerInfo wrote, and the flag itself defaults to
     * false.
     */
    public static boolean shouldShowAd() {
        if (!ADManager.getSharedInstance().isInitTTadSdk()) {
            return false;
        }
        return getSharedPreferences().getBoolean("aplash_ad_shouw", false);
    }

    /**
     * Returns at once; the result is applied later in onSucceed. Both counters are written in one
     * edit and only when both keys are present, so a partial response leaves the earlier pair
     * unchanged.
     */
    public static void getExposureAd() {
        RetrofitManager.getService().getExposureAd().compose(RxCommon.rxCommon()).subscribe(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject o) {
                super.onSucceed(o);
                if (o.containsKey("exposure_ad_total") && o.containsKey("exposure_ad_number")) {
                    int exposure_ad_total = o.getIntValue("exposure_ad_total");
                    int exposure_ad_number = o.getIntValue("exposure_ad_number");
                    getSharedPreferences().edit().putInt("exposure_ad_total", exposure_ad_total).putInt("exposure_ad_number", exposure_ad_number).apply();
                }
            }
        });
    }

    /**
     * Reads 0 until getExposureAd succeeds or setExposureAdNumber is called.
     */
    public static int getExposureAdNumber(){
        return getSharedPreferences().getInt("exposure_ad_number",0);
    }
    public static void setExposureAdNumber(int exposure_ad_number){
        getSharedPreferences().edit().putInt("exposure_ad_number", exposure_ad_number).apply();
    }
    public static void setOilAdNumber(int oil_ad_number){
        getSharedPreferences().edit().putInt("oil_ad_number", oil_ad_number).apply();
    }
    public static void saveAPPID(String CSJ_APPID) {
        getSharedPreferences().edit().putString("CSJ_APPID", CSJ_APPID).apply();
    }

    public static String getAPPID() {
        return getSharedPreferences().getString("CSJ_APPID", "");
    }

    public static void saveSplashAdId(String CSJ_SPLASHADID) {
        getSharedPreferences().edit().putString("CSJ_SPLASHADID", CSJ_SPLASHADID).apply();
    }

    public static String getSplashAdId() {
        return getSharedPreferences().getString("CSJ_SPLASHADID", "");
    }

    public static void saveHomeAdId(String HOMEADID) {
        getSharedPreferences().edit().putString("HOMEADID", HOMEADID).apply();
    }

    public static String getHomeAdId() {
        return getSharedPreferences().getString("HOMEADID", "");
    }

    public static void savePersonalAdId(String PERSONALADID) {
        getSharedPreferences().edit().putString("PERSONALADID", PERSONALADID).apply();
    }

    public static String getPersonalAdId() {
        return getSharedPreferences().getString("PERSONALADID", "");
    }

    public static void saveExposureAdId(String EXPOSUREADID) {
        getSharedPreferences().edit().putString("EXPOSUREADID", EXPOSUREADID).apply();
    }

    public static String getExposureAdId() {
        return getSharedPreferences().getString("EXPOSUREADID", "");
    }

    public static void saveOilAdId(String OILADID) {
        getSharedPreferences().edit().putString("OILADID", OILADID).apply();
    }

    public static String getOilAdId() {
        return getSharedPreferences().getString("OILADID", "");
    }

    public static int getExposureAdTotal() {
        return getSharedPreferences().getInt("exposure_ad_total", 0);
    }
    /**
     * Same pattern as getExposureAd: the oil total and number are replaced together only when the
     * response carries both keys.
     */
    public static void getOilAd(){
        RetrofitManager.getService().getOilAd().compose(RxCommon.rxCommon()).subscribe(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject o) {
                super.onSucceed(o);
                if (o.containsKey("oil_ad_total") && o.containsKey("oil_ad_number")) {
                    int oil_ad_total = o.getIntValue("oil_ad_total");
                    int oil_ad_number = o.getIntValue("oil_ad_number");
                    getSharedPreferences().edit().putInt("oil_ad_total", oil_ad_total).putInt("oil_ad_number", oil_ad_number).apply();
                }
            }
        });
    }
    public static int getOilAdNumber(){
        return getSharedPreferences().getInt("oil_ad_number", 0);
    }
    public static int getOilAdTotal(){
        return getSharedPreferences().getInt("oil_ad_total", 0);
    }



    /**
     * Removes the config, banner JSON and last-show date, but not the last-show count, which
     * survives banner changes.
     */
    private static void clearAllInfo() {
        getSharedPreferences().edit().remove(SP_BANNER_CONFIG).remove(SP_BANNER_INFO).remove(SP_BANNER_LAST_SHOW_DATE).apply();
    }


    public static void preloadImage(BannerInfo bannerInfo) {
        GlideApp.with(MyApp.getInstance()).load(bannerInfo.imageUrl).preload();
    }

    /**
     * The image is preloaded before the JSON is stored, so by the time getBannerInfo returns this
     * banner its image is already being fetched into Glide's cache.
     */
    public static void saveBanner(BannerInfo info) {
        preloadImage(info);
        getSharedPreferences().edit().putString(SP_BANNER_INFO, MyApp.getInstance().getGson().toJson(info)).apply();
    }

    public static void saveSpBannerInfo(boolean showAd) {
        getSharedPreferences().edit().putBoolean("aplash_ad_shouw", showAd).apply();
    }

    /**
     * When nothing is stored, the empty default makes Gson return null, which querySplashBanner
     * treats as "no cached banner".
     */
    public static BannerInfo getBannerInfo() {
        return MyApp.getInstance().getGson().fromJson(getSharedPreferences().getString(SP_BANNER_INFO, ""), BannerInfo.class);
    }

    /**
     * Opened from the application instance with MODE_PRIVATE on first use; later calls return the
     * same object.
     */
    private static SharedPreferences getSharedPreferences() {
        if (sSharedPreferences == null) {
            sSharedPreferences = MyApp.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sSharedPreferences;
    }

    /**
     * Defaults to 0 and is only changed by setLastShowCount.
     */
    public static int getLastShowCount() {
        return getSharedPreferences().getInt(SP_BANNER_LAST_SHOW_COUNT, 0);
    }

    public static void setLastShowCount(int count) {
        getSharedPreferences().edit().putInt(SP_BANNER_LAST_SHOW_COUNT, count).apply();
    }

    private static void setLastShowDate(long date) {
        getSharedPreferences().edit().putLong(SP_BANNER_LAST_SHOW_DATE, date).apply();
    }

    private static long getLastShowDate() {
        return getSharedPreferences().getLong(SP_BANNER_LAST_SHOW_DATE, 0);
    }

    /**
     * An empty or missing banner list, or one with nothing left after BannerUtils.getCanShowList,
     * clears the cache. Otherwise only the first eligible banner is kept. A null wrapper changes
     * nothing.
     */
    public static void querySplashBanner() {
        RetrofitManager.getService().querySplashScrees().compose(RxCommon.rxCommon()).subscribe(new RespObserver<SplashBannerWrapInfo>() {
            @Override
            public void onSucceed(SplashBannerWrapInfo splashBannerWrapInfo) {
                super.onSucceed(splashBannerWrapInfo);
                if (splashBannerWrapInfo != null) {
                    if (splashBannerWrapInfo.banners == null || splashBannerWrapInfo.banners.size() == 0) {
                        clearSplashBannerInfo();
                    } else {
                        List<BannerInfo> canShowList = BannerUtils.getCanShowList(splashBannerWrapInfo.banners);
                        if (canShowList == null || canShowList.size() == 0) {
                            clearSplashBannerInfo();
                            return;
                        }
                        BannerInfo bannerInfo = canShowList.get(0);
                        BannerInfo info = getBannerInfo();
                        // The cache is replaced only when the banner id changes: if id 5 is cached
                        // and the first eligible banner is id 5, nothing is written and the
                        // last-show date is kept; if it is id 7, the cache is cleared and banner 7
                        // is saved and preloaded.
                        if (info == null || bannerInfo.id != info.id) {
                            clearSplashBannerInfo();
                            saveBanner(bannerInfo);
                        }
                    }
                }
            }
        });
    }

    private static void clearSplashBannerInfo() {
        clearAllInfo();
    }

    /**
     * Compares calendar year, month and day in the default time zone, so 23:59 and 00:01 on the
     * next day are different days. Either argument being null gives false.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date2);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date1);
            boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
            boolean isSameMonth = isSameYear && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
            return isSameMonth && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        } else {
            return false;
        }
    }

    /**
     * Returns null when actionUrl is empty or actionType is not 1, 2 or 4. Type 1 opens
     * WebActivity with the URL and title, type 4 hands the URL to any app that can view it, and
     * type 2 opens CircleDetailActivity.
     */
    public static Intent getBannerIntent(Context context, BannerInfo bannerInfo) {
        // Evaluated for every banner, but the result only matters for actionType 2, which returns
        // null when it is false.
        boolean hasNet = UserUtil.loadUser();
        if (TextUtils.isEmpty(bannerInfo.actionUrl)) {
            return null;
        }
            Intent intent = null;
            if (bannerInfo.actionType == 1) {
                intent = new Intent(context, WebActivity.class);
                intent.putExtra("bundle_url", bannerInfo.actionUrl);
                intent.putExtra("bundle_title", bannerInfo.title);
            } else if (bannerInfo.actionType == 4) {
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // BROWSABLE restricts the VIEW intent to activities that accept links opened from
                // a browser.
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(bannerInfo.actionUrl));
            } else if (bannerInfo.actionType == 2) {
                if (!hasNet){
                    return null;
                }
                intent = new Intent(context, CircleDetailActivity.class);
                // actionUrl must be a decimal long here, such as "12345"; Long.valueOf throws
                // NumberFormatException otherwise.
                intent.putExtra("momentId", Long.valueOf(bannerInfo.actionUrl));
            }
            return intent;
    }
}
