/*
 * Integer codes for thirteen event kinds, numbered 0 to 12 with 0 as the unknown case. Code that
 * compares against these values depends on the exact numbers.
 */
package com.cydalor.torrofen.type;

class Constants {
    public static final int EVENT_UNKNOWN = 0;
    public static final int EVENT_DIAGNOSTICS_COMPLETE = 1;
    public static final int EVENT_MANUAL_REQUEST = 2;
    public static final int EVENT_PERIODIC = 3;
    public static final int EVENT_BOOT = 4;
    public static final int EVENT_BOOTSTRAP = 5;
    public static final int EVENT_TRANSFER_COMPLETE = 6;
    public static final int EVENT_DOWNLOAD = 7;
    public static final int EVENT_VALUE_CHANGE = 8;
    public static final int EVENT_CONNECTION_REQUEST = 9;
    public static final int EVENT_LOG_SESSION_AVAILABLE = 10;
    public static final int EVENT_UPLOAD = 11;
    public static final int EVENT_MANUAL_CANCEL = 12;

    /**
     * Public no-argument constructor; every member is static, so an instance holds no state.
     */
    public Constants() {}
}
