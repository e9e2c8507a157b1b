// Stand-in for com.cydalor.torrofen.android.utils.NotificationManager of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen.android.utils;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cydalor.torrofen.AxException;

public final class NotificationManager {
    public enum NotificationType {
        PACKAGE_ACTION
    }

    private static final String CHANNEL_ID = "com.cydalor.torrofen";

    private NotificationManager() {
    }

    /** Posts a notification that starts the intent when tapped. */
    public static void createNotification(Context context, NotificationType type, String title, String text, Intent intent) throws AxException {
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            throw new AxException("notification service unavailable");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent pending = PendingIntent.getActivity(context, type.ordinal(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true);
        try {
            manager.notify(type.ordinal(), builder.build());
        } catch (SecurityException e) {
            throw new AxException(e.getMessage());
        }
    }
}
