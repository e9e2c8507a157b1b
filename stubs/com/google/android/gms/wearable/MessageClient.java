// Stand-in for com.google.android.gms.wearable.MessageClient (Google Play services wearable): only sendMessage; with no Play services there is no connected node, so the returned task fails.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        return Tasks.forException(new IllegalStateException("Google Play services are not available"));
    }
}
