// Stand-in for com.cydalor.torrofen.transport.http.HttpCollector of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.transport.http;

import java.util.Map;

public interface HttpCollector extends OnCompletedListener {
    int getID();

    String getEndpoint();

    RequestMode getRequestMode();

    /** Headers to send, given the ones passed with the call (may be null). */
    Map<String, String> getHeaders(Map<String, String> headers);
}
