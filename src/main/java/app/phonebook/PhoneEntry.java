package app.phonebook;

import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.messages.MessageManager;

/** One number of a profile and how a call with it is handled (keys: see CompanyProfile). */
public class PhoneEntry {
    public final CompanyProfile profile;
    public final JSONObject json;

    public PhoneEntry(CompanyProfile profile, JSONObject json) {
        this.profile = profile;
        this.json = json;
    }

    public String getNumber() {
        return json.optString("number", null);
    }

    public JSONObject getPhoneJson() {
        return json;
    }

    /** Shown while the call is going on (off-hook); otherwise when it rings or ends. */
    public boolean isActive() {
        return json.optBoolean("active", false);
    }

    /** Only reported, never shown. */
    public boolean isHandled() {
        return json.optBoolean("handled", false);
    }

    public boolean isEligible() {
        return json.optBoolean("eligible", true);
    }

    public long getDurationLimit() {
        return json.optLong("duration-limit", 0);
    }

    public long getBillingUnit() {
        return json.optLong("billing-unit", 0);
    }

    public int getDelaySeconds() {
        return json.optInt("delay", 0);
    }

    public boolean shouldHangUp() {
        return json.optBoolean("hangup", false);
    }

    /** The phone's page, else the profile's, else the standard profile page. */
    public String getDefaultUrl() {
        String url = json.optString("url", null);
        if (url != null && !url.isEmpty()) return profile.resolveUrl(url);
        url = profile.getUrl();
        if (url != null) return url;
        return ViewProfileActivity.getStandardProfileUrl(profile.manager.application) + MessageManager.urlEncode(profile.getName());
    }

    public String getStateOneUrl() {
        String url = json.optString("state-1-url", null);
        return url == null || url.isEmpty() ? getDefaultUrl() : profile.resolveUrl(url);
    }

    public String getStateTwoUrl() {
        String url = json.optString("state-2-url", null);
        return url == null || url.isEmpty() ? getDefaultUrl() : profile.resolveUrl(url);
    }
}
