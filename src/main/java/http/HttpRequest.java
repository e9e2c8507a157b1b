package http;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the SDK's servers. A URL starting with "/" is relative to the API host
 * (RestClientConfiguration); parameters are added to the query of a GET and to the form body of a
 * POST without a body. Signed and authorized requests carry the device id.
 */
public class HttpRequest {
    public final HttpMethod method;
    public final String url;
    public String body;
    public boolean signed;
    public boolean authorized;
    public boolean followRedirects = true;
    public boolean binary;
    public boolean synchronous;
    public ResponseParser responseHandler = new ResponseCallback();
    public HttpCallback callback;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, String> params = new LinkedHashMap<>();

    public HttpRequest(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
    }

    public HttpRequest(HttpMethod method, URI uri) {
        this(method, uri.toString());
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public void setAuthorized(Boolean authorized) {
        this.authorized = authorized != null && authorized;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public void setBinary(boolean binary) {
        this.binary = binary;
    }

    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    public void setResponseHandler(ResponseParser responseHandler) {
        this.responseHandler = responseHandler;
    }

    public void setParser(ResponseParser parser) {
        this.responseHandler = parser;
    }

    public void setCallback(HttpCallback callback) {
        this.callback = callback;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }
}
