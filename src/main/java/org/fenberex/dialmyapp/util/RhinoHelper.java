package org.fenberex.dialmyapp.util;

import app.phonebook.PhoneEntry;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * The per-phone interception rule: a phone may say "intercept": false, or list "exclude-prefixes"
 * of dialled numbers it must not be shown for; numbers in the user's "dma_excluded_numbers" list
 * (comma separated) are never intercepted.
 */
public class RhinoHelper {
    public static boolean shouldDoInterception(BaseApplication application, String phoneNumber, PhoneEntry phone) {
        if (!phone.getPhoneJson().optBoolean("intercept", true)) return false;
        String excluded = application.getPreferences().getString("dma_excluded_numbers", "");
        for (String n : excluded.split(",")) {
            if (!n.trim().isEmpty() && n.trim().equals(phoneNumber)) return false;
        }
        org.json.JSONArray prefixes = phone.getPhoneJson().optJSONArray("exclude-prefixes");
        if (prefixes != null) {
            for (int i = 0; i < prefixes.length(); i++) {
                if (phoneNumber.startsWith(prefixes.optString(i))) return false;
            }
        }
        return true;
    }
}
