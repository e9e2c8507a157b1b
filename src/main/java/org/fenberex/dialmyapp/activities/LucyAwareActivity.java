package org.fenberex.dialmyapp.activities;

import org.apache.cordova.CordovaWebView;
import org.fenberex.dialmyapp.webview.WebViewActivity;

/**
 * A web container screen with hooks around the web view: beforeWebViewCreated runs before it is
 * built (the "url" extra can still change), afterWebViewCreated loads the page.
 */
public class LucyAwareActivity extends WebViewActivity {
    public CordovaWebView webView;

    public void beforeWebViewCreated() {
    }

    public void afterWebViewCreated() {
        super.loadUrlFromIntent();
    }

    @Override
    public void initWebView() {
        beforeWebViewCreated();
        super.initWebView();
        webView = cordovaWebView;
    }

    @Override
    public void loadUrlFromIntent() {
        afterWebViewCreated();
    }
}
