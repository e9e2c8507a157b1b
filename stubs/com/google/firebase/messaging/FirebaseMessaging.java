// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): only the members called; with no messaging service here the token never arrives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;
    private final Task<String> token = new Task<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return token;
    }
}
