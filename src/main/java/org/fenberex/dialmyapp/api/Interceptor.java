package org.fenberex.dialmyapp.api;

import android.content.Intent;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/** What a call to a custom number starts instead of a profile: an intent, with an optional parameter. */
public class Interceptor {
    public final Intent intent;
    public final String parameter;

    public Interceptor(Intent intent, String parameter) {
        this.intent = intent;
        this.parameter = parameter;
    }

    /** From an intent URI (Intent.toUri); null when it cannot be read. */
    public static Interceptor parse(String intentUri) {
        try {
            return new Interceptor(Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME), null);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("intent", intent.toUri(Intent.URI_INTENT_SCHEME)).putOpt("parameter", parameter);
    }
}
