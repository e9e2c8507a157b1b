// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): only the members called; with no messaging service here the token never arrives (a real Play services task that is never completed).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;
    private final Task<String> token = new TaskCompletionSource<String>().getTask();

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
