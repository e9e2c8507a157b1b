/*
 * Keeps a local directory of resource files together with a JSON map from each file name to its
 * MD5 hash, and serves those files back when given asset or zip URLs. configure loads the map from
 * one of three stored formats, falling back to a bundled asset. doSend runs under the shared LOCK:
 * it checks local files against the map, fetches the current map from the server with an ETag, and
 * compares the two with collectChanges. It then fetches the changed files either as base64 in a
 * POST response or one by one from a CDN. Writes to files and to the stored map take fileLock's
 * write lock, and openResource reads under its read lock.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import streams.StreamCopier;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.util.StreamUtils;

import http.BytesResponseParser;
import http.JsonResponseHandler;

import webconfig.ConfigFlags;
import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;

public class WellknownManager extends ValueReportingSubsystem {

    /**
     * Callback for each file written by applyPostUpdates; a true return from any listener counts
     * as a failed update, so the new map and ETag are not persisted.
     */
    public abstract static class FileUpdateListener
    {
        public abstract boolean onFileUpdated(File file, String url, String md5);
    }

    /**
     * Write lock is held by applyPostUpdates, writeFile and storeJSON while they write;
     * openResource takes the read lock so it cannot read a file during one of those writes.
     */
    public final ReentrantReadWriteLock fileLock = new ReentrantReadWriteLock();
    public final Collection<FileUpdateListener> listeners = Collections.synchronizedCollection(new ArrayList<FileUpdateListener>());

    /**
     * Only resolves the directory and the three candidate map files; wellknownJSON stays unset
     * until configure or reinitialize loads it.
     */
    public WellknownManager(Context cxt) {
        super(cxt, "WellknownManager", "<unused url>");

        wellknown = new File(application.getConfiguration().getFilesDir(cxt), "wellknown");
        wellknown.mkdirs();
        wellknownJSON1 = new File(wellknown, "wellknown.json");
        wellknownJSON2 = new File(wellknown, "wellknown_enc.json");
        wellknownJSON3 = new File(wellknown, "wellknown_encrypted.json");
    }

    public static boolean isAssetPath(String s) {
        return s.matches("(http|https)://.*/assets.*");
    }

    public static boolean isZipPath(String s) {
        return s.matches("zip://.*/wellknown_.*");
    }

    /**
     * Gives lowercase hex, two characters per byte, so the 16-byte digest becomes 32 characters;
     * the byte -1 masks to 255 and gives "ff", and 10 gives "a", which the loop pads to "0a".
     */
    public static String md5Hex(final byte[] buf) {
        try {
            final MessageDigest sha256 = MessageDigest.getInstance("MD5");
            sha256.update(buf);
            final byte[] bytes = sha256.digest();
            final StringBuilder sb = new StringBuilder();
            for (final byte b : bytes) {
                String bh = Integer.toHexString(b & 0xFF);
                while (bh.length() < 2) {
                    bh = "0" + bh;
                }
                sb.append(bh);
            }
            return sb.toString();
        }
        catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Recomputes the MD5 of every file named in the map, reading it from the wellknown directory
     * or, if it is not there, from the bundled assets. Entries whose bytes are missing or do not
     * match are dropped. If any was dropped, the trimmed map replaces wellknownJSON and is stored,
     * so the next collectChanges reports those files as new. An entry that throws is logged and
     * left out, but does not by itself cause the replacement.
     */
    public final void verifyLocalFiles() {
        boolean allok = true;
        JSONObject file_hashes = new JSONObject();

        for (Iterator<String> it = wellknownJSON.keys(); it.hasNext(); ) {
            try {
                String fileName = it.next();
                String extpectedHash = wellknownJSON.getString(fileName);
                File f = new File(wellknown, fileName);
                byte[] bytes;
                if(f.exists()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    FileInputStream fs = new FileInputStream(f);
                    try {
                        StreamCopier.copy(fs, out);
                    } finally {
                        fs.close();
                    }
                    bytes = out.toByteArray();
                } else {
                    // Same asset URL form openResource uses, here with the slash added because
                    // fileName carries none.
                    bytes = StreamUtils.getAssetAsByteArray(application, "http://anyhost/assets/" + fileName);
                }

                // Compared case-insensitively because md5Hex yields lowercase while the stored
                // hash may use either case.
                if( bytes != null && extpectedHash.equalsIgnoreCase(md5Hex(bytes)) ) {
                    file_hashes.put(fileName, extpectedHash);
                } else {
                    allok = false;
                }
            } catch (JSONException e) {
                e(e);
            } catch (IOException e) {
                e(e);
            }
        }
        // The map is replaced only on a mismatch, so a fully valid store keeps the same object;
        // doSend relies on that identity to decide whether to send its ETag.
        if(!allok) {
            try {
                wellknownJSON = file_hashes;
                storeJSON(wellknownJSON);
            }
            catch (IOException e) {
                e(e);
            }
        }
    }

    /**
     * The cache key is the given string itself.
     */
    public Object toCacheKey(final String currentUserData) {
        return currentUserData;
    }

    /**
     * Re-resolves the directory and map file paths from the configuration's current files
     * directory, then reloads the map from there.
     */
    public void reinitialize()
    {
        wellknown = new File(application.getConfiguration().getFilesDir(application), "wellknown");
        wellknown.mkdirs();
        wellknownJSON1 = new File(wellknown, "wellknown.json");
        wellknownJSON2 = new File(wellknown, "wellknown_enc.json");
        wellknownJSON3 = new File(wellknown, "wellknown_encrypted.json");
        configure();
    }

    @Override
    public void configure()
    {
        // Loads the map, preferring the encrypted file when FF_54 is set, then the encoded file,
        // then the plain file. The plain file is always rewritten through storeJSON and deleted.
        // The encoded file is deleted only under FF_54, because otherwise storeJSON writes that
        // same file. Any failure, including a missing plain file, falls back to the bundled map.
        super.configure();
        try {
            if(ConfigFlags.FF_54 && wellknownJSON3.exists())
            {
                String fs = BaseApplication.readEncryptedFile(application, wellknown, "wellknown_encrypted.json");
                wellknownJSON = new JSONObject(fs);
            }
            else if(wellknownJSON2.exists()) {
                String f = StreamUtils.getStreamContents(new FileInputStream(wellknownJSON2));
                wellknownJSON = new JSONObject(BaseApplication.decode(f));
                if( ConfigFlags.FF_54 ) {
                    storeJSON(wellknownJSON);
                    wellknownJSON2.delete();
                }
            }
            else {
                String f = StreamUtils.getStreamContents(new FileInputStream(wellknownJSON1));
                wellknownJSON = new JSONObject(f);
                storeJSON(wellknownJSON);
                wellknownJSON1.delete();
            }
        } catch (Exception e) {

            // Fallback: the "resources" object of the bundled platform/wellknown.json; if that
            // fails too, an empty map. Either one is stored so the next start finds a saved map.
            try {
                InputStream is = application.getAssets().open("platform/wellknown.json");
                String f = StreamUtils.getStreamContents(is);
                wellknownJSON = new JSONObject(f);
                wellknownJSON = wellknownJSON.getJSONObject("resources");
                storeJSON(wellknownJSON);
            } catch (Exception ex) {
                wellknownJSON = new JSONObject();
                try {
                    storeJSON(wellknownJSON);
                } catch (IOException ex2) {
                    // TODO: error reporting!!!
                }
            }
        }
    }

    @Override
    public boolean doSend(final Object wantToSend) throws Exception {
        // The static LOCK serialises updates across all instances. Nothing is sent unless an
        // update was requested or the interval is due.
        synchronized(LOCK) {
            i("Request update");

            if (!updateRequested.get() && !isUpdateDue()) return true;

            // The flag is cleared before the request, so a request made while this update runs
            // sets it again and triggers another pass.
            updateRequested.set(false);

            // The update time is stored before any network call, so it is recorded even when the
            // request fails or returns early.
            storeLastUpdate("wellknown", System.currentTimeMillis());

            // Keeps the reference from before verification. If verifyLocalFiles swaps in a trimmed
            // map, the identity test below leaves out If-None-Match, so the server cannot answer
            // 304 and the missing files are fetched again.
            JSONObject verifiedJSON = wellknownJSON;
            if(preferences.getBoolean("dma_use_wellknown_hash_verification", true))
            {
                verifyLocalFiles();
            }

            String host = RestClientConfiguration.getAPIServerHost(application.getPreferences(), "wellknown_update");
            String cdnHost = RestClientConfiguration.getStorageServerHost(application, "wellknown_update");
            // The CDN URL passes the API host as a query parameter, with its fixed domain suffix
            // removed.
            String cdnpath = "https://" + cdnHost + "/wellknown/update?host=" + host.replace(".appvendor.example", "");
            String normalApiPath = "/wellknown/update";
            // The same preference is read again before applying, to pick the CDN or the POST path
            // to match this request.
            String path = application.getPreferences().getBoolean("dma_use_cdn_wellknown", ConfigFlags.FF_62) ? cdnpath : normalApiPath;

            HttpRequest httpRequest = new HttpRequest(HttpMethod.GET, path);
            httpRequest.setParser(new JsonResponseHandler());
            httpRequest.setAuthorized(true);

            String etag = application.getPreferences().getString("WELLKNOWN_ETAG_KEY");
            i("etag in preferences=" + etag);
            if (etag != null && verifiedJSON == wellknownJSON) httpRequest.addHeader("If-None-Match", etag);

            HttpResponse response = netConnection.execute(httpRequest);

            // Headers are looked up by lowercase name. The new ETag is kept only when the apply
            // step fully succeeds.
            etag = (String) response.getHeaders().get("ETag".toLowerCase());

            i("responsecode for GET wellknown/update=" + response.getStatusCode());
            // 304 means the map has not changed since the stored ETag, so nothing is applied.
            if(response.getStatusCode() == 304) {
                return false;
            }

            // The JSON parser set above yields a JSONObject; null means the body did not parse,
            // and the raw text is reported as an analytics event.
            JSONObject json = (JSONObject) response.getBody();
            if (json == null) {
                GAManager.sendEvent(application, "json_parse_error", " " + response.getResponseText());
                return false;
            }

            JSONObject difference = collectChanges(json);
            i("responseJSON=" + json);
            if(application.getPreferences().getBoolean("dma_use_cdn_wellknown", ConfigFlags.FF_62)) {
                return applyCDNUpdates(difference, etag, json);
            } else {
                return applyPostUpdates(difference, etag, json);
            }
        }
    }

    /**
     * Returns the entries of newItems that differ from the local map. A changed entry maps to the
     * hash held locally, and a new entry maps to an empty string. Keys only in the local map are
     * ignored, so removals on the server never show up. Example: local {a:1,b:2} and new
     * {a:1,b:3,c:4} give {b:2,c:""}.
     */
    public final JSONObject collectChanges(JSONObject newItems) {
        JSONObject res = new JSONObject();
        for (Iterator<String> it = newItems.keys(); it.hasNext(); ) {
            try {
                String fileName = it.next();

                if (wellknownJSON.has(fileName)) {
                    if (!wellknownJSON.get(fileName).equals(newItems.get(fileName))) {
                        i("Updated item in wellkonwn=" + fileName + ":" + newItems.get(fileName));
                        res.put(fileName, wellknownJSON.get(fileName));
                    }
                } else {
                    i("New item in wellkonwn=" + fileName + ":" + newItems.get(fileName));
                    res.put(fileName, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Posts the difference and expects an object whose keys are "path@md5" and whose values are
     * base64 file contents. Each file is written, its hash put into wellknownJSON, and listeners
     * are told. Only if every entry succeeds is the server's full map json stored to disk,
     * together with the ETag.
     */
    public final boolean applyPostUpdates(final JSONObject difference, String etag, final JSONObject json) throws IOException {

        HttpRequest httpRequest2 = new HttpRequest(HttpMethod.POST, "/wellknown/update?exactly-as=true");
        httpRequest2.setBody(difference.toString());
        httpRequest2.setAuthorized(true);
        httpRequest2.setSynchronous(true);
        httpRequest2.setParser(new JsonResponseHandler());

        HttpResponse response = netConnection.executeSynchronously(httpRequest2);

        JSONObject files = (JSONObject) response.getBody();

        if (files == null) {
            return false;
        }

        i("Got files update: " + files.length() + " eTag=" + etag);
        boolean errorUpdate = false;

        for (Iterator<String> it = files.keys(); it.hasNext(); ) {
            String key = it.next();
            // "img/a.png@abc" gives file "img/a.png" and md5 "abc". A key without '@' makes
            // substring(0, -1) throw, which the catch below counts as a failed entry.
            int atIndex = key.indexOf('@');
            String md5 = key.substring(atIndex + 1);
            String file = key.substring(0, atIndex);

            i("Got file update: " + file);

            try {
                File parent;
                // Rejects names that resolve outside the directory, e.g. "../x", before the lock
                // is taken or anything is written.
                checkInWellknown(file);
                fileLock.writeLock().lock();
                File outFile = new File(wellknown, file).getAbsoluteFile();
                try {
                    byte[] fileContent = Base64.decode(files.getString(key), Base64.DEFAULT);

                    // A directory at the target path is removed, which only works if it is empty,
                    // so the output stream can open a file there.
                    if (outFile.exists() && outFile.isDirectory()) outFile.delete();
                    parent = outFile.getParentFile();
                    parent.mkdirs();

                    FileOutputStream fs = new FileOutputStream(outFile);
                    InputStream stream = new ByteArrayInputStream(fileContent);
                    try {
                        StreamCopier.copy(stream, fs);
                    } finally {
                        fs.close();
                    }
                    wellknownJSON.put(file, md5);
                } finally {
                    fileLock.writeLock().unlock();
                }
                // Listeners run after the write lock is released; their result is ORed into the
                // error flag.
                errorUpdate |= notifyListeners(outFile, file, md5);
            } catch (Exception e) {
                e(e);
                errorUpdate = true;
            }
        }

        // Stores only when files arrived or an ETag came back, and only without errors; otherwise
        // the old ETag stays, so the next GET is not answered with 304.
        if ((files.length() > 0 || !TextUtils.isEmpty(etag)) && !errorUpdate) {
            storeJSON(json);
            i("wellknown store eTag=" + etag);
            application.getPreferences().putString("WELLKNOWN_ETAG_KEY", etag);
        }

        return !errorUpdate;
    }

    /**
     * Works in two phases. First it downloads each changed file, checks its MD5 against the hash
     * in the new map, and writes it as name.tmp. Then it renames every tmp file into place and
     * records the hash. A missing or mismatched hash returns false at once, before any rename.
     * Other download errors only set the flag, and the rename phase still runs.
     */
    public final boolean applyCDNUpdates(final JSONObject difference, String etag, final JSONObject json) throws IOException {

        // Download new files

        boolean errorUpdate = false;

        for (Iterator<String> it = difference.keys(); it.hasNext(); ) {
            try {
                String fileName = it.next();
                String hash = json.optString(fileName);
                // The expected hash is sent as the query string, giving "name?hash".
                HttpRequest httpRequest2 = new HttpRequest(HttpMethod.GET, "https://cdn.appvendor.example/assets/" + fileName + '?' + hash);
                httpRequest2.setAuthorized(true);
                httpRequest2.setSynchronous(true);
                httpRequest2.setParser(new BytesResponseParser());

                HttpResponse response = netConnection.executeSynchronously(httpRequest2);

                byte[] body = (byte[]) response.getBody();

                i("Got file update: " + fileName);

                String md5 = md5Hex(body);
                if(TextUtils.isEmpty(hash) || !hash.equalsIgnoreCase(md5)){
                    i("hash of the file " + fileName + " from server and from wellknown is not equal, quitting hash in wellknown: " + hash + " hash from file:" + md5);
                    return false;
                }

                // writeFile applies the directory check and the write lock.
                writeFile(fileName + ".tmp", body);
            } catch (Exception e) {
                e(e);
                errorUpdate = true;
            }
        }

        i("All files are retrieved, and stored as a tmp files. Will move it to prod");

        //update json
        for (Iterator<String> it = difference.keys(); it.hasNext(); ) {
            try {
                String fileName = it.next();
                String hash = json.optString(fileName);
                checkInWellknown(fileName);
                checkInWellknown(fileName + ".tmp");
                File tmpFile = new File(wellknown, fileName + ".tmp");
                File outFile = new File(wellknown, fileName);

                //rename files
                if (tmpFile.exists() && outFile.exists()) outFile.delete();
                if (tmpFile.renameTo(outFile)) {
                    i("file " + fileName + ".tmp renamed to  " + fileName);
                    wellknownJSON.put(fileName, hash);
                } else {
                    i("failed to rename file " + fileName + ".tmp renamed to  " + fileName);
                    errorUpdate = true;
                }
            } catch (Exception e) {
                e(e);
                errorUpdate = true;
            }
        }
        // Same persistence rule as the POST path: something changed or an ETag arrived, and no
        // error occurred.
        if ((difference.length() > 0 || !TextUtils.isEmpty(etag)) && !errorUpdate) {
            storeJSON(json);
            i("wellknown store eTag=" + etag);
            application.getPreferences().putString("WELLKNOWN_ETAG_KEY", etag);
        }

        return !errorUpdate;
    }

    /**
     * Writes BaseApplication.encode of the map text in the platform default charset; configure
     * reads this file back through BaseApplication.decode.
     */
    public final void writeEncodedJSON(final File file, final JSONObject json) throws IOException
    {
        FileOutputStream out = new FileOutputStream(file);

        try {
            String encoded = BaseApplication.encode(json.toString());
            StreamCopier.copyChars(new StringReader(encoded), out, Charset.defaultCharset());
        } finally {
            out.close();
        }
    }

    @Override
    public Object wantToSend() {

        // Returning null means nothing is sent this time. When the configuration is not loaded
        // yet, the work is rescheduled first.
        if (!checkNetConnection())  return null;

        if (!ConfigurationDataManager.isConfigurationLoaded(application)) {
            reschedule();
            return null;
        }

        return toCacheKey("wellknown");
    }

    /**
     * Static, so every instance shares it; doSend holds it for the whole update, including the
     * file downloads.
     */
    public static Object LOCK = new Object();

    /**
     * Calls every listener even after one returns true, because |= does not short-circuit; the
     * result is their OR.
     */
    public final boolean notifyListeners(final File file, final String path, final String md5)
    {
        boolean ret = false;
        for (FileUpdateListener listener : listeners) {
            ret |= listener.onFileUpdated(file, path, md5);
        }
        return ret;
    }

    /**
     * Root of all stored files; reinitialize and storeJSON reassign it.
     */
    public File wellknown;
    public File wellknownJSON1;
    public File wellknownJSON2;
    public File wellknownJSON3;
    /**
     * In-memory map from file name to hash. configure and verifyLocalFiles replace it, and the
     * apply methods add to it.
     */
    public JSONObject wellknownJSON;

    /**
     * Under FF_54 it writes the encrypted file, otherwise the encoded file. If the target does not
     * exist yet, the directory is first re-resolved from the configuration. Security and I/O
     * errors are logged and swallowed, so a failed write never reaches the caller's catch blocks.
     */
    public final void storeJSON(final JSONObject json) throws IOException {
        fileLock.writeLock().lock();
        try {
            if(ConfigFlags.FF_54) {
                if(!wellknownJSON3.exists()) {
                    wellknown = new File(application.getConfiguration().getFilesDir(application), "wellknown");
                    wellknown.mkdirs();
                }
                BaseApplication.writeEncryptedFile(application, wellknown, "wellknown_encrypted.json", json.toString());
            } else {
                if(!wellknownJSON2.exists()) {
                    wellknown = new File(application.getConfiguration().getFilesDir(application), "wellknown");
                    wellknown.mkdirs();
                    wellknownJSON2 = new File(wellknown, "wellknown_enc.json");
                }
                writeEncodedJSON(wellknownJSON2, json);
            }
        } catch (GeneralSecurityException e) {
            BaseApplication.i("Cannot write to the file: " + e);
        } catch (IOException e) {
            BaseApplication.i("Cannot write to the file: " + e);
        } finally {
            fileLock.writeLock().unlock();
        }
    }

    /**
     * The name check runs inside the write lock; missing parent directories are created.
     */
    public final void writeFile(String fileName, byte[] fileContent) throws IOException {
        File outFile;
        fileLock.writeLock().lock();

        try {
            checkInWellknown(fileName);
            outFile = new File(wellknown, fileName).getAbsoluteFile();
            if (outFile.exists() && outFile.isDirectory()) outFile.delete();
            File parent = outFile.getParentFile();
            parent.mkdirs();
            FileOutputStream fs = new FileOutputStream(outFile);
            InputStream stream = new ByteArrayInputStream(fileContent);
            try {
                i("writing file " + outFile);
                StreamCopier.copy(stream, fs);
                i("copied file to " + outFile);
            } finally {
                fs.close();
            }
            i("closed file " + outFile);
        } finally {
            fileLock.writeLock().unlock();
        }
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved. The target must lie
     * strictly below the directory, so "a/../../x" and "." both throw.
     */
    private void checkInWellknown(String name) throws IOException {
        String base = wellknown.getCanonicalPath();
        String target = new File(wellknown, name).getCanonicalPath();
        if (!target.startsWith(base + File.separator)) {
            throw new IOException("File outside of wellknown folder: " + name);
        }
    }

    public byte[] openResource(String url) {

        i("Get stream: " + url);

        String path = "";
        if (isZipPath(url)) {
            final int zipEnd = url.indexOf(".zip") + 4;
            path = url.substring(zipEnd);
        } else if (isAssetPath(url)) {
            path = url.replaceFirst("(http|https)://.*/assets", "");
        } else {
            return null;
        }

        if(wellknownJSON != null && "/wellknown.json".equalsIgnoreCase(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                return wellknownJSON.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                e(e);
                return null;
            }
        }

        fileLock.readLock().lock();
        try {
            final File f = new File(wellknown, path);
            if (f.exists()) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    FileInputStream fs = new FileInputStream(f);
                    try {
                        StreamCopier.copy(fs, out);
                    } finally {
                        fs.close();
                    }
                    return out.toByteArray();
                } catch (Exception e) {
                    e(e);
                    return null;
                }
            }
        } finally {
            fileLock.readLock().unlock();
        }

        // The path keeps its leading slash, so no separator is added here.
        return StreamUtils.getAssetAsByteArray(application, "http://anyhost/assets" + path);
    }

    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms, returned as the update interval.
     */
    public static final Long ONE_DAY_IN_MILLIS = 1000l * 60 * 60 * 24;

    @Override
    public Long getUpdateInterval() {
        return ONE_DAY_IN_MILLIS;
    }
}
