/*
 * Stores, reads and applies the app's chosen language as a language code plus a separate country
 * code in shared preferences. Reads combine the two into one tag such as "zh-CN". Saving splits
 * such a tag back apart, clears the caches of RespCode, RegionUtil and ZeroDateUtil, stores the
 * pair, applies it through PictureLanguageUtils and can restart MainActivity so the new locale
 * takes effect.
 */
package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.language.PictureLanguageUtils;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.ui.main.MainActivity;

import java.util.Locale;

import melnetro.basecode.language.BaseLanguageUtils;

public class LanguageUtils extends BaseLanguageUtils {

    public static void saveLanguage(Context context, String language, String country) {
        getsSharedPreferences(context).edit()
                .putString("shared_preferences_language_key", language)
                .putString("shared_preferences_country_key", country)
                .apply();
    }

    /**
     * NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK finishes every
     * activity in the old task, so MainActivity is recreated fresh.
     */
    public static void restartApp(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static boolean isChinese(String language){
        return language!=null && language.startsWith("zh");
    }

    /**
     * True only for a "zh-CN" tag: stored "zh" with "TW" gives "zh-TW" and fails, while "zh" with
     * no country becomes "zh-CN" via zhCheck and passes.
     */
    public static boolean isMainLand(){
        String language = getLanguage();
        return language!=null && language.startsWith("zh-CN");
    }

    /**
     * Reads the inherited static sSharedPreferences directly, unlike saveLanguage, which goes
     * through getsSharedPreferences(context); with nothing saved it falls back to the current
     * configuration locale's language.
     */
    public static boolean isChinese(){
        String lang = sSharedPreferences.getString("shared_preferences_language_key", "");
        if(TextUtils.isEmpty(lang)){
           lang = MyApp.getInstance().getResources().getConfiguration().locale.getLanguage();
        }
        return isChinese(lang);
    }

    public static String getLanguage(){
        String language, country;
        language= sSharedPreferences.getString("shared_preferences_language_key", "");
        country= sSharedPreferences.getString("shared_preferences_country_key", "");
        // Only Chinese gets its country appended, so "zh" with "TW" becomes "zh-TW" while any
        // other language is returned without a country.
        if("zh".equals(language) && !TextUtils.isEmpty(country)){
            language = language + "-" + country;
        }
        if(TextUtils.isEmpty(language)){
            language = RegionUtil.getDefaultLanguage();
        }
        // The "in" code is rewritten to "id"; because only "zh" takes a country, this check always
        // sees the bare code.
        if(TextUtils.equals(language, "in")){
            language = "id";
        }
        return  zhCheck(language);
    }

    public static String zhCheck(String language){
        if("zh".equals(language)){
            language = "zh-CN";
        }
        return  language;
    }

    public static int getLanguageIndex (){
        return 0;
    }

    /**
     * 保存选择语言
     *
     * @param context 上下文
     * @param language 语言
     */
    public static void saveSelectLanguage(Context context, String language, boolean restart) {
        // Normalises first so that "zh" becomes "zh-CN" and splits into "zh" and "CN". language
        // must not be null, or contains() below throws.
        language = zhCheck(language);
        if(RU_LIST.contains(language))
            language = "ru";
        String country = "";
        if(language.contains("-")){
            // Only the first two parts are kept, so "zh-Hant-TW" stores "zh" and "Hant".
            String[] tmps = language.split("-");
            language = tmps[0];
            country = tmps[1];
        }
        // Caches are cleared before the new language is saved and the app is restarted.
        RespCode.clear();
        RegionUtil.clear();
        ZeroDateUtil.clear();
        saveSelectLanguage(context, language, country, restart);
    }

    public static void saveSelectLanguage(Context context, String language, String country) {
        saveSelectLanguage(context, language, country, true);
    }

    public static void saveSelectLanguage(Context context, String language, String country, boolean restart) {
        saveLanguage(context, language, country);
        setApplicationLanguage(context, language, country);
        if(restart)
            restartApp(context);
    }

    /**
     * 设置App语言
     *
     * @param context 上下文
     * @param language 语言
     */
    public static void setApplicationLanguage(Context context, String language, String country) {
        // An empty country applies just the language code; otherwise the dash-joined tag is
        // passed.
        if(TextUtils.isEmpty(country))
            PictureLanguageUtils.setAppLanguage(context, language);
        else
            PictureLanguageUtils.setAppLanguage(context, language +"-"+country);
    }

    /**
     * 保存系统当前语言
     */
    public static void saveSystemCurrentLanguage(Context context) {
        Locale locale = getLanguage(context);
        saveLanguage(context, locale.getLanguage(), locale.getCountry());
    }

    /**
     * 更新默认多语言
     */
    public static void onConfigurationChanged(Context context) {
        // The system locale is saved before setLocal runs.
        saveSystemCurrentLanguage(context);
        setLocal(context);
    }


}
