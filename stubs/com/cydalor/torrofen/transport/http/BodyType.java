// Stand-in for com.cydalor.torrofen.transport.http.BodyType of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.transport.http;

public enum BodyType {
    Json, FormData
}
