// Stand-in for com.cydalor.torrofen.transport.TransportDriverBuilder of the closed TorroFen TR-069 SDK.
package com.cydalor.torrofen.transport;

public interface TransportDriverBuilder {
    TransportDriver deserialize(Object data);
}
