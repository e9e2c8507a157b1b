// Stand-in for the Qualtrics Digital SDK's intercept callback (com.qualtrics.digital), which is not served on Maven Central.
package com.qualtrics.digital;

public interface IQualtricsInterceptEvaluationCallback {
    void run(TargetingResult targetingResult);
}
