package calls;

import java.util.ArrayList;

import org.fenberex.dialmyapp.app.BaseApplication;

/** The per-number, per-day call counters that rules.CallLimitRules keeps ("dma_calls_<day>_<number>"). */
public class OutgoingCallCounters {
    public static void clear(BaseApplication application) {
        for (String key : new ArrayList<>(application.getPreferences().prefs.getAll().keySet())) {
            if (key.startsWith("dma_calls_")) application.getPreferences().remove(key);
        }
    }
}
