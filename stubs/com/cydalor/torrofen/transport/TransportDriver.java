// Stand-in for com.cydalor.torrofen.transport.TransportDriver of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.transport;

public interface TransportDriver {
    Key extract();

    String getRawKey();

    TransportDriverModel getType();

    Object serialize();
}
