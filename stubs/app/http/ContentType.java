// Stand-in for app.http.ContentType of the mail-sending library the TorroFen SDK bundles (not served by any registry).
package app.http;

public enum ContentType {
    PLAIN
}
