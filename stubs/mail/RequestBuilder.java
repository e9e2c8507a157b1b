// Stand-in for mail.RequestBuilder of the mail-sending library the TorroFen SDK bundles (not served by any registry).
// It holds the message; this build carries no SMTP transport, so send() reports failure to the callback.
package mail;

import app.http.ContentType;
import app.http.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    private String host;
    private String username;
    private String password;
    private String port;
    private ContentType contentType;
    private String subject;
    private String from;
    private String body;
    private final List<String> to = new ArrayList<>();
    private final List<String> attachments = new ArrayList<>();
    private RequestCallback callback;

    public RequestBuilder host(String host) { this.host = host; return this; }

    public RequestBuilder username(String username) { this.username = username; return this; }

    public RequestBuilder password(String password) { this.password = password; return this; }

    public RequestBuilder port(String port) { this.port = port; return this; }

    public RequestBuilder contentType(ContentType contentType) { this.contentType = contentType; return this; }

    public RequestBuilder subject(String subject) { this.subject = subject; return this; }

    public RequestBuilder from(String from) { this.from = from; return this; }

    public RequestBuilder body(String body) { this.body = body; return this; }

    public RequestBuilder to(String to) { this.to.add(to); return this; }

    public RequestBuilder attachFile(String path) { this.attachments.add(path); return this; }

    public RequestBuilder callback(RequestCallback callback) { this.callback = callback; return this; }

    public void send() {
        if (callback != null) {
            callback.onFail("no SMTP transport in this build (" + host + ":" + port + ")");
        }
    }
}
