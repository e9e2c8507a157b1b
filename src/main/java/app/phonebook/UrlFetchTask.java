/*
 * GETs a URL supplied by the caller, takes the "profile" object nested in the JSON reply and
 * merges it into the shared cache through a scratch ProfileCache and applyUpdate, with
 * UrlFetchCallback handling completion. The profile field holds the name that requestProfileByUrl
 * took from the URL's query, and it is used for logging and the final lookup. A reply with no body
 * is logged as an error, and one with no "profile" object is ignored without a log entry.
 */
package app.phonebook;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.util.ITypedCallback;

import http.JsonResponseHandler;
import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;

public class UrlFetchTask implements Runnable {
    public final ProfileCache cache;
    public final String url;
    public final ITypedCallback<CompanyProfile> callback;
    public final String profile;

    public UrlFetchTask(final ProfileCache cache, final String profile, final String url, final ITypedCallback<CompanyProfile> callback) {
        this.cache = cache;
        this.profile = profile;
        this.url = url;
        this.callback = callback;
    }

    public void run() {
        ProfileCache.getManager(cache).log("checking " + profile);
        ProfileCache.getManager(cache).log("start downloadUrl for profile " + profile);
        HttpRequest request = new HttpRequest(HttpMethod.GET, url);
        request.setFollowRedirects(false);
        request.setResponseHandler(new JsonResponseHandler());
        // A blocking request on the executor thread, with redirects disabled just above.
        HttpResponse httpResponse = ProfileCache.getManager(cache).netConnection.execute(request);
        JSONObject obj = (JSONObject) httpResponse.getBody();
        ProfileCache.getManager(cache).log("end downloadUrl for profile " + profile);
        if(obj != null) {
            JSONObject configPhrofile = obj.optJSONObject("profile");
            if (configPhrofile != null) {
                final ProfileCache update = new ProfileCache(ProfileCache.getManager(cache));
                boolean parsed = false;
                try {
                    // The nested object has no "profiles" array, so loadFromJson treats it as a
                    // single profile.
                    parsed = update.loadFromJson(configPhrofile);
                    if (parsed) {
                        // The callback fires only after prefetching and merging of this profile
                        // finish.
                        cache.applyUpdate(update, false, false, false, new UrlFetchCallback(this));
                    } else {
                        ProfileCache.getManager(cache).log("failed to parse loaded " + profile);
                    }
                } catch (JSONException e) {
                    ProfileCache.getManager(cache).logError(e);
                }
            }
        } else {
            ProfileCache.getManager(cache).logError("failed to load " + profile);
        }
        ProfileCache.getManager(cache).log("done with " + profile);
    }
}
