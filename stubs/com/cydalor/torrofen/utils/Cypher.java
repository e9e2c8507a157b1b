// Stand-in for com.cydalor.torrofen.utils.Cypher of the closed TorroFen TR-069 SDK (its cipher and keys are not part of this build).
package com.cydalor.torrofen.utils;

public final class Cypher {

    private Cypher() {
    }

    /** The SDK's cipher is closed; nothing is decrypted here. */
    public static String decrypt(String data) {
        throw new UnsupportedOperationException("the TorroFen cipher is not part of this build");
    }
}
