// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails (AWS Pinpoint SDK): only the builder members called.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

import java.util.HashMap;
import java.util.Map;

public class NotificationDetails {

    private String from;
    private Map<String, String> mapData = new HashMap<>();
    private String intentAction;

    public static Builder builder() {
        return new Builder();
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getMapData() {
        return mapData;
    }

    public String getIntentAction() {
        return intentAction;
    }

    public static class Builder {
        private final NotificationDetails details = new NotificationDetails();

        public Builder from(String from) {
            details.from = from;
            return this;
        }

        public Builder mapData(Map<String, String> mapData) {
            details.mapData = mapData == null ? new HashMap<>() : new HashMap<>(mapData);
            return this;
        }

        public Builder intentAction(String intentAction) {
            details.intentAction = intentAction;
            return this;
        }

        public NotificationDetails build() {
            return details;
        }
    }
}
