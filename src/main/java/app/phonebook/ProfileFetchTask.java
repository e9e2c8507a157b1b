/*
 * Fetches one profile by name from /phone.check on the manager's executor, loads the JSON body
 * into a scratch ProfileCache and merges it into the shared cache through applyUpdate, with
 * ProfileFetchCallback handling completion. Download, parse and JSON failures are only logged, so
 * the caller's callback is then not called.
 */
package app.phonebook;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.util.ITypedCallback;

import http.JsonResponseHandler;
import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;

public class ProfileFetchTask implements Runnable {
    public final ProfileCache cache;
    public final String profile;
    public final ITypedCallback<CompanyProfile> callback;

    public ProfileFetchTask(final ProfileCache cache, final String profile, final ITypedCallback<CompanyProfile> callback) {
        this.cache = cache;
        this.profile = profile;
        this.callback = callback;
    }

    public void run() {
        String url = "/phone.check?profile="+ URLEncoder.encode(profile);
        ProfileCache.getManager(cache).log("checking " + profile);
        ProfileCache.getManager(cache).log("start downloadUrl for profile " + profile);
        HttpRequest request = new HttpRequest(HttpMethod.GET, url);
        // Redirects are not followed, so a redirect reply gives no usable JSON body.
        request.setFollowRedirects(false);
        request.setResponseHandler(new JsonResponseHandler());
        // A blocking request, which is why the task runs on the executor rather than on the
        // caller's thread.
        HttpResponse httpResponse = ProfileCache.getManager(cache).netConnection.execute(request);
        JSONObject obj = (JSONObject) httpResponse.getBody();
        ProfileCache.getManager(cache).log("end downloadUrl for profile " + profile);
        if(obj != null) {
            final ProfileCache update = new ProfileCache(ProfileCache.getManager(cache));
            boolean parsed = false;
            try {
                parsed = update.loadFromJson(obj);
                if (parsed) {
                    // ProfileFetchCallback runs only after every profile in the response has
                    // finished prefetching and merging.
                    cache.applyUpdate(update, false, false, false, new ProfileFetchCallback(this));
                } else {
                    ProfileCache.getManager(cache).log("failed to parse loaded " + profile);
                }
            } catch (JSONException e) {
                ProfileCache.getManager(cache).logError(e);
            }
        } else {
            ProfileCache.getManager(cache).logError("failed to load " + profile);
        }
        ProfileCache.getManager(cache).log("done with " + profile);
    }
}
