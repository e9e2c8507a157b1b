// Stand-in for the Qualtrics Digital SDK's targeting result (com.qualtrics.digital), which is not served on Maven Central.
package com.qualtrics.digital;

public final class TargetingResult {
    private final boolean passed;
    private final String error;

    public TargetingResult(boolean passed, String error) {
        this.passed = passed;
        this.error = error;
    }

    public boolean passed() {
        return passed;
    }

    public String getError() {
        return error;
    }
}
