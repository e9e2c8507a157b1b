package rules;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * The daily limit of interceptions per number: each check counts one call for today, and a number
 * past "dma_max_intercepts_per_day" (default 3) calls today is over the limit.
 */
public class CallLimitRules {
    public static synchronized boolean isOverCallLimit(String phoneNumber, BaseApplication application) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "dma_calls_" + day + "_" + phoneNumber;
        int count = application.getPreferences().getInt(key, 0) + 1;
        application.getPreferences().putInt(key, count);
        return count > application.getPreferences().getInt("dma_max_intercepts_per_day", 3);
    }
}
