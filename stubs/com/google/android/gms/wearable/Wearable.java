// Stand-in for com.google.android.gms.wearable.Wearable (Google Play services wearable): only getMessageClient.
package com.google.android.gms.wearable;

import android.content.Context;

public class Wearable {

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }
}
