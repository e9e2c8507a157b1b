// Stand-in for com.cydalor.torrofen.transport.http.AsyncResponseFetcher of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
// It asks the async endpoint for the state of a deferred response, by the id in the body.
package com.cydalor.torrofen.transport.http;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class AsyncResponseFetcher implements BodyHttpCollector {
    public enum Id {
        Ok, Pending, Expired, Error, Unknown
    }

    private final String endpoint;
    private final int interval;
    private final int attempts;

    private volatile Id id = Id.Pending;
    private volatile String data;
    private volatile Headers dataHeaders;

    public AsyncResponseFetcher(String endpoint, int interval, int attempts) {
        this.endpoint = endpoint;
        this.interval = interval;
        this.attempts = attempts;
    }

    @Override
    public int getID() {
        return Constants.ASYNC_FETCHER_UNIQUE_ID;
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public RequestMode getRequestMode() {
        return RequestMode.SYNC;
    }

    @Override
    public Map<String, String> getHeaders(Map<String, String> headers) {
        return headers;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.Json;
    }

    @Override
    public Map<String, Object> getBodyParameters(Map<String, Object> body) {
        return body;
    }

    /** Reads the state named by the answer's "id" field; the whole answer is kept as the data. */
    @Override
    public void onCompleted(HttpCollectorResponse response) {
        if (response.getStatus() != HttpCollectorResponse.Status.OK || response.getCode() != 200) {
            id = Id.Error;
            return;
        }
        try {
            String state = new JSONObject(response.getMessage()).optString(Constants.ASYNC_RESPONSE_ID);
            Id found = Id.Unknown;
            for (Id candidate : Id.values()) {
                if (candidate.name().equalsIgnoreCase(state)) {
                    found = candidate;
                }
            }
            data = response.getMessage();
            dataHeaders = response.getHeaders();
            id = found;
        } catch (JSONException | NullPointerException e) {
            id = Id.Error;
        }
    }

    public Id getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public Headers getDataHeaders() {
        return dataHeaders;
    }

    public int getInterval() {
        return interval;
    }

    public int getAttempts() {
        return attempts;
    }
}
