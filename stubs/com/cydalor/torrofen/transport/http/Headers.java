// Stand-in for com.cydalor.torrofen.transport.http.Headers of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.transport.http;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Headers {
    private final Map<String, List<String>> values;

    public Headers(Map<String, List<String>> values) {
        this.values = values != null ? values : Collections.<String, List<String>>emptyMap();
    }
}
