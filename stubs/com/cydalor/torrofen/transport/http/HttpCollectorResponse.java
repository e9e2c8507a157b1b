// Stand-in for com.cydalor.torrofen.transport.http.HttpCollectorResponse of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.transport.http;

public class HttpCollectorResponse {
    public enum Status {
        OK, INTERNAL_ERROR, ATTEMPTS_EXCEEDED
    }

    private final Status status;
    private final int code;
    private final String message;
    private final Headers headers;

    private HttpCollectorResponse(Status status, int code, String message, Headers headers) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.headers = headers;
    }

    public static HttpCollectorResponse ok(int code, String message, Headers headers) {
        return new HttpCollectorResponse(Status.OK, code, message, headers);
    }

    public static HttpCollectorResponse internalError(String message) {
        return new HttpCollectorResponse(Status.INTERNAL_ERROR, 0, message, null);
    }

    public static HttpCollectorResponse attemptsExceeded() {
        return new HttpCollectorResponse(Status.ATTEMPTS_EXCEEDED, 0, Constants.Error_ATTEMPTS_EXCEEDED, null);
    }

    public Status getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Headers getHeaders() {
        return headers;
    }
}
