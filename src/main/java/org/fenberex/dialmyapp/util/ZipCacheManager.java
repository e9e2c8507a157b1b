package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/** Downloaded archives and prefetched files kept under files/DialMyApp/zipcache, by URL. */
public class ZipCacheManager {
    public final BaseApplication application;
    public final File dir;

    public ZipCacheManager(Context context) {
        application = InjectingRef.getApplicationInstance(context);
        dir = new File(application.getConfiguration().getFilesDir(application), "zipcache");
        dir.mkdirs();
    }

    public File fileFor(String url) {
        return new File(dir, Base64.encodeToString(url.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
    }

    /** The cached file of the URL, or null. */
    public File getIfCached(String url) {
        File f = fileFor(url);
        return f.exists() ? f : null;
    }

    public void put(String url, byte[] content) {
        try {
            FileOutputStream out = new FileOutputStream(fileFor(url));
            out.write(content);
            out.close();
        } catch (IOException e) {
            BaseApplication.e("zip cache: " + e);
        }
    }
}
