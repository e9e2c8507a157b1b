// Stand-in for com.cydalor.torrofen.transport.http.RequestMode of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.transport.http;

public enum RequestMode {
    SYNC, ASYNC
}
