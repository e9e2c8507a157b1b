package org.fenberex.dialmyapp.messages;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;

/**
 * Messages between profiles and the user (the default receiver of server messages). Each
 * profile's messages are a JSON array in this subsystem's preferences ("messages_<profile>"),
 * oldest first; a message is {"message", "chat", "outgoing", "unread", "time"} and is named by
 * its position.
 */
public class MessageManager extends Subsystem {
    public final List<MessageListener> listeners = new CopyOnWriteArrayList<MessageListener>();

    /** Told about changes to the stored messages. */
    public static class MessageListener {
        public void onMessageReceived(JSONObject message) {
        }

        public void onProfileRead(String profile) {
        }

        public void onProfileCleared(String profile) {
        }

        public void onMessageUnreadChanged(String profile, int id, boolean unread) {
        }

        public void onMessageRemoved(String profile, int id) {
        }
    }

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

    public void addListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized JSONArray getMessages(String profile) {
        try {
            return new JSONArray(preferences.getString("messages_" + profile, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public synchronized void saveMessages(String profile, JSONArray messages) {
        preferences.putString("messages_" + profile, messages.toString());
    }

    /** A server message naming a "profile" is stored for it, unread; every message is kept as the last one. */
    @Override
    public void onMessage(JSONObject message) {
        i("message " + message);
        preferences.putString("last_message", message.toString());
        String profile = message.optString("profile", "");
        if (!profile.isEmpty()) {
            try {
                store(profile, new JSONObject()
                        .putOpt("message", message.opt("message"))
                        .putOpt("chat", message.opt("chat"))
                        .put("outgoing", false)
                        .put("unread", true)
                        .put("time", System.currentTimeMillis()));
            } catch (JSONException e) {
                e(e);
            }
        }
        for (MessageListener l : listeners) l.onMessageReceived(message);
    }

    public void storeOutgoingMessage(String profile, String message, String chatMessage) {
        try {
            store(profile, new JSONObject().put("message", message).put("chat", chatMessage)
                    .put("outgoing", true).put("unread", false).put("time", System.currentTimeMillis()));
        } catch (JSONException e) {
            e(e);
        }
    }

    public synchronized void store(String profile, JSONObject message) {
        JSONArray messages = getMessages(profile);
        messages.put(message);
        saveMessages(profile, messages);
    }

    public void removeMessage(String profile, int position) {
        synchronized (this) {
            JSONArray messages = getMessages(profile);
            if (position < 0 || position >= messages.length()) return;
            messages.remove(position);
            saveMessages(profile, messages);
        }
        for (MessageListener l : listeners) l.onMessageRemoved(profile, position);
    }

    public void clearProfileMessages(String profile) {
        synchronized (this) {
            preferences.remove("messages_" + profile);
        }
        for (MessageListener l : listeners) l.onProfileCleared(profile);
    }

    public void setMessageUnread(String profile, int position, boolean unread) {
        synchronized (this) {
            JSONArray messages = getMessages(profile);
            JSONObject message = messages.optJSONObject(position);
            if (message == null) return;
            try {
                message.put("unread", unread);
            } catch (JSONException e) {
                return;
            }
            saveMessages(profile, messages);
        }
        for (MessageListener l : listeners) l.onMessageUnreadChanged(profile, position, unread);
    }

    public void markProfileRead(String profile) {
        synchronized (this) {
            JSONArray messages = getMessages(profile);
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.optJSONObject(i);
                if (message != null) message.remove("unread");
            }
            saveMessages(profile, messages);
        }
        for (MessageListener l : listeners) l.onProfileRead(profile);
    }

    public int getUnreadCount(String profile) {
        JSONArray messages = getMessages(profile);
        int count = 0;
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message != null && message.optBoolean("unread", false)) count++;
        }
        return count;
    }

    /** The profile JSON with its "messages" added. */
    public JSONObject putProfileMessages(JSONObject json, String profile) throws JSONException {
        return json.put("messages", getMessages(profile));
    }

    /** The JSON with the profile's "unread" count added. */
    public JSONObject putUnreadCount(JSONObject json, String profile) throws JSONException {
        return json.put("unread", getUnreadCount(profile));
    }
}
