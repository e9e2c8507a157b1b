// Stand-in for the Qualtrics Digital SDK (com.qualtrics.digital), which is not served on Maven Central: no intercept is ever targeted here.
package com.qualtrics.digital;

import android.content.Context;

public final class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    public final Properties properties = new Properties();
    private boolean initialized;

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, String extRefId, Context context) {
        initialized = true;
    }

    /** Without the Qualtrics service no intercept passes its targeting. */
    public void evaluateIntercept(String interceptId, IQualtricsInterceptEvaluationCallback callback) {
        callback.run(new TargetingResult(false, initialized ? "no Qualtrics service" : "project not initialized"));
    }

    public boolean displayIntercept(Context context, String interceptId) {
        return false;
    }
}
