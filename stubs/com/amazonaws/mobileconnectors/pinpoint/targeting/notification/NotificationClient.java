// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient (AWS Pinpoint SDK): only the members called; a campaign push is handled locally as the library does (no server).
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import java.util.List;
import java.util.Map;

public class NotificationClient {

    private static final String CHANNEL_ID = "PINPOINT.NOTIFICATION";

    private final PinpointConfiguration configuration;
    private String deviceToken;

    public NotificationClient(PinpointConfiguration configuration) {
        this.configuration = configuration;
    }

    public void registerDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * In the foreground, unless the configuration posts there too, the app is told so; otherwise a notification with
     * the push's title and body is posted, whose tap opens the push's deep link (or the app) as a link from outside.
     */
    public PushResult handleCampaignPush(NotificationDetails notificationDetails) {
        Context context = configuration.getAppContext();
        if (!configuration.getShouldPostNotificationsInForeground() && isAppInForeground(context)) {
            return PushResult.APP_IN_FOREGROUND;
        }
        Map<String, String> data = notificationDetails.getMapData();
        String deeplink = data.get("pinpoint.deeplink");
        Intent open = deeplink != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = data.hashCode();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notificações", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        manager.notify(id, builder
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(data.get("pinpoint.notification.title"))
                .setContentText(data.get("pinpoint.notification.body"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
        return PushResult.POSTED_NOTIFICATION;
    }

    private static boolean isAppInForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What handling a push notification came to. */
    public enum PushResult {
        POSTED_NOTIFICATION,
        APP_IN_FOREGROUND,
        OPTED_OUT,
        SILENT,
        NOT_HANDLED
    }
}
