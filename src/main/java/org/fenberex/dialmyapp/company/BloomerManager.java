/*
 * Keeps a phone-number Bloom filter in memory, loads a saved copy on a background thread in
 * configure, and downloads a newer one through the report cycle (wantToSend picks a version,
 * doSend fetches it) when a higher version is requested or an update is forced.
 * ConfigFlags.JSON_BLOOM_FORMAT selects both the request URI and the parser: either gzip plus Java
 * serialization of a Guava filter, or JSON. A parsed filter replaces the current one only when its
 * version is higher. Each downloaded body that parses is written to bloomer.bloom for the next
 * start, and listeners hear of updates through execute.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.content.Intent;

import com.google.common.hash.BloomFilter;

import webconfig.ConfigFlags;

import http.BinaryResponseHandler;

import http.HttpMethod;
import http.HttpRequest;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.callmyapp.hash.BloomFilterConverter;
import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ReceivingManager;
import org.fenberex.dialmyapp.app.ReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;

import phonebook.GuavaPhoneFilter;
import phonebook.JsonPhoneFilter;
import phonebook.PhoneFilter;

public class BloomerManager extends ReportingSubsystem {

    public PhoneFilter bloomFilter;
    /**
     * Starts at -1, meaning no filter is held. It only moves upward, under the lock on this, when
     * a parsed filter carries a higher version.
     */
    public volatile long version = -1;
    public volatile long requestedVersion = -1;
    /**
     * Set when the background file load ends, whether or not a file was read. Until then
     * setRequestedVersion and onReceive do nothing.
     */
    public volatile boolean loaded = false;
    public NetConnection netConnection;
    public final Collection<BloomerListener> listeners = Collections.synchronizedCollection(new ArrayList<BloomerListener>());
    /**
     * When set, wantToSend returns -1 and doSend downloads whatever the current version is. It is
     * cleared once the download call returns, with or without a body.
     */
    public boolean forceUpdate = false;
    /**
     * Filled from the optional key/value pairs that follow the version in the binary format, and
     * cleared before each binary parse.
     */
    public HashMap<String, String> values = new HashMap<String, String>();

    public BloomerManager(Context application) {
        super(application, "BloomerManager", "/phone.bloom?bloom");
        netConnection = NetConnection.getInstance(this.application);
    }

    public void requestUpdate() {
        forceUpdate = true;
        tryReport();
    }

    /**
     * Skips versions already covered. With requestedVersion 5, a request for 4 is skipped, and
     * with version 7, a request for 6 is skipped. A request for -1 always passes, and wantToSend
     * then returns it while version is still -1.
     */
    public void setRequestedVersion(long bloomer) {
        if (!loaded) {
            return;
        }
        synchronized (this){
            if (bloomer != -1 && (requestedVersion >= bloomer || (version > 0 && version >= bloomer))) {
                i("No need to update bloomer to " + bloomer);
                return;
            }
            requestedVersion = bloomer;
        }
        tryReport();
    }

    /**
     * A listener added after a filter is already present is notified at once.
     */
    public void addListener(BloomerListener listener) {
        listeners.add(listener);
        if (bloomFilter != null) {
            notifyListener(listener);
        }
    }

    @Override
    public void configure() {
        super.configure();
        // Both branches set loaded. When no file loads, setRequestedVersion(-1) starts a report,
        // and wantToSend yields -1 because version is still -1, so a first download is requested.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!tryLoadFromFile()) {
                    loaded = true;
                    i("not loaded");
                    setRequestedVersion(-1);
                } else {
                    loaded = true;
                    notifyListeners();
                }
            }
        }).start();
    }

    @Override
    public boolean doSend(Object wantToSend) throws IOException {
        long version = (Long) wantToSend;

        final String uri = ConfigFlags.JSON_BLOOM_FORMAT ? "/phone.bloom?bloom&format=json" : "/phone.bloom?bloom";

        HttpRequest post = new HttpRequest(HttpMethod.GET, uri);

        i("Requesting update of bloomer to " + version);
        // Downloads when nothing is held (version -1 or 0), when the held version is lower (3
        // held, 5 asked), or when forced. A request for -1 with version 3 held and no force
        // returns true without a request.
        if (this.version <= 0 || this.version < version || forceUpdate) {
            post.setBinary(true);
            post.setResponseHandler(new BinaryResponseHandler());

            ByteArrayInputStream stream = (ByteArrayInputStream) netConnection.execute(post).getResult();

            if (stream != null) {
                forceUpdate = false;
                // The parse reads the buffer to its end, so the mark lets reset rewind the same
                // bytes for saving. ByteArrayInputStream ignores the read limit, and closing it
                // has no effect.
                stream.mark(0);
                if(loadBinaryFilter(stream)) {
                    stream.reset();
                    // A body reaches this file only after it parsed successfully. If writing fails
                    // after the file was opened, the partial file is deleted.
                    File filtersFile = new File(application.getFilesDir(), "bloomer.bloom");
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(filtersFile);
                        byte[] buf = new byte[64*1024];
                        int read;
                        do {
                            read = stream.read(buf, 0, buf.length);
                            if (read > 0) {
                                fos.write(buf, 0, read);
                            }
                        } while (read >= 0);
                        fos.close();
                        fos = null;
                        i("Updated bloomer successfully saved: " + version);
                    } catch (IOException e) {
                        e(e);
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException ignored) {
                            }
                            filtersFile.delete();
                        }
                    }
                    // Runs after any successful parse, even when saving failed or the version was
                    // not newer.
                    notifyListeners();
                    return true;
                }
                else {
                    i("Failed to read loaded bloomer");
                    return false;
                }
            } else {
                i("Failed to download bloomer update");
                forceUpdate = false;
                return false;
            }
        } else {
            i("No need to update bloomer to version " + version + " as current version is " + this.version);
            return true;
        }
    }

    /**
     * Returns false when the file is missing or cannot be read. The stream is closed in finally
     * either way.
     */
    public final boolean tryLoadFromFile() {
        try {
            File bloomFile = new File(application.getFilesDir(), "bloomer.bloom");
            if (bloomFile.exists()) {
                FileInputStream fis = new FileInputStream(bloomFile);
                try {
                    return loadBinaryFilter(fis);
                } finally {
                    fis.close();
                }
            }
        } catch (IOException ignored) {
        }
        return false;
    }

    /**
     * Returns true once the filter and version are read, even when the filter is not newer and is
     * therefore kept. The catch-all Throwable turns any failure into false.
     */
    public final boolean loadBinaryFilter(InputStream inputStream) {
        if (ConfigFlags.JSON_BLOOM_FORMAT) return loadJsonFilter(inputStream);

        try {
            GZIPInputStream zipStream = new GZIPInputStream(inputStream);
            ObjectInputStream oin = new ObjectInputStream(zipStream);
            BloomFilter guavaFilter = (BloomFilter) oin.readObject();
            long bloomerVersion = oin.readLong();

            values.clear();
            // The key/value trailer is optional: any failure while reading it is swallowed, so
            // data without it still loads, though values may then be partly filled.
            try {
                int valuesSize = oin.readInt();
                for (int i = 0; i != valuesSize; ++i) {
                    values.put(oin.readUTF(), oin.readUTF());
                }
            }catch (Exception ignore) {}

            oin.close();
            zipStream.close();
            inputStream.close();

            // Equal versions keep the old filter. With 4 held and 4 parsed, nothing changes, yet
            // the call still returns true.
            synchronized (this) {
                if (bloomerVersion > version) {
                    version = bloomerVersion;
                    bloomFilter = new GuavaPhoneFilter(guavaFilter);
                }
            }

            return true;
        } catch (IOException e) {
            e(e);
        } catch (ClassNotFoundException e) {
            e(e);
        } catch (ClassCastException e) {
            e(e);
        } catch (Throwable e) {
            e(e);
        }
        return false;
    }

    /**
     * Line breaks are dropped while reading, which does not matter for JSON. A missing "version"
     * becomes 0, which replaces a filter only while version is -1.
     */
    public final boolean loadJsonFilter(InputStream inputStream) {
        if (inputStream == null) return false;
        try {
            org.fenberex.callmyapp.hash.BloomFilter hashFilter;
            long bloomerVersion;

            BufferedReader streamReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder responseStrBuilder = new StringBuilder();

            String line;
            while( ( line=streamReader.readLine() ) != null ) {
                responseStrBuilder.append(line);
            }
            inputStream.close();

            JSONObject bloomJson = new JSONObject(responseStrBuilder.toString());
            hashFilter = BloomFilterConverter.fromJson(bloomJson);
            bloomerVersion = bloomJson.optLong("version", 0);

            synchronized (this) {
                if (bloomerVersion > version) {
                    version = bloomerVersion;
                    bloomFilter = new JsonPhoneFilter(hashFilter);
                }
            }

            return true;

        }catch (IOException e) {
            BaseApplication.e("read bloomer exception: " + e);
        }
        catch (JSONException e) {
            BaseApplication.e("failed to form JSONObject for bloom filter " + e);
        }

        return false;
    }

    public final void notifyListeners() {
        // Iterating a synchronizedCollection requires holding its lock. Each callback is handed to
        // execute rather than run in this loop.
        synchronized (listeners) {
            for (BloomerListener listener : listeners) {
                notifyListener(listener);
            }
        }
    }

    public final void notifyListener(final BloomerListener listener) {
        execute(new Runnable() {
            @Override
            public void run() {
                listener.onUpdated();
            }
        });
    }

    /**
     * Reflects whether a filter is held, not the loaded flag.
     */
    public boolean isNotLoaded() {
        return bloomFilter == null;
    }

    /**
     * With no filter held, every phone counts as a possible match.
     */
    public synchronized boolean mightContainPhone(String phone) {
        return bloomFilter == null || bloomFilter.matches(phone);
    }

    public void removeListener(BloomerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(ReceivingManager receivingManager, AppReceiver currentReceiver, Intent intent) {
        // Broadcasts are ignored until the file load has finished.
        if (loaded) {
            super.onReceive(receivingManager, currentReceiver, intent);
        }
    }

    @Override
    public Object wantToSend() {
        // Checks run in order: network, configuration, forced update (-1), then version. With
        // version 3 and 5 requested it returns 5; with 5 held and 5 requested it returns null;
        // while version is -1 it returns requestedVersion, even when that is -1.
        if (!checkNetConnection()) {
            return null;
        }
        if (!ConfigurationDataManager.isConfigured(application)) {
            return null;
        }
        if(forceUpdate) {
            return -1L;
        }
        return version == -1 || requestedVersion > version ? Long.valueOf(requestedVersion) : null;
    }

    public interface BloomerListener {
        void onUpdated();
    }
}
