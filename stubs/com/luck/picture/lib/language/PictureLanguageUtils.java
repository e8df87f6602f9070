// Stand-in for PictureSelector's PictureLanguageUtils (the served v3.11.1 has no setAppLanguage(Context, String), which
// the sources call with a language tag such as "zh" or "zh-TW"). Replaces the served class, keeping the
// setAppLanguage(Context, int, int) that PictureSelector itself calls. Applies the locale to the context's resources
// and remembers it under "KEY_LOCALE" in SpUtils.
package com.luck.picture.lib.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.luck.picture.lib.utils.SpUtils;

import java.util.Locale;

public class PictureLanguageUtils {
    private PictureLanguageUtils() {
    }

    public static void setAppLanguage(Context context, String languageTag) {
        applyLanguage(context, Locale.forLanguageTag(languageTag));
    }

    /** languageId, else defaultLanguageId, picks a LocaleTransform language; both negative: the system default. */
    public static void setAppLanguage(Context context, int languageId, int defaultLanguageId) {
        if (languageId >= 0) {
            applyLanguage(context, LocaleTransform.getLanguage(languageId));
        } else if (defaultLanguageId >= 0) {
            applyLanguage(context, LocaleTransform.getLanguage(defaultLanguageId));
        } else {
            updateLanguage(context, Locale.getDefault());
        }
    }

    private static void applyLanguage(Context context, Locale locale) {
        SpUtils.putString(context, "KEY_LOCALE", locale.getLanguage() + "$" + locale.getCountry());
        updateLanguage(context, locale);
    }

    private static void updateLanguage(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        if (locale.equals(config.getLocales().get(0))) {
            return;
        }
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
