// Stand-in for com.cydalor.torrofen.datamodel.HookType of the closed TorroFen TR-069 SDK.
package com.cydalor.torrofen.datamodel;

public enum HookType {
    READ
}
