package http;

import java.util.HashMap;
import java.util.Map;

/**
 * What came back for a request: status, headers (names in lower case), the raw text and the body
 * as the request's parser made it. A failed connection gives status 0 and a null body.
 */
public class HttpResponse {
    public final int statusCode;
    public final Map<String, String> headers = new HashMap<>();
    public final String responseText;
    public final Object body;

    public HttpResponse(int statusCode, Map<String, String> headers, String responseText, Object body) {
        this.statusCode = statusCode;
        if (headers != null) this.headers.putAll(headers);
        this.responseText = responseText;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getResponseText() {
        return responseText;
    }

    public Object getBody() {
        return body;
    }

    public Object getResult() {
        return body;
    }
}
