// Stand-in for com.amazonaws.mobile.client.AWSMobileClient (AWS Mobile Client): only the members called; initialising reports a user state at once, no AWS call is made.
package com.amazonaws.mobile.client;

import android.content.Context;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

public final class AWSMobileClient implements AWSCredentialsProvider {

    private static AWSMobileClient instance;

    private AWSMobileClient() {
    }

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) {
            instance = new AWSMobileClient();
        }
        return instance;
    }

    public void initialize(Context context, AWSConfiguration awsConfiguration, Callback<UserStateDetails> callback) {
        callback.onResult(new UserStateDetails());
    }
}
