// Stand-in for com.cydalor.torrofen.transport.http.QueryHttpCollector of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.transport.http;

import java.util.Map;

public interface QueryHttpCollector extends HttpCollector {
    Map<String, String> getQueryParameters(Map<String, Object> query);
}
