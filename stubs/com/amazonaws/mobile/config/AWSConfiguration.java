// Stand-in for com.amazonaws.mobile.config.AWSConfiguration (AWS Android SDK core): only the constructor called; keeps the raw resource id of the configuration file.
package com.amazonaws.mobile.config;

import android.content.Context;

public class AWSConfiguration {

    private final int configurationResourceId;

    public AWSConfiguration(Context context, int configurationResourceId) {
        this.configurationResourceId = configurationResourceId;
    }
}
