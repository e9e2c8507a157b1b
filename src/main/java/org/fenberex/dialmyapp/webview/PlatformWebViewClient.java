package org.fenberex.dialmyapp.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * The web container's page client on its own Cordova engine: tel:, sms:, mailto: and intent links
 * go to the system, the rest stays in the container.
 */
public class PlatformWebViewClient extends SystemWebViewClient {
    public final WebViewActivity activity;

    public PlatformWebViewClient(WebViewActivity activity, CordovaPreferences preferences) {
        super(new SystemWebViewEngine(activity, preferences));
        this.activity = activity;
        ((SystemWebView) parentEngine.getView()).setWebViewClient(this);
    }

    public SystemWebViewEngine getWebViewEngine() {
        return parentEngine;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.matches("(tel|sms|smsto|mailto|intent|market):.*")) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (RuntimeException e) {
                org.fenberex.dialmyapp.app.BaseApplication.i("no activity for " + url);
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
