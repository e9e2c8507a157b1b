package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads files and packaged assets ("asset:///path" or "http://anyhost/assets/path") as text or bytes; null when missing. */
public class StreamUtils {
    public static String getStreamContents(File file) {
        if (file == null || !file.exists()) return null;
        try {
            return getStreamContents(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    public static String getStreamContents(InputStream in) {
        byte[] bytes = getBytes(in);
        if (bytes == null) return null;
        try {
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] getBytes(InputStream in) {
        if (in == null) return null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) >= 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String assetPath(String url) {
        if (url.startsWith("asset:///")) return url.substring("asset:///".length());
        int i = url.indexOf("/assets/");
        return i >= 0 ? url.substring(i + "/assets/".length()) : url;
    }

    public static InputStream openAsset(Context context, String url) {
        try {
            return context.getAssets().open(assetPath(url));
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] getAssetAsByteArray(Context context, String url) {
        return getBytes(openAsset(context, url));
    }
}
