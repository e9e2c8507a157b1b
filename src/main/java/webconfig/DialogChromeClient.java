/*
 * Takes over the WebView's browser-chrome callbacks for a Cordova system engine. It registers
 * itself on the engine's view when constructed and shows JavaScript alert() and confirm() as
 * native titled dialogs. The web console is sent to the app log. Requests for non-dialog pop-up
 * windows get a fresh WebView, and prompt() keeps the behaviour of the base class.
 */
package webconfig;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebChromeClient;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.fenberex.dialmyapp.app.BaseApplication;

public class DialogChromeClient extends SystemWebChromeClient {

    public SystemWebViewEngine engine;
    public Context context;
    /**
     * The title is shown on every alert and confirm dialog.
     */
    public String title;

    /**
     * @param title Title to be displayed in the alert dialog.
     */
    public DialogChromeClient(Context context, String title, CordovaPreferences prefs, SystemWebViewEngine engine) {
        super(engine);
        this.engine = engine;
        this.context = context;
        this.title = title;
        ((SystemWebView) engine.getView()).setWebChromeClient(this);
    }

    /**
     * Every way the dialog can be closed must finish the JsResult: cancel via back or outside
     * touch, confirm via OK. Otherwise the page's script stays blocked waiting for an answer.
     * Callers can add more buttons before showing the dialog.
     */
    public final AlertDialog.Builder createAlertBuilder(CharSequence message, final JsResult result) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                result.cancel();
            }
        }).setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // This older overload carries no level, so everything it receives is logged as info.
        BaseApplication.i("WebConsole: " + sourceID + ":" + lineNumber + "\t" + message);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only messages at ERROR level go to the error log. Warnings, debug and tip messages are
        // logged as info.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR)
            BaseApplication.e("WebConsole: " + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + "\t" + consoleMessage.message());
        else
            BaseApplication.i("WebConsole: " + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + "\t" + consoleMessage.message());
        // Returning true marks the message as handled, so the WebView does not log it again in its
        // default way.
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        // Returning false tells the WebView that no window was created, so dialog-style pop-ups
        // are refused.
        if (dialog)
            return false;

        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        // The new WebView is not attached to any layout or given a client here; the pop-up's
        // content simply loads into it.
        WebView newWebView = new WebView(context);
        transport.setWebView(newWebView);
        // Sending the message hands the transport back to the WebView that made the request, which
        // then loads the new window into newWebView. Without this step the request is never
        // answered.
        resultMsg.sendToTarget();

        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder dlg = createAlertBuilder(message, result);
        dlg.create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder dlg = createAlertBuilder(message, result);
        // Cancel maps to result.cancel(), so the page's confirm() returns false; OK, from the
        // shared builder, makes it return true.
        dlg.setNegativeButton(android.R.string.cancel, new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        dlg.create().show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        // Prompts are left to SystemWebChromeClient and get no native dialog from this class.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
