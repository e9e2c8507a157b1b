// Stand-in for com.cydalor.torrofen.transport.http.BodyHttpCollector of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.transport.http;

import java.util.Map;

public interface BodyHttpCollector extends HttpCollector {
    BodyType getBodyType();

    Map<String, Object> getBodyParameters(Map<String, Object> body);
}
