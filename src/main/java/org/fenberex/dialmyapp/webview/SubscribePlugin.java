package org.fenberex.dialmyapp.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

/** A plugin whose page subscribes once ("subscribe") and then receives its events on that callback. */
public abstract class SubscribePlugin extends PlatformPlugin {
    public CallbackContext subscribeCallback;

    public void sendEvent(JSONObject event) {
        CallbackContext cb = subscribeCallback;
        if (cb == null) return;
        PluginResult result = new PluginResult(PluginResult.Status.OK, event);
        result.setKeepCallback(true);
        cb.sendPluginResult(result);
    }

    public void sendToSubscriber(JSONObject event) {
        sendEvent(event);
    }

    @Override
    public void onReset() {
        subscribeCallback = null;
        super.onReset();
    }
}
