// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile (AWS Pinpoint SDK): only the members called.
package com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EndpointProfile {

    private final Map<String, List<String>> attributes = new HashMap<>();
    private EndpointProfileUser user;

    public void addAttribute(String name, List<String> values) {
        attributes.put(name, values);
    }

    public void setUser(EndpointProfileUser user) {
        this.user = user;
    }
}
