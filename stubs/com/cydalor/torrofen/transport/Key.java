// Stand-in for com.cydalor.torrofen.transport.Key of the closed TorroFen TR-069 SDK: the licence key whose
// decoding (it carries the ACS URL) belongs to the closed core. This stand-in holds the raw key and decodes nothing.
package com.cydalor.torrofen.transport;

public class Key {
    private final String raw;

    public Key(String raw) {
        this.raw = raw;
    }

    /**
     * The ACS URL lives inside the licensed key, in a format only the closed SDK reads; no key is
     * made or read here, so there is no URL.
     */
    public String getUrl() {
        throw new IllegalStateException("licence key " + (raw == null || raw.isEmpty() ? "missing" : "not readable") + ": the TorroFen core is not part of this build");
    }
}
