/*
 * Manages company profiles around a ProfileCache (profileStore), which owns the address book and
 * the lookups by name and by phone. Two LRU caches keyed by company name sit in front of
 * per-company files under profiles.dir: one holds four summary fields, the other the full JSON.
 * configure loads address_book.json and, on first launch or after a package replace, applies the
 * predefined content as an update. Server "update" and "force_update" messages, and a report every
 * 23 hours, trigger fetches through profileStore. Profile files prefixed "v1_" hold encoded JSON
 * and are preferred over plain-named files when reading.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;

import webconfig.ConfigFlags;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import app.phonebook.PhoneEntry;
import app.phonebook.CompanyProfile;
import app.phonebook.ProfileCache;

public class CompanyProfileManager extends ValueReportingSubsystem {

    public NetConnection netConnection;
    public final List<ProfilesUpdateListener> listeners = new ArrayList<ProfilesUpdateListener>();

    /**
     * Holds only profile, logo, search-title and version. On a miss, create loads the file and
     * copies those fields. If no file exists it still caches an empty object, so get here never
     * returns null.
     */
    public LruCache<String, JSONObject> profileCache = new LruCache<String, JSONObject>(400) {
        @Override
        public JSONObject create(String key) {
            i("creating JSON object for key=" + key);
            JSONObject oldJson = loadJsonObject(key);
            JSONObject newJson = new JSONObject();
            if (oldJson != null) {
                try {
                    newJson.put("profile", oldJson.optString("profile"));
                    newJson.put("logo", oldJson.optString("logo"));
                    newJson.put("search-title", oldJson.optString("search-title"));
                    newJson.put("version", oldJson.optString("version"));
                } catch (JSONException e1) {
                    BaseApplication.i("exception while load profile " + key + "  ex=" + e1);
                }
            }
            return newJson;
        }
    };

    /**
     * Holds the full profile JSON. create returns null when no file exists, and then LruCache.get
     * returns null and caches nothing.
     */
    public LruCache<String, JSONObject> profileLongCache = new LruCache<String, JSONObject>(400) {
        @Override
        public JSONObject create(String key) {
            i("creating JSON object long for key=" + key);
            return loadJsonObject(key);
        }
    };


    public PrefetchManager prefetchManager;
    public BloomerManager bloomerManager;
    public final ProfileCache profileStore;

    /**
     * Shared by findProfile and findProfileByPhone: once either has made its second lookup,
     * neither retries again.
     */
    public boolean retriedLookup = false;
    public final PreferencesHolder preferences;

    public CompanyProfileManager(final Context application) {
        super(application, "CompanyProfileManager", "<unused url>");
        netConnection =  NetConnection.getInstance(this.application);

        this.profileStore = new ProfileCache(this);
        // Preferences come from the "UserDataManager" shared-preferences file.
        SharedPreferences udManagerPrefs = this.application.getSharedPreferences("UserDataManager", Context.MODE_PRIVATE);
        this.preferences = new PreferencesHolder(udManagerPrefs);
    }

    public void refreshAddressBook(ITypedCallback<String> callback, boolean invalidateLocalCache) {
        profileStore.updateProfiles(callback, false, true, false, invalidateLocalCache);
    }

    public interface ProfilesUpdateListener {
        void onProfilesUpdated(HashSet<String> updatedCompanies);
    }

    public interface SyncListener {
        void onSyncRequested(String shortNumber, boolean isP2P);
    }

    public SyncListener syncListener;

    /**
     * The name is the URL-safe Base64 of the company name's UTF-8 bytes, without padding or line
     * wraps, so any name becomes a valid file name. The directory is created as a side effect.
     */
    public File getProfileFile(String companyName) {
        File dir = new File(application.getConfiguration().getFilesDir(application), "profiles.dir");
        dir.mkdirs();
        String fileName = null;
        try {
            fileName = Base64.encodeToString(companyName.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (UnsupportedEncodingException ignored) {
        }
        return new File(dir, fileName);
    }
    /**
     * Same naming with a "v1_" prefix. loadJsonObject decodes only files named this way.
     */
    public File getProfileFileV1(String companyName) {
        File dir = new File(application.getConfiguration().getFilesDir(application), "profiles.dir");
        dir.mkdirs();
        String fileName = null;
        try {
            fileName = "v1_" + Base64.encodeToString(companyName.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (UnsupportedEncodingException ignored) {
        }
        return new File(dir, fileName);
    }

    public static String readPredefinedContent(final BaseApplication application) {
        return application.getConfiguration().getPredefinedJsonContent(application);
    }

    public static File getAddressBookFile(final BaseApplication application) {
        return new File(application.getConfiguration().getFilesDir(application), "address_book.json");
    }

    public void requestProfile(final String id, boolean force, final ITypedCallback<CompanyProfile> onLoaded) {
        profileStore.loadProfile(id, force, onLoaded);
    }

    public void fetchProfile(final String url, final ITypedCallback<CompanyProfile> callback) {
        profileStore.requestProfileByUrl(url, callback);
    }

    public void loadProfile(final String companyName, final ITypedCallback<CompanyProfile> callback) {
        requestProfile(companyName, false, callback);
    }

    /**
     * Loads the full JSON through the long cache, reading the file on a miss, and refreshes the
     * short cache with its summary. Returns null when no file exists.
     */
    public JSONObject cacheProfile(String companyName) {
        //retrieve profile from cache
        JSONObject oldProfile = profileLongCache.get(companyName);
        assert oldProfile != null;

        // keep only the summary fields in the short cache
        JSONObject newJson = new JSONObject();
        try{

            if (oldProfile != null) {

                newJson.put("profile", oldProfile.optString("profile"));
                newJson.put("logo", oldProfile.optString("logo"));
                newJson.put("search-title", oldProfile.optString("search-title"));
                newJson.put("version", oldProfile.optString("version"));

                profileCache.put(companyName, newJson);
            }
        }catch (JSONException e1) {
            BaseApplication.i("exception while load profile " + companyName + "  ex=" + e1);
        }
        return oldProfile;
    }


    public JSONObject getCachedJson(String companyName) {
        final JSONObject jsonObject = profileCache.get(companyName);
        assert jsonObject != null;
        return jsonObject;
    }

    /**
     * Logs the current stack trace on every load. When the "v1_" file exists, its decode or parse
     * failure returns null without trying the plain file. The plain file is parsed as stored, with
     * no decoding.
     */
    public final JSONObject loadJsonObject(String companyName) {
        i("loading JSON object for key=" + companyName);
        final StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement el: elements) {
            i(el.toString());
        }
        String json = null;
        File profileFileV1 = getProfileFileV1(companyName);
        if (profileFileV1.exists()) {
            json = StreamUtils.getStreamContents(profileFileV1);
            try {
                json = BaseApplication.decode(json);
                return new JSONObject(json);
            }
            catch (JSONException e) {
                BaseApplication.e("exception in retrieving profile JSONException=" + e);
            } catch (UnsupportedEncodingException e) {
                BaseApplication.e("exception in retrieving profile decoding error=" + e);
            } catch (IllegalArgumentException e) {
                BaseApplication.e("load profile; decoding error: " + e.getLocalizedMessage() + "; toDecode: " + json);
            }
            return null;
        }
        File profileFile = getProfileFile(companyName);
        if (profileFile.exists()) {
            json = StreamUtils.getStreamContents(profileFile);
            try{
                return new JSONObject(json);
            } catch (JSONException e){
                return null;
            }
        }
        return null;
    }

    /**
     * The summary is cached under the JSON's own "profile" field, not under the file name. The
     * full JSON is written encoded, and it reads back only through the file from getProfileFileV1.
     * The long cache is not touched here.
     */
    public void storeProfile(final File profileFile, final JSONObject profileJson) {
        FileOutputStream stream = null;
        try {

            String str = profileJson.toString();

            final JSONObject newJson = new JSONObject();
            newJson.put("profile", profileJson.optString("profile"));
            newJson.put("logo", profileJson.optString("logo"));
            newJson.put("search-title", profileJson.optString("search-title"));
            newJson.put("version", profileJson.optString("version"));

            profileCache.put(profileJson.optString("profile"), newJson);

            stream = new FileOutputStream(profileFile);
            PrintWriter w = new PrintWriter(stream);
            w.print(BaseApplication.encode(str));
            w.flush();
            w.close();

        } catch (IOException e1) {
            BaseApplication.e("exception in storing profile=" + e1);
        } catch (JSONException e) {
            BaseApplication.e("exception in storing profile=" + e);
        }
    }


    /**
     * The version comes from the "time" field of the asset config. When force is false the update
     * is always applied. When it is true, it is applied only if newer: time 100 against a store
     * version of 120 is skipped. JSON errors are silently ignored.
     */
    public void loadPredefined(boolean force) {
        final String predefinedContent = readPredefinedContent(application);
        if (null == predefinedContent) return;

        final ProfileCache update = new ProfileCache(this);

        try {
            final InputStream configStream = StreamUtils.openAsset(application, "asset:///local/config.json");
            final String config = StreamUtils.getStreamContents(configStream);

            final JSONObject configJson = new JSONObject(config);
            final long version = update.version = configJson.optLong("time");

            if (!force || version > profileStore.version) {
                i("loading update from predefined as update.verion=" + update.version + " and state.version=" + profileStore.version  + " and loaded=" + force);
                update.loadFromJson(new JSONObject(predefinedContent));
                profileStore.applyUpdate(update, false, true, true, new ITypedCallback() {
                    @Override
                    public void onSucceed(Object o) {
                        for (CompanyProfile profile : profileStore.getProfileValues()) {
                            i("Predefined: " + profile.getName());
                        }
                        application.debugBroadcast("PREDEFINED LOADED");
                    }
                });
            } else {
                i("not loading update from predefined as update.verion=" + update.version + " and state.version=" + profileStore.version + " and loaded=" + force);
            }
        } catch (JSONException e) {
        }
    }

    public PreferencesHolder getPreferences() {
        return preferences;
    }

    public static final Long ONE_DAY = 1000L * 60 * 60 * 24;

    @Override
    public Long getReportInterval() {
        // 86,400,000 − 3,600,000 = 82,800,000 ms, or 23 hours.
        return ONE_DAY - 60 * 60 * 1000;
    }

    @Override
    public boolean doSend(Object wantToSend) throws Exception {
        // The preference overrides the compiled default. The last report time is recorded only
        // when a fetch was started, yet true is returned either way.
        boolean useCDN = application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", ConfigFlags.USE_PROFILES_FROM_CDN);
        if (useCDN) {
            i("inside doSend before updateFullCDN");
            profileStore.fetchAddressBook(null, false, false, false, null);
            setLastReportTime(System.currentTimeMillis());
        }
        return true;
    }

    @Override
    public Object wantToSend() {
        if (!checkNetConnection()) {
            return null;
        }
        // Any non-null value means there is work to send, so a report is wanted whenever the
        // network check passes.
        return Boolean.TRUE;
    }

    public void updateProfiles(JSONArray profiles, boolean forceUpdate) {
        requestUpdates(profiles, forceUpdate, false, false);
    }

    /**
     * An entry is either a plain name, which is always queued, or an object mapping names to
     * versions. For the object form, {"acme":7} is queued when acme is missing or its local
     * version is 5, and skipped when it is 7. The LinkedHashSet drops duplicates while keeping
     * first-seen order, and nothing is called when the set is empty.
     */
    public void requestUpdates(JSONArray profiles, boolean forceUpdate, boolean udmRequest, boolean force) {
        final Set<String> toUpdate = new LinkedHashSet<String>();
        for (int i=0; i != profiles.length(); ++i) {
            final JSONObject requested = profiles.optJSONObject(i);

            if (null == requested) {
                final String request = profiles.optString(i);
                if (null != request) {
                    toUpdate.add(request);
                }
            } else {
                for (final Iterator<String> ki = requested.keys(); ki.hasNext(); ) {
                    final String companyName = ki.next();
                    final long requestedVersion = requested.optLong(companyName);

                    final CompanyProfile companyProfile = findProfile(companyName);
                    BaseApplication.i("companyProfile " + companyName + " check for update required " + companyProfile);
                    if (null == companyProfile || companyProfile.getVersion() < requestedVersion) {
                        if (null != companyProfile) {
                            BaseApplication.i("companyProfile  " + companyName + "  version " + companyProfile.getVersion() + " less then current from server:" + requestedVersion);
                        } else {
                            BaseApplication.i("companyProfile " + companyName + " is null, so try to update");
                        }
                        toUpdate.add(companyName);
                    }
                }
            }
        }

        if (!toUpdate.isEmpty()) {
            profileStore.updateProfiles(ITypedCallback.NOOP, false, forceUpdate, udmRequest, force, toUpdate.toArray(new String[toUpdate.size()]));
        }
    }

    public CompanyProfile findProfile(final String companyName) {
        CompanyProfile ret = profileStore.getProfile2(companyName);

        // The second, identical lookup happens at most once for this manager.
        if (null == ret && !retriedLookup) {
            retriedLookup = true;
            ret = profileStore.getProfile2(companyName);
        }

        return ret;
    }

    public PhoneEntry getProfileByPhone(String phone) {
        return findPhoneProfile(phone, null);
    }

    public PhoneEntry findPhoneProfile(final String phone, final ITypedCallback<PhoneEntry> profile) {
        return profileStore.lookupPhoneEntry(phone, profile);
    }

    public PhoneEntry findProfileByPhone(final String phone) {
        PhoneEntry profile = profileStore.getCachedPhone(phone);

        if (null == profile && !retriedLookup) {
            retriedLookup = true;
            profile = profileStore.getCachedPhone(phone);
        }

        return profile;
    }

    @Override
    public void onMessage(JSONObject message) {
        // The two commands differ only in the forceUpdate flag passed to updateProfiles.
        final String cmd = message.optString("cmd");
        if ("update".equals(cmd)) {
            final JSONArray profiles = message.optJSONArray("profiles");
            if (null != profiles) {
                i("updating profiles - " + profiles);
                updateProfiles(profiles, false);
            }
        }

        if ("force_update".equals(cmd)) {
            final JSONArray profiles = message.optJSONArray("profiles");
            if (null != profiles) {
                i("updating profiles - " + profiles);
                updateProfiles(profiles, true);
            }
        }
    }

    /**
     * Clears the store entry, both caches and both file forms. A failure while deleting files is
     * only logged.
     */
    public void removeProfile(String companyName) {
        profileStore.removeCompany(companyName);
        profileCache.remove(companyName);
        profileLongCache.remove(companyName);
        try {
            File file = getProfileFileV1(companyName);
            if (file != null) {
                file.delete();
            }
            File legacyFile = getProfileFile(companyName);
            if (legacyFile != null) {
                legacyFile.delete();
            }
        } catch (Throwable t) {
            BaseApplication.i("Cannot remove profile file: " + t);
        }
    }

    public void clearLongCache() {
        profileLongCache.evictAll();
    }

    public Collection<CompanyProfile> getAllProfiles() {
        return profileStore.getProfileValues();
    }

    public void notifyProfilesUpdated(String companiesString) {
        if (TextUtils.isEmpty(companiesString)) return;

        // The string is newline-separated company names. Listeners are called on this thread while
        // the listener lock is held.
        final HashSet<String> ns = new HashSet<String>(Arrays.asList(companiesString.split("\n")));

        synchronized (listeners) {
            for (ProfilesUpdateListener listener: listeners) {
                listener.onProfilesUpdated(ns);
            }
        }
    }

    public void notifyExternalSync(String shortNumber, boolean isP2PCall) {
        if (syncListener != null) {
            syncListener.onSyncRequested(shortNumber, isP2PCall);
        }
    }

    @Override
    public void configure() {
        super.configure();
        // A "v1_" prefix marks encoded content. The prefix is stripped and the rest decoded, and a
        // decode failure drops the content so nothing is loaded.
        String rawContent = StreamUtils.getStreamContents(getAddressBookFile(application));
        i("address_book found=" + rawContent);
        if (rawContent != null && rawContent.startsWith("v1_")) {
            rawContent = rawContent.replaceFirst("v1_", "");
            try {
                rawContent = BaseApplication.decode(rawContent);
            } catch (UnsupportedEncodingException e) {
                rawContent = null;
                BaseApplication.i("failed to load address_book");
            }
        }
        if (rawContent != null) {
            profileStore.loadFromStream(rawContent);
        }
        application.debugBroadcast("ADDRESS BOOK LOADED");

        // With force true, the predefined data replaces what was loaded only when its time is
        // newer than the loaded store version.
        if (isFirstLaunch()) {
            loadPredefined(true);
        }
    }

    @Override
    public void onStartup() {
        super.onStartup();
        isFirstLaunch();
    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();
        // With force true, it is applied only when the asset time exceeds the current store
        // version.
        loadPredefined(true);
    }

    public void addListener(ProfilesUpdateListener listener) {
        // Uses the same lock that notifyProfilesUpdated holds while iterating.
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(ProfilesUpdateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
