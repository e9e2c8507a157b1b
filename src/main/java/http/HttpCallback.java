package http;

/** Receives the response of a request sent with NetConnection.sendAsync. */
public interface HttpCallback {
    void onResponse(HttpResponse response);
}
