/*
 * Cordova plugin that answers chat requests from the web page. Each recognised action is handed to
 * the executor Actor, and execute returns ASYNC at once, with the answer delivered later through
 * the CallbackContext. Server links come from LpServerLinkManager, and outgoing text is stored
 * through MessageManager. The ping and chat-request actions are delegated to PingVisitTask and
 * RequestChatTask, which report back through sendLinkState via the static accessors. An action not
 * matched here still returns ASYNC, and its callback is never answered.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.text.Html;
import android.text.TextUtils;

import chat.ChatSession;
import chat.LpChatSession;
import chat.ServiceBase;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.Actor;
import org.fenberex.dialmyapp.webview.PlatformPlugin;
import org.fenberex.dialmyapp.webview.SubscribePlugin;

public class LpPlugin extends SubscribePlugin
{
    public MessageManager      messageManager;
    public Actor               executor;
    public LpServerLinkManager serverLinkManager;

    /**
     * These static accessors let the task and callback classes in this package reach the plugin's
     * members.
     */
    public static MessageManager getMessageManager(LpPlugin plugin) {
        return plugin.messageManager;
    }

    public static void reportLinkState(LpPlugin plugin, LpChatSession serverLink, CallbackContext callbackContext) {
        plugin.sendLinkState(serverLink, callbackContext);
    }

    public static LpServerLinkManager getServerLinkManager(LpPlugin plugin) {
        return plugin.serverLinkManager;
    }

	@Override
    public PlatformPlugin.PluginResultStatus execute(String action, final CordovaArgs args, final CallbackContext callbackContext, boolean secondary) throws JSONException
    {
        // Arguments are positional: user id, target account, HTML payload and server link name.
        // The message is stored and success is reported before sending, so the page gets success
        // even when no link exists under that name and the text is only stored.
        if("postChat".equals(action)) {
            executor.execute(new Runnable() {
                @Override public void run() {
                    String userId =     args.optString(0);
                    String tgtAccount = args.optString(1);
                    String payload =    args.optString(2);
                    String link =       args.optString(3);
                    messageManager.storeOutgoingMessage(userId, tgtAccount, payload);
                    callbackContext.success();
                    ChatSession serverLink = serverLinkManager.getServerLink(link);
                    if(serverLink != null) {
                        // The link receives plain text, because the HTML payload is rendered and
                        // its markup stripped.
                        serverLink.sendLine(Html.fromHtml(payload).toString());
                    }
                }
            });
        } else if ("pingVisit".equals(action)) {
            executor.execute(new PingVisitTask(this, args, callbackContext));
        } else if ("requestChat".equals(action) ) {
            executor.execute(new RequestChatTask(this, args, callbackContext));
        } else if ("checkAvailability".equals(action) ) {
            // Answers with a number: 0 when an agent is available now, and a wait estimate or
            // probed limit when not. It answers -1 when there is no config or no link for
            // "visitKey", or when the page set maxWaitTime or agent and the link is unavailable.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    JSONObject config = args.optJSONObject(0);
                    int result = -1;
                    if(config != null) {
                        String key = config.optString("visitKey", null);
                        ServiceBase serverLink = serverLinkManager.getServerLink(key);
                        if (serverLink != null) {
                            String skill = config.optString("skill", null);
                            String serviceQueue = config.optString("serviceQueue", null);
                            int sla = config.optInt("maxWaitTime", -1);
                            String agent = config.optString("agent", null);
                            if (!serverLink.isAvailable(skill, serviceQueue, sla, agent)) {
                                // An estimate is only sought when the page set neither a wait
                                // limit nor an agent.
                                if (sla == -1 && TextUtils.isEmpty(agent)) {
                                    result = serverLink.getEstimatedWaitTime(skill, serviceQueue);
                                    // no estimate: probe increasing wait time limits
                                    if (result < 0) {
                                        // The first limit the link accepts becomes the answer.
                                        // Example: with an estimate of -1, where 300 is refused
                                        // and 600 accepted, the result is 600. If all four limits
                                        // are refused, the negative estimate is returned
                                        // unchanged.
                                        if (serverLink.isAvailable(skill, serviceQueue, 300, agent)) {
                                            result = 300;
                                        } else if (serverLink.isAvailable(skill, serviceQueue, 600, agent)) {
                                            result = 600;
                                        } else if (serverLink.isAvailable(skill, serviceQueue, 900, agent)) {
                                            result = 900;
                                        } else if (serverLink.isAvailable(skill, serviceQueue, 1800, agent)) {
                                            result = 1800;
                                        }
                                    }
                                }
                            } else {
                                result = 0;
                            }
                        }
                    }
                    callbackContext.success(result);
                }
            });
        }
        return PlatformPlugin.PluginResultStatus.ASYNC;
    }

    /**
     * Maps a link to a state: a null link gives "unknown server" with no visitKey. An active link
     * gives "waiting chat" in the WAITING state and "chatting" otherwise, and an inactive one
     * gives "connected" or "connecting". The JSON is sent even if a put fails, in which case
     * fields may be missing.
     */
    public final void sendLinkState(LpChatSession serverLink, CallbackContext cb) {
        JSONObject res = new JSONObject();
        try {
            if (serverLink == null) {
                res.put("state", "unknown server");
            } else {
                res.put("visitKey", serverLink.serverLink);
                if (serverLink.isActive()) {
                    if(serverLink.getState() == ChatSession.ChatState.WAITING) {
                        res.put("state", "waiting chat");
                    } else {
                        res.put("state", "chatting");
                    }
                } else {
                    if (serverLink.isConnected()) {
                        res.put("state", "connected");
                    } else {
                        res.put("state", "connecting");
                    }
                }
            }
        } catch(JSONException jsone) {
        }
        cb.success(res);
    }

}
