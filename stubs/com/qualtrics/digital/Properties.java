// Stand-in for the Qualtrics Digital SDK's custom properties (com.qualtrics.digital), which is not served on Maven Central.
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

public final class Properties {
    private final Map<String, String> strings = new HashMap<>();

    public void setString(String key, String value) {
        strings.put(key, value);
    }
}
