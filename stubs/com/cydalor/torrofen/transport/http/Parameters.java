// Stand-in for com.cydalor.torrofen.transport.http.Parameters of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.transport.http;

import com.cydalor.torrofen.utils.Option;

import java.util.List;
import java.util.Map;

public class Parameters {
    private final Option<Map<String, Object>> body;
    private final Option<Map<String, String>> headers;
    private final Option<Map<String, Object>> query;
    private final Option<List<String>> path;

    /** Any argument may be null for "not given". */
    public Parameters(Map<String, Object> body, Map<String, String> headers,
                      Map<String, Object> query, List<String> path) {
        this.body = body != null ? Option.Some(body) : Option.<Map<String, Object>>None();
        this.headers = headers != null ? Option.Some(headers) : Option.<Map<String, String>>None();
        this.query = query != null ? Option.Some(query) : Option.<Map<String, Object>>None();
        this.path = path != null ? Option.Some(path) : Option.<List<String>>None();
    }

    public Option<Map<String, Object>> getBodyParameters() {
        return body;
    }

    public Option<Map<String, String>> getHeaderParameters() {
        return headers;
    }

    public Option<Map<String, Object>> getQueryParameters() {
        return query;
    }

    public Option<List<String>> getPathParameters() {
        return path;
    }
}
