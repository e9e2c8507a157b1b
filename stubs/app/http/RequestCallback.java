// Stand-in for app.http.RequestCallback of the mail-sending library the TorroFen SDK bundles (not served by any registry).
package app.http;

public interface RequestCallback {
    long getTimeout();

    void onFail(String error);

    void onSuccess();
}
