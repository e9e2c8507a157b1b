package org.fenberex.dialmyapp.app;

import java.util.concurrent.TimeUnit;

import http.HttpMethod;
import http.HttpRequest;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.netconnection.NetConnection;

/**
 * Usage events of the SDK, sent to the GA host as a form POST (category, action, label, value,
 * extra, device id) from the executor; a failure is only logged.
 */
public class GAManager {
    public static void sendEvent(final BaseApplication app, final String category, final String action) {
        sendEvent(app, category, action, "", "", "");
    }

    public static void sendEvent(final BaseApplication app, final String category, final String action, final String label, final String value, final String extra) {
        app.execute(new Runnable() {
            @Override
            public void run() {
                HttpRequest request = new HttpRequest(HttpMethod.POST,
                        RestClientConfiguration.getAPIScheme(app) + "://" + RestClientConfiguration.getGAServerHost(app) + "/event");
                request.addParam("category", category);
                request.addParam("action", action);
                request.addParam("label", label);
                request.addParam("value", value);
                request.addParam("extra", extra);
                request.addParam("deviceId", app.getDeviceId_2());
                NetConnection.getInstance(app).execute(request);
            }
        });
    }
}
