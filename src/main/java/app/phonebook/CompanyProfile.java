package app.phonebook;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.company.CompanyProfileManager;

/**
 * A company profile. The address book keeps only name, logo, version and search title; the full
 * JSON is read from the profile file on demand (CompanyProfileManager.profileLongCache).
 *
 * Profile JSON: "profile" (name), "version", "logo", "search-title", "url" (its page; relative
 * URLs are under the API host's /assets), "intent" (an activity to start instead of a page),
 * "outgoing-intent", "archive", "timer-overlay", "no-title", "disabled", "prefetch", "chat" and
 * "phones": [{"number", "active", "handled", "eligible", "delay" (s), "duration-limit" (ms),
 * "billing-unit", "hangup", "url", "state-1-url", "state-2-url", "outgoing-intent"}].
 */
public class CompanyProfile {
    public final CompanyProfileManager manager;
    public final String name;
    public final String logo;
    public final long version;
    public String searchTitle;
    public List<PhoneEntry> phones;

    public CompanyProfile(CompanyProfileManager manager, String name, String logo, long version) {
        this.manager = manager;
        this.name = name;
        this.logo = logo;
        this.version = version;
    }

    /** The profile JSON, or null when it has no "profile" name. */
    public static JSONObject prepareData(Context context, JSONObject json) {
        if (json == null || json.optString("profile", "").isEmpty()) return null;
        return json;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public long getVersion() {
        return version;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    /** The full JSON; an empty object when the profile file is gone. */
    public JSONObject getData() {
        JSONObject json = manager.profileLongCache.get(name);
        return json == null ? new JSONObject() : json;
    }

    public JSONObject getConfig() {
        return getData();
    }

    public JSONObject getJsonObject() {
        return getData();
    }

    public String getJsonString() {
        return getData().toString();
    }

    public String resolveUrl(String url) {
        if (url == null || url.isEmpty() || url.matches("[a-zA-Z][a-zA-Z0-9+.-]*:.*")) return url;
        return ViewProfileActivity.getAssetsUrl(manager.application) + (url.startsWith("/") ? "" : "/") + url;
    }

    public String getIcon() {
        return resolveUrl(logo);
    }

    /** The profile's own page, or null when it has none. */
    public String getUrl() {
        String url = getData().optString("url", null);
        return url == null || url.isEmpty() ? null : resolveUrl(url);
    }

    public JSONObject getIntentJson() {
        return getData().optJSONObject("intent");
    }

    public boolean hasTimerOverlay() {
        return getData().optBoolean("timer-overlay", false);
    }

    public String getArchiveUrl() {
        return getData().optString("archive", null);
    }

    /** Builds the phone list from the JSON now, so lookups do not parse it again. */
    public void prepare() {
        getPhones();
    }

    public synchronized List<PhoneEntry> getPhones() {
        if (phones == null) {
            List<PhoneEntry> list = new ArrayList<>();
            JSONArray arr = getData().optJSONArray("phones");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject p = arr.optJSONObject(i);
                    if (p != null) list.add(new PhoneEntry(this, p));
                }
            }
            phones = Collections.unmodifiableList(list);
        }
        return phones;
    }

    @Override
    public String toString() {
        return "CompanyProfile{" + name + " v" + version + "}";
    }
}
