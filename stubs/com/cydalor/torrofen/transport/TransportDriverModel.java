// Stand-in for com.cydalor.torrofen.transport.TransportDriverModel of the closed TorroFen TR-069 SDK.
package com.cydalor.torrofen.transport;

public enum TransportDriverModel {
    TR069("tr069"),
    AXTRACT("axtract");

    private final String value;

    TransportDriverModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
