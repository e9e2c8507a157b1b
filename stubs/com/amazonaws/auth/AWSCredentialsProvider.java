// Stand-in for com.amazonaws.auth.AWSCredentialsProvider (AWS Android SDK core): only the type, no member is called.
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
}
