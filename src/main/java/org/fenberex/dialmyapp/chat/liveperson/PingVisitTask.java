/*
 * Handles the "pingVisit" action on the plugin's executor, where argument 0 is the company key and
 * argument 1 the server link name. A link already known by that name is waited on; otherwise the
 * company profile is loaded and a link connected. Either way, PingVisitCallback reports the
 * resulting state, which is "unknown server" when no link could be made.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import chat.ChatSession;
import chat.LpChatSession;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class PingVisitTask implements Runnable {
    public final LpPlugin plugin;
    public final CordovaArgs args;
    public final CallbackContext callbackContext;

    public PingVisitTask(LpPlugin plugin, final CordovaArgs args, final CallbackContext callbackContext) {
        this.plugin = plugin;
        this.args = args;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        final String companyKey =   args.optString(0);
        final String serverLinkName  =      args.optString(1);
        ITypedCallback<LpChatSession> pingResult = new PingVisitCallback(this);

        ChatSession serverLink = LpPlugin.getServerLinkManager(plugin).getServerLink(serverLinkName);
        if (serverLink == null) {
            LpPlugin.getServerLinkManager(plugin).connectServerLink(companyKey, pingResult);
        } else {
            serverLink.waitUntilReady(pingResult);
        }
    }
}
