// Stand-in for com.cydalor.torrofen.type.LogLevel of the closed TorroFen TR-069 SDK.
package com.cydalor.torrofen.type;

public enum LogLevel {
    ERROR, WARNING, INFO, DEBUG
}
