package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Strings of the app's resources in a language other than the device's. */
public class StringsUtil {
    /** The string in the locale given as a language tag ("pt-BR", "es"). */
    public static String getStringByLocale(Context context, int resId, String locale) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
        return context.createConfigurationContext(config).getResources().getString(resId);
    }
}
