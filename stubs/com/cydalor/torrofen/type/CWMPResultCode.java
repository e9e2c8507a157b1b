// Stand-in for com.cydalor.torrofen.type.CWMPResultCode of the closed TorroFen TR-069 SDK (only the members the first-commit files use; 0 is CWMP success).
package com.cydalor.torrofen.type;

public enum CWMPResultCode {
    SUCCESS(0);

    private final int value;

    CWMPResultCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
