/*
 * Chooses the locale the app runs in and applies it to a Context. The user's choice is read from a
 * private SharedPreferences file, whose handle is cached in a static field and created lazily on
 * first use. When no language is stored, the system's first locale is kept only if it is Chinese;
 * otherwise English is used. setLocal wraps a base context with that locale and also sets the
 * process-wide default locale.
 */
package melnetro.basecode.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BaseLanguageUtils {
    // 存储用户选择语言的sp
    protected static final String SP_LANGUAGE_NAME = "shared_preferences_language";
    protected static final String SP_LANGUAGE_KEY = "shared_preferences_language_key";
    protected static final String SP_COUNTRY_KEY = "shared_preferences_country_key";
    protected static SharedPreferences sSharedPreferences = null;

    /**
     * 使用此语言切换框架，在项目的attachBaseContext方法中替换成如下方法即可：
     *
     * @Override protected void attachBaseContext(Context newBase) {
     * super.attachBaseContext(LanguageUtils.setLocal(newBase));
     * }
     * <p>
     * sp对象为空时先进行初始化
     */
    public static SharedPreferences getsSharedPreferences(Context context) {
        if (sSharedPreferences == null) {
            init(context);
        }
        return sSharedPreferences;
    }

    public static void init(Context context) {
        sSharedPreferences = context.getSharedPreferences(SP_LANGUAGE_NAME, Context.MODE_PRIVATE);
    }

    public static Context setLocal(Context context) {
        return updateResources(context, getLanguage(context));
    }

    /**
     * Copies the current configuration rather than editing it, so the passed context's resources
     * keep their old locale and only the returned context uses the new one; Locale.setDefault
     * changes the default for the whole process.
     */
    private static Context updateResources(Context context, Locale mLocale) {
        Locale.setDefault(mLocale);

        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(mLocale);
        return context.createConfigurationContext(config);
    }

    /**
     * 获取当前的语言环境
     */
    public static Locale getLanguage(Context context) {
        String language = getsSharedPreferences(context).getString(SP_LANGUAGE_KEY, "");
        if (TextUtils.isEmpty(language)) {
            return getCurrentLocale();
        } else {
            // The country is read only when a language is stored, so a stored "zh" with country
            // "CN" yields the locale zh_CN.
            String country_code = getsSharedPreferences(context).getString(SP_COUNTRY_KEY, "");
            return new Locale(language, country_code);
        }
    }

    /**
     * 获取当前系统的语言环境，非中文时返回英文
     */
    public static Locale getCurrentLocale() {
        Locale locale = LocaleList.getDefault().get(0);
        String settLanguage = locale.getLanguage();
        // Only the language part is checked: a system locale of zh-TW is kept whole, while fr-FR
        // or an empty language becomes plain English with no country.
        if (TextUtils.isEmpty(settLanguage) || !settLanguage.toLowerCase().startsWith("zh")) {
            locale = new Locale("en");
        }
        return locale;
    }

    protected static final String Language_RU = "ru";
    protected final static List<String> RU_LIST = Arrays.asList("be", "ka", "hy", "et", "lv", "lt", "kk", "ky", "tg", "uz", "az", "ro");
}
