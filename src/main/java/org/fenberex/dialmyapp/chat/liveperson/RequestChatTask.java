/*
 * Handles "requestChat" on the executor: it reads the config object at argument 0, finds the link
 * named by "visitKey" and asks it to start a chat, with RequestChatCallback reporting the link
 * state afterwards. A missing config or an unknown link is answered with an error at once.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import chat.ChatSession;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONObject;

public class RequestChatTask implements Runnable {
    public final LpPlugin plugin;
    public final CordovaArgs args;
    public final CallbackContext cb;

    public RequestChatTask(LpPlugin plugin, CordovaArgs args, CallbackContext cb) {
        this.plugin = plugin;
        this.args = args;
        this.cb = cb;
    }

    @Override
    public void run() {
        JSONObject config = args.optJSONObject(0);
        if(config != null) {
            String visitKey = config.optString("visitKey", null);
            ChatSession serverLink = LpPlugin.getServerLinkManager(plugin).getServerLink(visitKey);
            if(serverLink != null) {
                String skill = config.optString("skill", null);
                String serviceQueue = config.optString("serviceQueue", null);
                // Without "maxWaitTime", the limit defaults to 86400, whereas checkAvailability
                // uses -1 to mean unset.
                int sla = config.optInt("maxWaitTime", 86400);
                String agent = config.optString("agent", null);
                // No success is sent here; the page hears back only through RequestChatCallback.
                serverLink.startChat(skill, serviceQueue, sla, agent, null, null, new RequestChatCallback(this));
            } else {
                cb.error("No server link for visit key");
            }
        } else {
            cb.error("Missing chat config");
        }
    }
}
