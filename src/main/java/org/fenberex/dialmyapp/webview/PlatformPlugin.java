package org.fenberex.dialmyapp.webview;

import java.util.regex.Pattern;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/**
 * Base of the SDK's Cordova plugins. An action is first run on Cordova's bridge thread
 * (fromSync false) and says how it went: SYNC or ASYNC (answered now or later through the
 * callback), ASYNC_POOL (run it again on the thread pool), UI_SYNC (run it again on the UI thread),
 * WRONG (unknown action). The second run gets fromSync true.
 */
public abstract class PlatformPlugin extends CordovaPlugin {
    public enum PluginResultStatus {SYNC, ASYNC, ASYNC_POOL, UI_SYNC, WRONG}

    public BaseApplication application;
    public BaseApplication context;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        application = InjectingRef.getApplicationInstance(cordova.getActivity());
        context = application;
        InjectingRef.getManager(application).inject(this);
        super.initialize(cordova, webView);
    }

    /**
     * Pages of the hosts WebViewActivity loads (the API host, *.dialmyapp.com) may use the bridge;
     * for others Cordova's own policy decides. Plugins are loaded at start (onload) to be asked.
     */
    @Override
    public Boolean shouldAllowBridgeAccess(String url) {
        if (url == null || application == null) return null;
        String u = url.toLowerCase();
        if (u.matches("https?://[a-z0-9-]*\\.dialmyapp\\.com(:\\d+)?([/?#].*)?")
                || u.matches("https?://" + Pattern.quote(RestClientConfiguration.getAPIServerHost(application).toLowerCase()) + "([/?#].*)?")) {
            return true;
        }
        return null;
    }

    public abstract PluginResultStatus execute(String action, CordovaArgs args, CallbackContext callbackContext, boolean fromSync) throws JSONException;

    @Override
    public boolean execute(final String action, final CordovaArgs args, final CallbackContext callbackContext) throws JSONException {
        PluginResultStatus status = execute(action, args, callbackContext, false);
        if (status == PluginResultStatus.ASYNC_POOL) {
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    runAgain(action, args, callbackContext);
                }
            });
        } else if (status == PluginResultStatus.UI_SYNC) {
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    runAgain(action, args, callbackContext);
                }
            });
        }
        return status != PluginResultStatus.WRONG;
    }

    public final void runAgain(String action, CordovaArgs args, CallbackContext callbackContext) {
        try {
            if (execute(action, args, callbackContext, true) == PluginResultStatus.WRONG) {
                callbackContext.error("invalid action " + action);
            }
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }
}
