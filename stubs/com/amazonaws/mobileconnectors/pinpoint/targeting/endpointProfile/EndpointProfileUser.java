// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser (AWS Pinpoint SDK): only the members called.
package com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile;

public class EndpointProfileUser {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
