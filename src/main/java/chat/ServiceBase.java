package chat;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/**
 * A LivePerson account as a chat service: connected once the account's links are read; the
 * visitor id is kept per site in the stored info ("livepersonInfo"); availability and the
 * estimated wait time are asked through the account's links.
 */
public class ServiceBase extends LpAccountClient {
    public volatile boolean connected;
    public long visitorId;

    public ServiceBase(BaseApplication application, String siteId, String server, String appKey) {
        super(application, siteId, server, appKey);
        InjectingRef.getManager(application).inject(this);
        visitorId = loadVisitorId();
    }

    public final synchronized long loadVisitorId() {
        JSONObject info = loadInfo();
        JSONObject site = info.optJSONObject(siteId);
        long id = site == null ? 0 : site.optLong("visitorId", 0);
        if (id == 0) {
            id = new SecureRandom().nextLong() & Long.MAX_VALUE;
            try {
                if (site == null) site = createEmptyInfo();
                site.put("visitorId", id);
                info.put(siteId, site);
                saveInfo(info);
            } catch (JSONException ignored) {
            }
        }
        return id;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Reads the account again; false (and no longer connected) when it cannot be found. */
    public boolean checkConnected() {
        connected = fetchAccount();
        return connected;
    }

    public boolean connectAgain() {
        i("connecting to " + server + " for " + siteId);
        return checkConnected();
    }

    public final URI buildQuery(String link, String skill, String serviceQueue, int maxWaitTime, String agent) throws URISyntaxException {
        Uri.Builder b = Uri.parse(link).buildUpon();
        if (!TextUtils.isEmpty(skill)) b.appendQueryParameter("skill", skill);
        if (!TextUtils.isEmpty(serviceQueue)) b.appendQueryParameter("serviceQueue", serviceQueue);
        if (maxWaitTime > 0) b.appendQueryParameter("maxWaitTime", String.valueOf(maxWaitTime));
        if (!TextUtils.isEmpty(agent)) b.appendQueryParameter("agent", agent);
        return new URI(appendApiVersion(b.build().toString()));
    }

    /** Whether a chat can start now within maxWaitTime seconds (none when not positive). */
    public boolean isAvailable(String skill, String serviceQueue, int maxWaitTime, String agent) {
        if (!connected || chatAvailabilityLink == null) return false;
        try {
            JSONObject jso = getJson(buildQuery(chatAvailabilityLink, skill, serviceQueue, maxWaitTime, agent));
            JSONObject availability = jso == null ? null : jso.optJSONObject("availability");
            return availability != null && availability.optBoolean("availability", false);
        } catch (URISyntaxException e) {
            e(e);
            return false;
        }
    }

    /** The estimated wait in seconds; -1 when the service gives none. */
    public int getEstimatedWaitTime(String skill, String serviceQueue) {
        if (!connected || estimatedWaitTimeLink == null) return -1;
        try {
            JSONObject jso = getJson(buildQuery(estimatedWaitTimeLink, skill, serviceQueue, -1, null));
            if (jso == null) return -1;
            JSONObject ewt = jso.optJSONObject("estimatedWaitTime");
            return ewt != null ? ewt.optInt("estimatedWaitTime", -1) : jso.optInt("estimatedWaitTime", -1);
        } catch (URISyntaxException e) {
            e(e);
            return -1;
        }
    }
}
