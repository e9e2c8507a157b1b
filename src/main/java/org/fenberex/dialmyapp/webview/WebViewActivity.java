/*
 * Hosts an Apache Cordova web view inside this activity, which also acts as Cordova's host
 * interface. onCreate builds the layout, then the web view and its settings, then a JavaScript
 * bridge, and finally loads the URL from the launching intent if that URL passes a host check.
 * Later lifecycle callbacks forward pause, resume and destroy to Cordova. Plugin permission
 * requests and activity results come back through a request-code map and one stored plugin. A
 * call-state listener, registered in onResume and removed in onPause, shows an end-call panel
 * during calls; while the controller reports the stopped state, most callbacks only run the
 * default behaviour.
 */
package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import activityutil.PermissionRequester;

import contextutil.PermissionCheck;

import io.DialogLayoutIds;
import io.DialogViewIds;
import io.StringIds;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.InboxActivity;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.DiscoveryManager;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.BloomerManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.GCMManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.UtilsHuawei;

import webconfig.AppInitPayload;
import webconfig.ConfigFlags;
import webconfig.DialogChromeClient;
import webconfig.AppConfigParser;

public class WebViewActivity extends AppAwareActivity implements CordovaInterface {
    /**
     * Static, so the protected-apps dialog in onCreate is offered at most once per process,
     * however many instances are created.
     */
    public static boolean huaweiDialogShown;
    /**
     * The plugin that receives onActivityResult; each call to startActivityForResult or
     * setActivityResultCallback replaces it.
     */
    public CordovaPlugin activityResultPlugin;
    public LinearLayout buttonPanel;
    public Button endCallButton;
    public View flavorView = null;
    public CordovaWebView cordovaWebView;
    public boolean webViewReleased = false;
    public boolean activityPending;
    public AppInitPayload jsBridge;
    public boolean lastActivityPending;
    /**
     * Request code for the app's own permission check; onRequestPermissionsResult treats this code
     * separately from plugin request codes.
     */
    public final int permissionRequestCode = 124;

    public DiscoveryManager discoveryManager;

    public TelephonyManager telephonyManager;
    public PhoneManager phoneManager;
    public GCMManager gcmManager;

    /**
     * Links a permission request code to the plugin that asked for it, so its result can be passed
     * back. A later request with the same code replaces the earlier plugin.
     */
    public Map<Integer, CordovaPlugin> pluginsByRequestCode = new HashMap<Integer, CordovaPlugin>();

    public PlatformWebViewClient createWebViewClient(WebViewActivity context, CordovaPreferences preferences) {
        return new PlatformWebViewClient(context, preferences);
    }

    public void configureWebSettings() {
        // The Cordova engine's view is cast to a platform WebView, so every setting below applies
        // directly to that view.
        WebSettings webSettings = ((WebView) cordovaWebView.getView()).getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        IConfiguration configuration = application.getConfiguration();

        // Without a configuration the prefix is empty; otherwise it is the configured prefix
        // followed by a dot.
        String prefix = (configuration != null ? configuration.getUserAgentStringPrefix(application) + "." : "");

        // For example, version 1.2 with code 34 on Android 11 gives "DMA/1.2:34 (Linux; U; Android
        // 11; <model> Build/<id>)", then the device id and the network package name.
        String ua_string = prefix + "DMA/" + discoveryManager.getVersionName() + ":" + discoveryManager.getVersionCode()
                + " (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")"
                + " " + application.getDeviceId_2() + "; dmaPackage " + BaseApplication.getPackageForNetwork(application);

        webSettings.setUserAgentString(ua_string);

        // Blocks file-URL pages from reading other file or web origins but keeps file and content
        // access for the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);
        }

        // The cache mode can be overridden through the "DMA_CACHE_MODE" preference. The default,
        // LOAD_CACHE_ELSE_NETWORK, serves cached pages even when they are stale.
        webSettings.setCacheMode(PreferenceManager.getDefaultSharedPreferences(application).getInt("DMA_CACHE_MODE", WebSettings.LOAD_CACHE_ELSE_NETWORK));
    }

    public void closeAdvert(View view) {
        // The close button only runs the flavor hook; it does not finish the activity.
        invokeBeforeWebViewDestroyed();
    }

    @Override
    public Context getContext() {
        // Returns the base context, not the activity itself.
        return this.getBaseContext();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public Object onMessage(String id, Object data) {
        return null;
    }

    @Override
    public ExecutorService getThreadPool() {
        return application.getSharedExecutor().getExecutorService();
    }

    @Override
    public boolean hasPermission(String permission) {
        return PermissionUtils.checkPermissionGranted(application.getApplicationContext(), permission);
    }

    /**
     * Calls the static beforeWebViewDestroyed hook through reflection with the activity,
     * flavorView and the web view container. Nothing happens while flavorView is null. A missing
     * class or method, or an exception thrown by the hook, is printed and not rethrown.
     */
    public void invokeBeforeWebViewDestroyed() {
        if (flavorView != null) {
            try {
                Class.forName("org.fenberex.dialmyapp.util.ProdFlavorBehavior").getDeclaredMethod("beforeWebViewDestroyed",
                        new Class[]{Activity.class, View.class, View.class}).invoke(null, this, flavorView, findViewById(DialogViewIds.webview));
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InvocationTargetException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void initWebView() {
        LinearLayout webviewLayout = (LinearLayout) findViewById(DialogViewIds.webview);

        // parse must run before getPreferences and getPluginEntries, which return what it read.
        ConfigXmlParser parser = new AppConfigParser();

        parser.parse(this);
        CordovaPreferences preferences = parser.getPreferences();
        // Intent extras are layered onto the parsed preferences, so a launcher can override config
        // values for this instance.
        preferences.setPreferencesBundle(getIntent().getExtras());

        ArrayList<PluginEntry> pluginEntries = parser.getPluginEntries();

        PlatformWebViewClient webViewClient = createWebViewClient(this, preferences);
        // The chrome client and the CordovaWebViewImpl share one engine, so both act on the same
        // WebView.
        DialogChromeClient dialogChromeClient = createChromeClient(this, preferences, webViewClient.getWebViewEngine());

        cordovaWebView = new CordovaWebViewImpl(webViewClient.getWebViewEngine());
        // init must come before getView is used below. The chrome client is set afterwards, so it
        // replaces any client installed during init.
        cordovaWebView.init(this, pluginEntries, preferences);

        ((WebView) cordovaWebView.getView()).setWebChromeClient(dialogChromeClient);

        cordovaWebView.getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        webviewLayout.addView(cordovaWebView.getView());

        // Creates the older cookie sync singleton before CookieManager is used, then allows
        // cookies for the page.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().setAcceptCookie(true);

        configureWebSettings();
        // Clears the released flag so a web view built again after releaseWebView reports as live.
        webViewReleased = false;
    }

    public final DialogChromeClient createChromeClient(Context context, CordovaPreferences preferences, SystemWebViewEngine systemWebViewEngine) {
        return new DialogChromeClient(context, getString(StringIds.dialmyapp_name), preferences, systemWebViewEngine);
    }

    public void initViews() {
        // Sets the layout first; initWebView and the listeners below look up their views in it.
        setContentView(DialogLayoutIds.dma_webview);
        findViewById(DialogViewIds.button_close_advert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAdvert(view);
            }
        });
        buttonPanel = (LinearLayout) findViewById(DialogViewIds.button_panel);
        endCallButton = (Button) findViewById(DialogViewIds.endCallButton);

        endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If ending the call fails and notification-listener use is allowed by flag or
                // preference, the listener permission is requested, but only when READ_PHONE_STATE
                // is granted (0 is PERMISSION_GRANTED). The panel is hidden either way.
                if (!WebViewActivity.this.phoneManager.endCall()) {
                    if (ConfigFlags.canUseNotificationListener || (WebViewActivity.this.phoneManager.application.getPreferences().getBoolean("can_use_notification_listener", false))) {
                        if (PermissionCheck.checkSelfPermission(WebViewActivity.this.getBaseContext(), Manifest.permission.READ_PHONE_STATE) == 0)
                            PhoneUtils.requestNotificationListenerPermission(WebViewActivity.this.phoneManager, WebViewActivity.this, true, null, null, null);
                    }
                }

                buttonPanel.setVisibility(View.GONE);
            }
        });
    }

    public boolean checkPermissions() {
        return PermissionUtils.checkAllPermissions(this, permissionRequestCode);
    }

    /**
     * Builds the object exposed to page JavaScript and then loads the page. It needs
     * cordovaWebView, so it must run after initWebView.
     */
    public final void initJsBridge() {
        JSONObject pushData = null;

        String pushDataStr = getIntent().getStringExtra("push_data");

        if (pushDataStr != null) {
            try {
                pushData = new JSONObject(pushDataStr);
            } catch (JSONException e) {
                // Malformed push data is logged and the payload is built with null push data
                // instead.
                BaseApplication.e(e.getMessage());
            }
        }

        jsBridge = new AppInitPayload(application, pushData);

        Bundle sharedProps = getIntent().getBundleExtra("sharedProps");

        if (sharedProps != null) {
            for (String key : sharedProps.keySet()) {
                // Each entry of the "sharedProps" bundle is copied into the payload under its own
                // key.
                jsBridge.put(key, sharedProps.get(key));
            }
        }

        WebView webView = (WebView) cordovaWebView.getView();
        // The interface is added before loadUrlFromIntent, so it is present when the page loads.
        webView.addJavascriptInterface(jsBridge, "__LucyConnector__");
        loadUrlFromIntent();
    }

    public final String readRequestedProfile() {
        return null;
    }

    public boolean isWebViewReleased() {
        return this.webViewReleased;
    }

    public void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    public void loadUrlFromIntent() {
        // With no intent there is nothing to load. When the extra "url" is null, only the settings
        // are refreshed.
        if (getIntent() == null) return;

        String url = getIntent().getStringExtra("url");

        configureWebSettings();

        if (url != null) {
            // Only pages served from dialmyapp.com hosts or the API host are loaded
            if (!url.toLowerCase().matches("https?://[a-zA-Z0-9-]*\\.dialmyapp\\.com(:\\d+)?([/?#].*)?")
                    && !url.toLowerCase().matches("https?://" + java.util.regex.Pattern.quote(RestClientConfiguration.getAPIServerHost(application).toLowerCase()) + "([/?#].*)?")) {
                BaseApplication.i("url mismatch; skip loading");
                return;
            }

            if (ConfigFlags.useModernStandardPage) {
                // The flag swaps the standard page for its modern variant by replacing the file
                // name in the URL.
                url = url.replace("standard.html", "standard-modern.html");
            }

            if (getIntent().getBooleanExtra("noOpenEvent", false)) {
                // Appended with "&", so the page gets noOpenEvent=true as an extra query
                // parameter.
                url = url + "&noOpenEvent=true";
                BaseApplication.i("Url noOpenEvent=" + url);
                cordovaWebView.loadUrl(url);
            } else {
                cordovaWebView.loadUrl(url);
            }
        }
    }

    public void handleFirstLaunch() {
        BaseApplication app = application;

        // The first-launch flag is cleared at once, so this branch runs only once, even if the
        // activity is recreated.
        final CompanyProfileManager profileManager = InjectingRef.getManager(app).get(CompanyProfileManager.class);
        boolean f = profileManager.isFirstLaunch();

        BaseApplication.i("firstLaunch=" + f);

        if (f) {
            profileManager.setFirstLaunch(false);
            InboxActivity.openedOnFirstLaunch = true;
            BaseApplication.i("firstLaunch inside");
            final BloomerManager bloomerManager = InjectingRef.getManager(app).get(BloomerManager.class);

            // Waits for the next bloomer update. The listener removes itself first so it fires
            // only once.
            bloomerManager.addListener(new BloomerManager.BloomerListener() {
                @Override
                public void onUpdated() {
                    BaseApplication.i("bloomer updated");
                    bloomerManager.removeListener(this);

                    try {
                        String profileToShow = readRequestedProfile();

                        BaseApplication.i("profileToShow=" + profileToShow);

                        if (!TextUtils.isEmpty(profileToShow) && !"DialMyApp".equals(profileToShow)) {
                            // WebView calls must run on the UI thread, and this callback may run
                            // on another thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CordovaWebView webView = cordovaWebView;
                                    if (webView != null) {
                                        webView.stopLoading();
                                    }
                                }
                            });

                            if (ConfigFlags.showProfileOnFirstLaunch)
                                ViewProfileActivity.showProfile(profileManager, profileToShow);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    public void onSetupComplete() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result goes to the stored plugin. Runtime exceptions from the plugin are logged so
        // they do not escape the activity.
        super.onActivityResult(requestCode, resultCode, intent);
        CordovaPlugin callback = this.activityResultPlugin;
        if (callback != null) {
            try {
                callback.onActivityResult(requestCode, resultCode, intent);
            } catch (RuntimeException e) {
                BaseApplication.i("exception in callback" + e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In the stopped state the web view may not exist, so back falls straight to the default
        // behaviour.
        if (DMAController.getStoppedState(getApplicationContext())) {
            callSuperOnBackPressed();
            return;
        }

        // Back steps through the web view history first and leaves the activity only when there is
        // none.
        if (cordovaWebView.canGoBack()) {
            ((WebView)cordovaWebView.getView()).goBack();
            return;
        }

        callSuperOnBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newconfig) {
        super.onConfigurationChanged(newconfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In the stopped state nothing is built, and later callbacks check the same state before
        // touching the web view.
        if (DMAController.getStoppedState(getApplicationContext()))
            return;

        // The preference can override ConfigFlags.noOpenEventOnActivityRemoved. When it is on and
        // the activity is recreated with the same URL saved by onSaveInstanceState (compared
        // case-insensitively), the noOpenEvent extra makes loadUrlFromIntent mark the reload.
        if (PreferenceManager.getDefaultSharedPreferences(application).getBoolean("dma_no_open_event_on_activity_removed", ConfigFlags.noOpenEventOnActivityRemoved)) {
            if (savedInstanceState != null && getIntent()!= null && getIntent().getStringExtra("url")!= null && getIntent().getStringExtra("url").equalsIgnoreCase(savedInstanceState.getString("urlFromIntent"))) {
                BaseApplication.i("Setting up the noOpenEvent, as activity returned with same url=" + savedInstanceState.getString("urlFromIntent"));
                getIntent().putExtra("noOpenEvent", true);
            }
        }
        initViews();
        initWebView();
        // If permissions are not all granted yet, handleFirstLaunch runs instead from
        // onRequestPermissionsResult for the same request code.
        if (checkPermissions()) {
            handleFirstLaunch();
        }
        initJsBridge();

        if (application.getConfiguration() != null && application.getConfiguration().shouldShowHuaweiDialog() && !huaweiDialogShown) {
            huaweiDialogShown = true;
            UtilsHuawei.handleProtectedAppsAlert(this,
                    getString(StringIds.huawei_dialog_title),
                    getString(StringIds.huawei_dialog_message),
                    getString(StringIds.huawei_dialog_ok_button),
                    getString(StringIds.huawei_dialog_dont_show_again));
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The plugin map is dropped first, so later permission results can no longer reach a
            // plugin.
            pluginsByRequestCode = null;
            // In the stopped state the web view was never built, so only the superclass runs.
            // Returning inside try skips the call at the end.
            if (DMAController.getStoppedState(getApplicationContext())) {
                super.onDestroy();
                return;
            }

            invokeBeforeWebViewDestroyed();
            // Detaches the bridge, removes the view from its container, then releases the engine
            // and drops the reference.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                ((WebView) cordovaWebView.getView()).removeJavascriptInterface("__LucyConnector__");
            }

            ((LinearLayout) findViewById(DialogViewIds.webview)).removeView(cordovaWebView.getView());
            ((WebView) cordovaWebView.getView()).removeAllViews();
            releaseWebView();
            cordovaWebView = null;
        } catch (Throwable t) {
            ld("exception in onDestroy:" + t.getMessage());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (DMAController.getStoppedState(getApplicationContext())) {
            super.onPause();
            return;
        }

        try {
            // Unregisters the call-state listener that onResume registered.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception e) {
            BaseApplication.i("Exception in TelephonyManager listener: " + e);
        }

        if (DMAController.getStoppedState(getApplicationContext())) {
           return;
        }

        super.onPause();
        if (cordovaWebView != null) {
            BaseApplication.i("handlePause for webview");
            // Passes keepRunning as true to Cordova's pause handling.
            cordovaWebView.handlePause(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ld("onRequestPermissionsResult called");
        // For each permission in the result, sends an analytics event such as
        // "READ_PHONE_STATE:0", pairing it with grantResults at the same index (0 granted, -1
        // denied).
        if (requestCode == permissionRequestCode) {
            ld("requestCode=REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS. permissions=" + permissions + " grantResults=" + grantResults);
            int index = 0;
            for (String permission : permissions) {
                GAManager.sendEvent(application, "permissions_result", permission.replace("android.permission.", "") + ":" + grantResults[index]);

                // When READ_PHONE_STATE is among the results, granted or not, user data is
                // refreshed after 30 seconds and a GCM report is scheduled.
                if (Manifest.permission.READ_PHONE_STATE.equalsIgnoreCase(permission)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("force", true);
                    final UserDataManager userDataManager = InjectingRef.getManager(getApplicationContext()).get(UserDataManager.class);
                    userDataManager.executeDelayed(new Runnable() {
                        @Override
                        public void run() {
                            userDataManager.refreshUserData(false);
                        }
                    }, 30, TimeUnit.SECONDS);
                    gcmManager.reportLater(2);
                }
                index ++;
            }

            // Runs the first-launch step that onCreate postponed while permissions were missing.
            handleFirstLaunch();
        }

        else if (pluginsByRequestCode.containsKey(Integer.valueOf(requestCode))) {
            CordovaPlugin callback = (CordovaPlugin) this.pluginsByRequestCode.get(Integer.valueOf(requestCode));
            try {
                // The entry is removed before the plugin is called, so the plugin can request
                // again with the same code.
                this.pluginsByRequestCode.remove(Integer.valueOf(requestCode));
                callback.onRequestPermissionResult(requestCode, permissions, grantResults);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the web view history before the superclass restores the view hierarchy.
        if (cordovaWebView != null )
            ((WebView) cordovaWebView.getView()).restoreState(savedInstanceState);

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        BaseApplication.i("handleResume");
        super.onResume();
        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }

        try {
            // Registered only while resumed; phoneStateListener drives the end-call panel.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            BaseApplication.i("Exception in TelephonyManager listener: " + e);
        }

        if (cordovaWebView != null) {
            BaseApplication.i("handleResume for webview");
            cordovaWebView.handleResume(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getIntent() != null) {
            // Saves the launch URL so onCreate can detect recreation with the same URL.
            outState.putString("urlFromIntent", getIntent().getStringExtra("url"));
        }

        super.onSaveInstanceState(outState);
        if (cordovaWebView != null) {
            ((WebView) cordovaWebView.getView()).saveState(outState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // A preference (default ConfigFlags.stopWebViewInOnStop) can make the activity finish
        // whenever it stops.
        if (PreferenceManager.getDefaultSharedPreferences(application).getBoolean("dma_stop_webview_in_on_stop", ConfigFlags.stopWebViewInOnStop)) {
            finish();
        }
    }

    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            WebViewActivity.this.ld("onCallStateChanged, state=" + state + " , incomingNumber=" + incomingNumber);

            // Ringing and off-hook show the panel only when ConfigFlags.showRejectButton is set
            // and the "DMA_show_reject_button" preference (default true) allows it. Idle always
            // hides it; other states change nothing.
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (ConfigFlags.showRejectButton && application.getPreferences().getBoolean("DMA_show_reject_button", true)) {
                        buttonPanel.setVisibility(View.VISIBLE);
                        endCallButton.setVisibility(View.VISIBLE);
                    }
                    break;

                case TelephonyManager.CALL_STATE_RINGING:
                    if (ConfigFlags.showRejectButton && application.getPreferences().getBoolean("DMA_show_reject_button", true)) {
                        buttonPanel.setVisibility(View.VISIBLE);
                        endCallButton.setVisibility(View.VISIBLE);
                    }
                    break;

                case TelephonyManager.CALL_STATE_IDLE:
                    buttonPanel.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public void requestPermission(CordovaPlugin callback, int requestCode, String permission) {
        // The plugin is stored before the request, so the result can be routed back to it in
        // onRequestPermissionsResult.
        this.pluginsByRequestCode.put(Integer.valueOf(requestCode), callback);
        PermissionRequester.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void requestPermissions(CordovaPlugin callback, int requestCode, String[] permissions) {
        this.pluginsByRequestCode.put(Integer.valueOf(requestCode), callback);
        PermissionRequester.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        this.activityResultPlugin = plugin;
    }

    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        // The command becomes the receiver of onActivityResult. The previous pending flag is kept
        // in lastActivityPending before a non-null command clears it.
        this.activityResultPlugin = command;
        this.lastActivityPending = this.activityPending;
        if (command != null) {
            this.activityPending = false;
        }
        super.startActivityForResult(intent, requestCode);
    }

    public void releaseWebView (){
        // Only an initialized view is torn down: loading stops, plugins are destroyed, then the
        // engine. The released flag is set either way.
        if (cordovaWebView.isInitialized()) {
            cordovaWebView.stopLoading();
            cordovaWebView.getPluginManager().onDestroy();
            cordovaWebView.getEngine().destroy();
            cordovaWebView.hideCustomView();
        }
        this.webViewReleased = true;
    }

}
