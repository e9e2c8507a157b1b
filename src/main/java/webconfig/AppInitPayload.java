/*
 * Builds a JSON object of start-up data (locale, language, collected user data and a fixed flag)
 * when constructed. The page reads it as text through a JavaScript-exposed getter.
 */
package webconfig;

import java.util.Locale;

import app.devicedata.UserDataCollector;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

public class AppInitPayload {

    public final JSONObject payload = new JSONObject();

    public AppInitPayload(BaseApplication app, JSONObject pushInfo) {
        // The default locale is read once so that "locale" and "lang" come from the same value.
        final Locale locale = Locale.getDefault();
        put("locale", locale.toString());
        put("lang", locale.getLanguage());
        put("userData", new UserDataCollector(app, pushInfo).toJson(true, true));

        put("hasGA", Boolean.TRUE);
    }

    /** The payload as JSON text, read by the page through the "__LucyConnector__" bridge. */
    @android.webkit.JavascriptInterface
    public String getPayload() {
        return payload.toString();
    }

    /**
     * JSONException is swallowed, so a pair that org.json rejects (a null key or a non-finite
     * number) is left out of the payload and the constructor still completes.
     */
    public void put(String key, Object value) {
        try {
            payload.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
