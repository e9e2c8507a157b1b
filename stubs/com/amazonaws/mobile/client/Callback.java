// Stand-in for com.amazonaws.mobile.client.Callback (AWS Mobile Client): the two results of an asynchronous call.
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
