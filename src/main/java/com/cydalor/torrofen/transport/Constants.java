/*
 * Shared constants for the transport package: driver names, error messages, and the async polling
 * defaults that Axtract.Builder starts from.
 */
package com.cydalor.torrofen.transport;

class Constants {
    // known drivers
    public static final String TR069_DRIVER = "tr069";
    public static final String AXTRACT_DRIVER = "axtract";
    public static final String USP_DRIVER = "usp";
    public static final String UNKNOWN_DRIVER = "unknown";

    // error messages for Axtract
    public static final String Error_ENDPOINT_NOT_FOUND = "endpoint not found";
    public static final String Error_EMPTY_KEY = "key is empty";

    // default endpoint used for http operations
    public static final String ASYNC_ENDPOINT = "/getResponseByID";
    /**
     * Axtract.Builder copies these into its fields, and withAsyncIntervalCheck and
     * withAsyncMaxAttempts replace them per builder.
     */
    public static final int ASYNC_INTERVAL_CHECK = 15;
    public static final int MAX_ASYNC_ATTEMPTS = 5;

    public Constants() {
    }
}
