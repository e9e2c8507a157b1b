/*
 * Holds the parameter names under which diagnostic results are reported, grouped into summary
 * names, in-progress names and extra byte, packet and timing names. The class only carries string
 * constants and keeps no state.
 */
package com.cydalor.torrofen.tr143;

class Constants {

    public static final String SUMMARY_DIAGNOSTIC_STATE = "DiagnosticsState";
    public static final String SUMMARY_SUCCESS_COUNT = "SuccessCount";
    public static final String SUMMARY_FAILURE_COUNT = "FailureCount";
    public static final String SUMMARY_AVG_TIME = "AverageResponseTime";
    public static final String SUMMARY_MIN_TIME = "MinimumResponseTime";
    public static final String SUMMARY_MAX_TIME = "MaximumResponseTime";
    public static final String SUMMARY_AVG_SPEED = "AverageSpeed";

    /**
     * The in-progress names equal the summary ones, so SUMMARY_AVG_TIME and INPROGRESS_AVG_TIME
     * both resolve to AverageResponseTime, and a map keyed by these strings cannot hold both.
     */
    public static final String INPROGRESS_AVG_TIME = "AverageResponseTime";
    public static final String INPROGRESS_AVG_SPEED = "AverageSpeed";

    /**
     * Unlike the standard names around it, this one carries a vendor-prefixed form.
     */
    public static final String CUSTOM_RESULT = "X_CYDALOR-COM_CustomResult";
    public static final String SUMMARY_TOTAL_BYTES_RECEIVED = "TotalBytesReceived";
    public static final String SUMMARY_TOTAL_BYTES_SENT = "TotalBytesSent";
    public static final String SUMMARY_TEST_BYTES_RECEIVED = "TestBytesReceived";
    public static final String SUMMARY_TEST_BYTES_SENT = "TestBytesSent";
    public static final String SUMMARY_PACKET_SENT = "PacketsSent";
    public static final String SUMMARY_PACKET_LOSS = "PacketLoss";
    public static final String SUMMARY_JITTER = "Jitter";
    public static final String SUMMARY_BOM_TIME = "BOMTime";
    public static final String SUMMARY_EOM_TIME = "EOMTime";
    public static final String SUMMARY_ROM_TIME = "ROMTime";
    public static final String SUMMARY_OPEN_RESPONSE = "TCPOpenResponseTime";
    public static final String SUMMARY_OPEN_REQUEST = "TCPOpenRequestTime";

    public Constants() {
    }
}
