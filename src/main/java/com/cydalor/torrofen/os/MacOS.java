/*
 * Reports device identity on macOS by parsing the serial number out of the output of ioreg -l,
 * while manufacturer and model come back as fixed strings.
 */
package com.cydalor.torrofen.os;

class MacOS extends OS {

    public MacOS() {
        super();
    }

    /**
     * @return serial number of the device
     */
    @Override
    public String getSerialNumber() {
        CommandResult res = Command.run("/usr/sbin/ioreg", "-l");

        // A failed command or a missing key yields an empty string rather than an exception.
        if (!res.success()) {
            return "";
        }

        String sn = res.find("IOPlatformSerialNumber");
        if (sn.isEmpty()) {
            return "";
        }

        // Keeps the last space-separated token without quotes, so a found text ending in = "C02X"
        // gives C02X.
        String[] tmp = sn.split(" ");
        return tmp[tmp.length - 1].trim().replace("\"", "");
    }

    /**
     * @return manufacturer name
     */
    @Override
    public String getManufacturer() {
        return "Apple";
    }

    /**
     * @return model name
     */
    @Override
    public String getModel() {
        return "unavailable";
    }
}
