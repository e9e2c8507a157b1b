// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient (AWS Pinpoint SDK): only the members called; the endpoint profile is kept in memory.
package com.amazonaws.mobileconnectors.pinpoint.targeting;

import android.util.Log;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;

public class TargetingClient {

    private final EndpointProfile endpointProfile = new EndpointProfile();

    public EndpointProfile currentEndpoint() {
        return endpointProfile;
    }

    public void updateEndpointProfile(EndpointProfile profile) {
        Log.d("Pinpoint", "endpoint updated");
    }
}
