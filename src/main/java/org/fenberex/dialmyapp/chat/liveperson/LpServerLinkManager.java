/*
 * Keeps one LpChatSession per key in serverLinks, creating sessions lazily from a company
 * profile's "chat" settings. loadServerLink fetches the profile through CompanyProfileManager, and
 * createServerLink reads api-key, account and server from it. getOrCreateServerLink returns the
 * cached session or makes a new one, and connectServerLink then waits for the session to be ready.
 * Sessions are added but never removed here, and map access is guarded by locking serverLinks
 * itself.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.content.Context;

import java.util.HashMap;

import chat.LpChatSession;

import app.phonebook.CompanyProfile;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

// links are shared per profile, account, server and app key
public class LpServerLinkManager extends Subsystem  {
    /**
     * Must be set before loadServerLink or connectServerLink is called, since the constructor
     * leaves it null.
     */
    public CompanyProfileManager companyProfileManager;
    /**
     * Also serves as the lock object for every read and write of the map.
     */
    public final HashMap<String, LpChatSession> serverLinks = new HashMap<String, LpChatSession>();


    /**
     * Plain concatenation with no separator: ("shop", "12", "host", "key") gives "shop12hostkey".
     */
    public static String buildServerLinkKey(String linkName, String account, String server, String appKey)
    {
        return linkName+account+server+appKey;
    }

    public LpServerLinkManager(Context ctx) {
        super(ctx, "LpServerLinkManager");
    }

    public LpChatSession getServerLink(String serverLinkName) {
        synchronized (serverLinks) {
            return serverLinks.get(serverLinkName);
        }
    }

    /**
     * Returns null for a null profile, a missing "chat" object, or any of the three settings being
     * absent.
     */
    public LpChatSession createServerLink(CompanyProfile profile) {
        LpChatSession result = null;
        if (profile != null) {
            JSONObject chatConfig = profile.getData().optJSONObject("chat");
            if (chatConfig != null) {
                String privateAppKey = chatConfig.optString("api-key", null);
                String account = chatConfig.optString("account", null);
                String server = chatConfig.optString("server", null);

                if (privateAppKey != null && account != null && server != null) {
                    result = getOrCreateServerLink(profile.getName(), account, server, privateAppKey);
                }
            }
        }
        return result;
    }

    public void loadServerLink(String companyKey, final ITypedCallback<LpChatSession> loadCallback) {
        companyProfileManager.loadProfile(companyKey, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile profile) {
                LpChatSession result = createServerLink(profile);
                // loadCallback receives null whenever the profile has no usable chat config.
                loadCallback.onSucceed(result);
            }
        });
    }

    public LpChatSession getOrCreateServerLink(final String serverLinkName, final String serverAccount, final String serverAddress, final String privateAppKey) {
        LpChatSession result = null;
        if(privateAppKey != null && serverAccount != null && serverAddress != null)
        {
            String key = buildServerLinkKey(serverLinkName, serverAccount, serverAddress, privateAppKey);
            // Lookup and insert share one lock, so concurrent callers with the same key get the
            // same session rather than two.
            synchronized(this.serverLinks) {
                result = serverLinks.get(key);
                if(result == null)
                {
                    result =  new LpChatSession(application, serverLinkName, serverAccount, serverAddress, privateAppKey);
                    serverLinks.put(key, result);
                }
            }
        }
        return result;
    }

    /**
     * connectResult is called once the link is ready, or at once with null when the profile has no
     * usable chat config.
     */
    public void connectServerLink(String companyKey, final ITypedCallback<LpChatSession> connectResult) {
        loadServerLink(companyKey, new ITypedCallback<LpChatSession>() {
            @Override
            public void onSucceed(final LpChatSession serverLink) {
                if (serverLink == null) {
                    connectResult.onSucceed(null);
                    return;
                }
                // Reporting readiness is left to the session, which receives the caller's callback
                // directly.
                serverLink.waitUntilReady(connectResult);
            }
        });
    }
}
