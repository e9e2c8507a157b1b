package org.fenberex.dialmyapp.messages;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;

/** Messages from profiles to the user (the default receiver of server messages). */
public class MessageManager extends Subsystem {
    public MessageManager(Context context) {
        super(context, "MessageManager");
    }

    /** URL-encodes a profile name for a page URL, spaces as %20. */
    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    @Override
    public void onMessage(JSONObject message) {
        i("message " + message);
        preferences.putString("last_message", message.toString());
    }
}
