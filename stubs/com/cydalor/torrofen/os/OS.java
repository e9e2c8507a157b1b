// Stand-in for com.cydalor.torrofen.os.OS of the closed TorroFen TR-069 SDK (host-OS facts; only the members the first-commit files use).
package com.cydalor.torrofen.os;

abstract class OS {
    public abstract String getSerialNumber();

    public abstract String getManufacturer();

    public abstract String getModel();
}
