/*
 * Loads country/region and language lists from JSON asset files and answers questions about the
 * device's locale, country, language and time zone. Region lists are parsed once into the static
 * caches sRegion and sRegionHot, guarded by class-level synchronization. The singleton constructor
 * builds a locale-keyed map on the calling thread, then finishes warming both caches on a
 * background thread. The full list's file is chosen from the device language, with the English
 * file as fallback, while the hot list comes from a fixed file and keeps only entries found in the
 * full list. clear() drops the instance and both caches, so the next call re-reads the assets.
 */
package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Language;
import com.melnetro.zenvevel.data.Region;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import melnetro.basecode.utils.LogUtil;

public class RegionUtil {

    private final static String TAG = RegionUtil.class.getSimpleName();
    /**
     * Prefix joined with the lowercased locale to find a flag drawable in mipmap, e.g. locale "US"
     * looks up "flag_us".
     */
    private static final String FLAG_ = "flag_";
    private static RegionUtil sInstance;
    /**
     * Full region list cache, filled once by getRegionList(Context) and reset to null by clear().
     */
    private static ArrayList<Region> sRegion;
    /**
     * Hot region subset cache, filled once by getHotList and reset to null by clear().
     */
    private static ArrayList<Region> sRegionHot;

    private Map<String, Region> mRegionMap;
    /**
     * Context kept from the latest constructor call so getRegionMap() can rebuild the map later.
     */
    private static Context sContext;

    /**
     * Replaces any existing instance unconditionally, so each call rebuilds the map and starts
     * another warm-up thread.
     */
    public static void init(Context context) {
        sInstance = new RegionUtil(context);
    }

    /**
     * Lazy creation is not synchronized and falls back to the application context when init was
     * never called.
     */
    public static RegionUtil getInstance() {
        if (sInstance == null) {
            Context context = MyApp.getInstance().getApplicationContext();
            sInstance = new RegionUtil(context);
        }
        return sInstance;
    }

    private RegionUtil(Context context) {

        sContext = context;

        // getRegionMap calls the synchronized getRegionList, so the first construction reads and
        // parses the country asset on the calling thread.
        mRegionMap = getRegionMap(context);

        // By now sRegion is already set, so this thread's real work is parsing the hot list.
        new Thread(() -> {
            //初始化数据
            getRegionList(context);
            getHotList(context);
        }).start();
    }

    public Map<String, Region> getRegionMap() {
        if (mRegionMap == null) {
            mRegionMap = getRegionMap(sContext);
        }
        return mRegionMap;
    }

    /**
     * 获取国家代码
     */
    public static String getDefaultLocale() {
        Locale locale = Locale.getDefault();
        String region = locale.getCountry();
        // An empty country falls back to the first system configuration locale, then to the legacy
        // single locale field; the result can still be "" if every source lacks a country.
        if (region.isEmpty()) {
            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
            if (localeList.size() > 0) {
                locale = localeList.get(0);
            }
            region = locale.getCountry();
            if (region.isEmpty()) {
                region = Resources.getSystem().getConfiguration().locale.getCountry();
            }
        }
        return region;
    }

    public static String getTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }

    /**
     * 获取系统语言
     */
    public static String getDefaultLanguage() {
        Locale locale = Locale.getDefault();

        // Converts the locale to the language code used elsewhere: Chinese with country CN, SG or
        // MY gives "zh-CN", any other Chinese, even with no country, gives "zh-TW", legacy "in"
        // gives "id", "nb" gives "no", and anything else returns the bare language, e.g. pt_BR
        // gives "pt".
        if ("zh".equals(locale.getLanguage())) {
            //"zh-TW":"zh-CN"
            if ("CN".equals(locale.getCountry())||"SG".equals(locale.getCountry())||"MY".equals(locale.getCountry())) {
                return "zh-CN";
            }
            return "zh-TW";
        } else if ("in".equals(locale.getLanguage())) {
            return "id";
        } else if ("nb".equals(locale.getLanguage())) {
            return "no";
        } else {
            return locale.getLanguage();
        }
    }

    public static String getDisplayLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getDisplayLanguage();
    }

    /**
     * Debug helper that prints the default locale's display names in several locales to standard
     * output, then the display country of each locale string reported by the system assets.
     */
    public static void testLocale() {
        Locale l = Locale.getDefault();
        System.out.println("DisplayCountry:" + l.getDisplayCountry() + " by KOREAN:" +
                l.getDisplayCountry(Locale.KOREAN));

        System.out.println("DisplayLanguage:" + l.getDisplayLanguage() + " by ENGLISH:" +
                l.getDisplayLanguage(Locale.ENGLISH));

        System.out.println("DisplayName:" + l.getDisplayName() + " by JAPAN:" +
                l.getDisplayName(Locale.JAPAN));

        System.out.println("DisplayVariant:" + l.getDisplayVariant());

        String[] localeStrs = Resources.getSystem().getAssets().getLocales();

        for (int i = 0; i < localeStrs.length; i++) {
            Locale locale = new Locale(localeStrs[i]);
            System.out.println(locale.getDisplayCountry());
        }
    }

    /**
     * Searches the cached full list by exact locale string and returns null when nothing matches.
     */
    public static Region getRegion(Context context, String locale) {
        return getRegion(getRegionList(context), locale);
    }

    /**
     * A later entry with the same locale overwrites an earlier one, and a null locale is stored
     * under HashMap's null key.
     */
    public static Map<String, Region> getRegionMap(Context context) {
        Map<String, Region> map = new HashMap<>();

        List<Region> regionList = getRegionList(context);

        if (regionList != null) {
            for (Region region : regionList) {
                map.put(region.getLocale(), region);
            }
        }

        return map;
    }

    /**
     * Synchronized on the class so the constructor thread and the warm-up thread parse the asset
     * only once; an empty list from a failed read is also cached and is not retried until clear().
     */
    public static synchronized ArrayList<Region> getRegionList(Context context) {
        if (sRegion == null) {
            String fileName = getCountryFileName(context);
            sRegion = getRegionList(context, fileName);
        }
        return sRegion;
    }

    /**
     * getHotFromRegionList calls the synchronized getRegionList again; the lock is reentrant, so
     * this holds the same lock without blocking itself.
     */
    public static synchronized ArrayList<Region> getHotList(Context context) {
        if (sRegionHot == null) {
            sRegionHot = getHotFromRegionList(context);
        }
        return sRegionHot;
    }

    /**
     * Reads the whole asset into one string, joining lines without separators, which is harmless
     * for JSON. Only IOException is caught, giving an empty or partial list; a JSON parse error
     * propagates to the caller.
     */
    private static ArrayList<Region> getRegionList(Context context, String fileName) {
        ArrayList<Region> regionList = new ArrayList<>();

        try {
            InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder result = new StringBuilder();
            while ((line = br.readLine()) != null) {
                result.append(line);
            }
            br.close();

            JSONArray jsonArray = JSON.parseArray(result.toString());

            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String locale = jsonObject.getString("locale");
                int id = 0;
                // getIdentifier returns 0 when no drawable has that name, and a missing locale
                // leaves id at 0, so both cases get the flag_error image.
                if (locale != null && !locale.isEmpty()) {
                    id = context.getResources().getIdentifier(FLAG_ + locale.toLowerCase(), "mipmap", context.getPackageName());
                }

                if (id == 0) {
                    id = R.mipmap.flag_error;
                }

                Region region = new Region();
                region.setLocale(locale);
                // getIntValue yields 0 when "code" is absent.
                region.setCode(jsonObject.getIntValue("code"));
                region.setName(jsonObject.getString("name"));
                region.setFlag(id);
                regionList.add(region);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return regionList;
    }


    /**
     * Hot file entries are matched by locale against the localized full list, so names and flags
     * come from the localized file. Unmatched entries are dropped, and order follows the hot file.
     * Each match is copied into a new Region, so changing a hot entry leaves the full list
     * untouched.
     */
    private static ArrayList<Region> getHotFromRegionList(Context context) {
        List<Region> hotRegion = getRegionList(context, getHotCountryFileName());
        Map<String, Region> regionMap = getRegionMap(context);
        ArrayList<Region> result = new ArrayList<>();
        for (int i = 0; i < hotRegion.size(); i++) {
            if (regionMap.containsKey(hotRegion.get(i).getLocale())) {
                Region region = regionMap.get(hotRegion.get(i).getLocale());
                Region hot = new Region();
                hot.setCode(region.getCode());
                hot.setName(region.getName());
                hot.setLocale(region.getLocale());
                hot.setFlag(region.getFlag());
                result.add(hot);
            }
        }
        return result;
    }

    /**
     * 搜索 Code
     */
    public static Region getRegion(List<Region> regionList, int code) {
        for (int i = 0; i < regionList.size(); i++) {
            if (code == (regionList.get(i)).getCode()) {
                return regionList.get(i);
            }
        }
        return null;
    }

    /**
     * 搜索 Locale
     */
    public static Region getRegion(List<Region> regionList, String locale) {

        if (regionList == null) {
            LogUtil.e(TAG, "Regions is null in getRegion().");
            return null;
        }

        if (locale == null) {
            LogUtil.e(TAG, "Locale is null in getRegion().");
            return null;
        }

        for (int i = 0; i < regionList.size(); i++) {
            if (locale.equals((regionList.get(i)).getLocale())) {
                return regionList.get(i);
            }
        }

        LogUtil.e(TAG, "Not match locale:" + locale + " in getRegion().");

        return null;
    }


    /**
     * 语言选择列表
     */
    public static List<Language> getLanguageList(Context context) {
        return getLanguageList(context, false);
    }


    /**
     * @param isLocal 是否只显示本地化的语言
     */
    public static List<Language> getLanguageList(Context context, boolean isLocal) {
        String fileName = "language_text.json";
        List<Language> languageList = getLanguageList(context, fileName);
        if (isLocal) {
            List<Language> languages = new ArrayList<>();
            String[] local_language_codes = context.getResources().getStringArray(R.array.local_language_code);
            for (int i = 0; i < local_language_codes.length; i++) {
                for (int i1 = 0; i1 < languageList.size(); i1++) {
                    if (TextUtils.equals(local_language_codes[i], languageList.get(i1).getCode())) {
                        languages.add(languageList.get(i1));
                        break;
                    }
                }
            }
            return languages;
        } else
            return languageList;
    }

    /**
     * Each object's "language" and "name" become a Language; nothing is cached, so every call
     * re-reads and re-parses the asset.
     */
    private static List<Language> getLanguageList(Context context, String fileName) {
        List<Language> languageList = new ArrayList<>();
        try {
            InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder result = new StringBuilder();
            while ((line = br.readLine()) != null) {
                result.append(line);
            }
            br.close();

            JSONArray jsonArray = JSON.parseArray(result.toString());
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String language = jsonObject.getString("language");
                String name = jsonObject.getString("name");
                languageList.add(new Language(language, name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return languageList;
    }

    /**
     * Returns null for an empty code or no match; each call re-reads the whole language asset
     * through getLanguageList.
     */
    public static String getLanguageName(Context context, String languageCode) {
        if (TextUtils.isEmpty(languageCode)) return null;
        List<Language> languages = getLanguageList(context);
        for (int i = 0; i < languages.size(); i++) {
            Language language = languages.get(i);
            if (languageCode.equals(language.getCode())) return language.getName();
        }
        return null;
    }

    /**
     * Checks that country/country_<language>.json exists by opening and closing it, e.g. "zh-CN"
     * gives "country/country_zh-CN.json"; if the open fails, it logs the stack trace and uses
     * "country/country_en.json".
     */
    private static String getCountryFileName(Context context) {
        String languageCode = getDefaultLanguage();
        LogUtil.d("languageCode:" + languageCode);
        String fileName = null;
        try {
            String assetsFileName = "country_" + languageCode;
            context.getAssets().open("country/" + assetsFileName + ".json").close();
            fileName = "country/" + assetsFileName + ".json";
            LogUtil.d("国籍文件：" + fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (fileName == null) fileName = "country/country_en.json";

        return fileName;
    }

    /**
     * Also drops the instance holding mRegionMap, so the next getInstance builds a fresh map from
     * re-read assets.
     */
    public static synchronized void clear() {
        sInstance = null;
        sRegionHot = null;
        sRegion = null;
    }

    private static String getHotCountryFileName() {
        return "country/hot_country.json";
    }


    public static class ChineseCharComparator implements Comparator<Region> {

        @Override
        public int compare(Region o1, Region o2) {
            // Compares names with a Collator for Locale.CHINA, so Chinese names follow that
            // locale's collation order; a new Collator is fetched for every comparison.
            Comparator<Object> compare = Collator.getInstance(Locale.CHINA);
            return compare.compare(o1.getName(), o2.getName());
        }
    }

}
