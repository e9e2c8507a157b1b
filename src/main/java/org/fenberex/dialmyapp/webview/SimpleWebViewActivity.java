/*
 * Shows one URL in a WebView with a close button; the URL comes from the launching Intent under
 * urlExtraKeyName. createIntent builds that Intent with FLAG_ACTIVITY_NEW_TASK. onCreate reads the
 * extra, configures the WebView and loads the page, and onDestroy destroys the WebView.
 */
package org.fenberex.dialmyapp.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import io.DialogViewIds;

public class SimpleWebViewActivity extends AppCompatActivity {

    public ImageButton closeButton;
    public WebView webView;
    public static String urlExtraKeyName = "urlExtraKey";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(io.DialogLayoutIds.activity_simple_web_view);

        webView = (WebView) findViewById(DialogViewIds.webview);

        // JavaScript stays on while file access, geolocation and plugins are turned off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setGeolocationEnabled(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
        webView.setWebChromeClient(new WebChromeClient());
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request != null) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }
        };
        webView.setWebViewClient(webViewClient);

        // Without the extra this is null, and that is what reaches loadUrl.
        String loadedUrl = getIntent().getStringExtra(urlExtraKeyName);
        webView.loadUrl(loadedUrl);

        closeButton = (ImageButton) findViewById(DialogViewIds.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy so its resources are released while the activity ends.
        webView.destroy();
        super.onDestroy();
    }

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);

        intent.putExtra(urlExtraKeyName, url);
        // Needed when context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }
}
