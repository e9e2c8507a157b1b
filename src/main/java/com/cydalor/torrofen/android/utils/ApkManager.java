package com.cydalor.torrofen.android.utils;

import static com.cydalor.torrofen.android.utils.Constants.DEFAULT_LOG_TAG;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.cydalor.torrofen.AxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class allows installation, uninstallation and start of packages. The installation process can be either
 * silent or non-silent depending on the proper permissions.
 */
public class ApkManager {
    /**
     * From Android N on, the installer gets a content URI through ACTION_INSTALL_PACKAGE; older
     * releases take a file URI through ACTION_VIEW with the APK MIME type.
     */
    private static Intent installIntent(Context context, File file) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setData(uriFromFile(context, file));
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uriFromFile(context, file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Both branches need this so the installer can read the URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
    /**
     * Install a package from its file.
     *
     * @param context a context object
     * @param file the package file
     */
    public static void installPackage(Context context, File file) {
        // Only a device owner can install without user interaction; everyone else gets a
        // notification that opens the installer when tapped, and a notification failure is only
        // logged.
        if (AdmReceiver.hasDeviceOwnerPrivileges(context)) {
            Log.d(DEFAULT_LOG_TAG,"The application has device owner privilege, calling installPackageSilently");
            installPackageSilently(context, file);
        } else {
            Intent intent = installIntent(context, file);
            try {
                NotificationManager.createNotification(context, NotificationManager.NotificationType.PACKAGE_ACTION, "Install package", "Click here to install package", intent);
            } catch (AxException exc) {
                Log.e(DEFAULT_LOG_TAG,"ApkManager installPackage()", exc);
            }
        }
    }

    /**
     * Create package installation session and commit.
     *
     * @param context a context object
     * @param file the package file
     */
    private static void installPackageSilently(Context context, File file) {
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);

        int sessionId;
        try {
            sessionId = packageInstaller.createSession(params);
            PackageInstaller.Session session = packageInstaller.openSession(sessionId);

            // A length of -1 tells the session the size is not known in advance.
            try (OutputStream out = session.openWrite("apk" , 0, -1)) {
                try(InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[2048];
                    int bytesRead;
                    // read() returns -1 only at end of file, so the loop copies until then; a 0
                    // return is not treated as the end.
                    while ((bytesRead = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, bytesRead);
                    }
                }
            }

            // Both streams are closed by the try blocks above before commit, which the session
            // requires.
            Intent intent = new Intent(context, ApkManager.class);
            intent.setAction("com.cydalor.torrofen.APK_INSTALLATION_ACTION");
            PendingIntent pending_intent;
            // FLAG_IMMUTABLE exists only from API 23, so older releases pass no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pending_intent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pending_intent = PendingIntent.getActivity(context, 0, intent, 0);
            }

            // Commit returns at once; the install result arrives later through this sender, not
            // here.
            IntentSender status = pending_intent.getIntentSender();
            session.commit(status);
        } catch (IOException exc) {
            Log.e(DEFAULT_LOG_TAG,"ApkManager installPackageSilently()", exc);
        }
    }

    /**
     * Start a package by its package name.
     *
     * @param context a context object
     * @param package_name the package name
     */
    public static void startPackage(Context context, String package_name) {
        // Null means the package is not installed or has no launcher activity; either way nothing
        // is started.
        Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(package_name);
        if (appIntent != null) {
            context.startActivity(appIntent);
        } else {
            Log.d(DEFAULT_LOG_TAG, String.format("Application with package name: %s does not exist, skipping ApkManager.startPackage()", package_name));
        }
    }

    private static Intent uninstallIntent(Context context, String package_id) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + package_id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return intent;
    }

    /**
     * Uninstall a package by its package name.
     *
     * @param context a context object
     * @param package_id the package name
     */
    public static void uninstallPackage(Context context, String package_id) {
        if (AdmReceiver.hasDeviceOwnerPrivileges(context)) {
            Log.d(DEFAULT_LOG_TAG,"The application has device owner privilege, calling uninstallPackageSilently");
            uninstallPackageSilently(context, package_id);
        } else {
            Intent intent = uninstallIntent(context, package_id);
            try {
                NotificationManager.createNotification(context, NotificationManager.NotificationType.PACKAGE_ACTION, "Uninstall package", "Click here to uninstall package", intent);
            } catch (AxException exc) {
                Log.e(DEFAULT_LOG_TAG,"ApkManager uninstallPackage()", exc);
            }
        }
    }

    /**
     * Ask to uninstall a package using the PackageInstaller API.
     *
     * @param context a context object
     * @param package_id the package name
     */
    private static void uninstallPackageSilently(Context context, String package_id) {
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();

        Intent intent = new Intent(context, ApkManager.class);
        intent.setAction("com.cydalor.torrofen.APK_UNINSTALLATION_ACTION");
        PendingIntent pending_intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pending_intent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pending_intent = PendingIntent.getActivity(context, 0, intent, 0);
        }

        IntentSender status = pending_intent.getIntentSender();
        try {
            // The request returns at once; its outcome goes to the status sender, and any
            // exception is only logged.
            packageInstaller.uninstall(package_id, status);
        } catch (Exception exc) {
            Log.e(DEFAULT_LOG_TAG, "ApkManager uninstallPackageSilently()", exc);
        }
    }

    private static Uri uriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the FileProvider declared for this app and the file must
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException. File URIs cannot be passed to other apps from N on.
            return FileProvider.getUriForFile(context, "com.cydalor.torrofen.provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
