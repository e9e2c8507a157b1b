// Stand-in for com.cydalor.torrofen.type.CWMPResultCode of the closed TorroFen TR-069 SDK (only the constant the first-commit files use).
package com.cydalor.torrofen.type;

public enum CWMPResultCode {
    SUCCESS
}
