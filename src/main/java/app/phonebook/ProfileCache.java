/*
 * Keeps an in-memory directory of company profiles keyed by name, plus a phone-number index, saves
 * both to the address book file and refreshes them from the server or a CDN. Phone lookups go
 * through the index and the bloom filter manager, and callers are queued while a remote
 * /phone.check request runs. Each network path loads its response into a separate scratch
 * ProfileCache and then merges it through applyUpdate. That method prefetches resources, remaps
 * phones, stores profile data, saves the config and only then runs the queued callbacks. The
 * profiles, phones and version state is changed from executor and network threads, and the phone
 * index is coordinated through putIfAbsent and replace.
 */
package app.phonebook;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

import app.devicedata.DeviceIds;
import http.JsonResponseHandler;
import http.ResponseCallback;
import http.HttpCallback;
import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;
import webconfig.ConfigFlags;

/**
 * Instances serve both as the long-lived cache and as throwaway update containers: network code
 * builds a fresh ProfileCache, fills it with loadFromJson and passes it to applyUpdate on the
 * long-lived instance.
 */
public class ProfileCache {
    /**
     * Lookups treat this value in the phone index as a known absence and return null without
     * starting a remote check.
     */
    public static final Object NONE_MARKER = new Object();
    /**
     * 23 hours, that is 82,800,000 ms, used when preferences hold no interval sent by the server.
     */
    public static final Long DEFAULT_UPDATE_INTERVAL = 23L * 60 * 60 * 1000;

    /**
     * Highest address book version seen; loadFromJson and commitJson only raise it, and it is sent
     * as sync-since in update requests.
     */
    public long version;
    /**
     * Keyed by profile name; after a merge the values are light CompanyProfile objects whose full
     * data lives in per-profile files.
     */
    public final ConcurrentHashMap<String,CompanyProfile> profiles = new ConcurrentHashMap<>();
    /**
     * Each value is one of three kinds: a String profile name, NONE_MARKER, or a LinkedList of
     * callbacks waiting for a remote check of that number.
     */
    public final ConcurrentHashMap<String,Object> phones = new ConcurrentHashMap<>();
    public final CompanyProfileManager manager;

    public ProfileCache(CompanyProfileManager manager) {
        this.manager = manager;
    }

    /**
     * These static accessors let the task and callback classes reach the cache's state and private
     * steps; each simply forwards to the instance.
     */
    public static ConcurrentHashMap getPhones(ProfileCache cache) {
        return cache.phones;
    }

    public static CompanyProfileManager getManager(ProfileCache cache) {
        return cache.manager;
    }

    public static void releaseWaiting(ProfileCache cache, String phone) {
        cache.releaseWaitingPhone(phone);
    }

    public static void retryPhoneCheck(ProfileCache cache, String phone, int retries) {
        cache.checkPhoneRemote(phone, retries);
    }

    public static void runCdnFinish(ProfileCache cache, AtomicInteger currentCounter, JSONObject jsonObject, JSONArray profilesArray, ProfileCache state, boolean addressBookRequest, ITypedCallback resCallback) {
        cache.finishCdnRequest(currentCounter, jsonObject, profilesArray, state, addressBookRequest, resCallback);
    }

    public static ConcurrentHashMap getProfiles(ProfileCache cache) {
        return cache.profiles;
    }

    /**
     * Accepts two shapes: an object with a "profiles" array, whose entries are each normalized
     * through CompanyProfile.prepareData and skipped when that yields null, or a single profile
     * object. Each entry becomes a RemoteCompanyProfile built with this cache's version as it
     * stands before the version field is updated below.
     */
    public boolean loadFromJson(JSONObject v) throws JSONException {
        JSONArray profilesJson = v.optJSONArray("profiles");
        if(profilesJson!=null) {
            for(int i = 0, count = profilesJson.length();i!=count;++i){
                JSONObject obj = normalizeProfile(profilesJson.optJSONObject(i));
                if(obj==null)
                    continue;
                String profileName = obj.optString("profile");
                if (profileName == null)
                    continue;
                CompanyProfile p = new RemoteCompanyProfile(manager, obj, version);
                String name = p.getName();
                if (name != null)
                    profiles.put(name, p);
            }
        } else if (v.optString("profile") != null) {
            CompanyProfile p = new RemoteCompanyProfile(manager, v, version);
            String name = p.getName();
            if (name != null)
                profiles.put(name, p);
        }
        // The version only moves up: with version 40 and a response carrying 35, it stays 40; a
        // missing key leaves it unchanged.
        if(version < v.optLong("version", version))
            version = v.optLong("version", version);

        // optLong yields 0 when "bloomer" is absent, so a response without it passes 0 to the
        // bloomer manager.
        manager.bloomerManager.setRequestedVersion(v.optLong("bloomer"));
        return true;
    }

    public CompanyProfile getProfile2(final String profile) {
        return profiles.get(profile);
    }

    /**
     * The stored server interval wins; otherwise the 23-hour default applies.
     */
    public Long getUpdateInterval() {
        return  manager.application.getPreferences().getLong("UPDATE_INTERVAL_FROM_SERVER_CompanyProfileManagerState", DEFAULT_UPDATE_INTERVAL);
    }

    /**
     * Writes a format 3 snapshot that commitJson reads back. Only String phone values are written,
     * so pending callback lists and NONE_MARKER never reach the file. JSON and IO errors are
     * dropped, so callers cannot tell whether the write happened.
     */
    public void saveConfig() {
        manager.log("Saving configuration,version=" + version);
        try {
            JSONObject config = new JSONObject();
            JSONArray configProfiles = new JSONArray();
            for(CompanyProfile p:profiles.values()){
                JSONObject obj = new JSONObject();
                obj.put("profile",p.getName());
                obj.put("logo",p.getLogo());
                obj.put("version",p.getVersion());
                obj.put("search-title",p.getSearchTitle());
                configProfiles.put(obj);
            }
            config.put("profiles",configProfiles);
            JSONObject configPhones = new JSONObject();
            for(Map.Entry<String,Object> ent:phones.entrySet()) {
                if(!(ent.getValue() instanceof String))
                    continue;
                configPhones.put(ent.getKey(),ent.getValue());
            }
            config.put("phones",configPhones);
            config.put("format",3);
            config.put("version", version);

            // The text is indented by two spaces before encoding.
            String contents = config.toString(2);

            File file = CompanyProfileManager.getAddressBookFile(manager.application);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                PrintWriter pw = new PrintWriter(fos);
                // The file holds "v1_" followed by the text from BaseApplication.encode.
                pw.print("v1_");
                pw.print(BaseApplication.encode(contents));
                pw.flush();
                pw.close();
                fos.flush();
                fos.close();
                manager.log("address_book stored " + config);
            } catch (IOException e) {
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Any JSONException, from parsing or from commitJson, clears every profile and returns false.
     * The IllegalStateException that commitJson throws for an unknown format is not caught here.
     */
    public boolean loadFromString(final String v, final ITypedCallback<String> whenCommitted) {
        try {
            return commitJson(new JSONObject(v), whenCommitted);
        } catch (JSONException e) {
            profiles.clear();
            return false;
        }
    }

    /**
     * isUpdateDue measures the elapsed time from this stamp.
     */
    public final void saveUpdateTime() {
        manager.application.getPreferences().putLong("CompanyProfileManagerState_lastUpdate",System.currentTimeMillis());
    }

    /**
     * The profile name comes from the URL's "profile" query parameter and is null if that
     * parameter is missing; the fetch runs on the manager's executor.
     */
    public void requestProfileByUrl(final String url, final ITypedCallback<CompanyProfile> callback) {
        manager.log("requesting profile from url:" + url);
        String name = Uri.parse(url).getQueryParameter("profile");
        manager.execute(new UrlFetchTask(this, name, url, callback));
    }

    /**
     * Loads with the NOOP callback, so completion of a format 0 merge is not reported.
     */
    public boolean loadFromStream(final String cachedString) {
        return loadContents(cachedString, ITypedCallback.NOOP);
    }

    /**
     * Removes whatever the entry holds, even a resolved profile name, and answers every queued
     * caller with null. A later lookup therefore treats the number as unknown and may check it
     * remotely again.
     */
    public final void releaseWaitingPhone(String phone) {
        Object o = phones.remove(phone);
        if(o instanceof LinkedList) {
            for(ITypedCallback<PhoneEntry> callback: (LinkedList<ITypedCallback<PhoneEntry>>) o) {
                callback.onSucceed(null);
            }
        }
    }

    /**
     * Runs a ProfileFetchTask on the manager's executor; the callback comes back on whichever
     * thread finishes the merge.
     */
    public final void requestProfile(final String profile, final ITypedCallback<CompanyProfile> callback) {
        manager.log("requesting profile"+profile);
        manager.execute(new ProfileFetchTask(this, profile, callback));
    }

    /**
     * Due when the time since the last stamp reaches the coefficient times the interval. With the
     * defaults that is 0.9 × 82,800,000 = 74,520,000 ms, about 20.7 hours. With no stamp the
     * stored time is 0, so the first check is due.
     */
    public boolean isUpdateDue() {
        float passed_period_coef = manager.application.getPreferences().getFloat("KEY_DEFAULT_PASSED_PERIOD_COEF_CPMS", 0.9f);
        return System.currentTimeMillis() - manager.application.getPreferences().getLong("CompanyProfileManagerState_lastUpdate", 0) >= (long) (passed_period_coef * getUpdateInterval());
    }

    /**
     * Phone entries whose profile name matches ignoring case are collected first and then removed,
     * and the result is saved to the address book file.
     */
    public void removeCompany(final String profile) {
        profiles.remove(profile);
        List<String> keys = new ArrayList<>();
        for(Map.Entry<String,Object> e:phones.entrySet()) {
            if(!(e.getValue() instanceof String))
                continue;
            if(((String)e.getValue()).equalsIgnoreCase(profile))
                keys.add((String)e.getKey());
        }
        for(String key:keys)
            phones.remove(key);
        saveConfig();
    }

    //preloads phone
    public final void requestPhone(final String phoneNumber ) {
        // Retry count 0 gives a 1 ms delay before the request.
        checkPhoneRemote(phoneNumber, 0);
    }

    /**
     * Hashes the number's bytes in the platform default charset with SHA-256 and appends each byte
     * as hex after masking it to 0..255, so byte -1 becomes 255 and prints "ff". If SHA-256 is
     * unavailable the raw number is returned.
     */
    public final String hashPhone(String phoneNumber) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            return phoneNumber;
        }
        md.update(phoneNumber.getBytes());
        byte[] mdbytes = md.digest();

        StringBuilder sb = new StringBuilder();
        for (byte mdbyte : mdbytes) {
            sb.append(Integer.toHexString(mdbyte & 0xff));
        }
        phoneNumber = sb.toString();
        return phoneNumber;
    }

   public Collection<CompanyProfile> getProfileValues() {
     // A live view over the map, not a copy: iteration and size reflect concurrent puts and
     // removes.
     return new AbstractCollection<CompanyProfile>() {
        @Override
        public Iterator<CompanyProfile> iterator() {
            return profiles.values().iterator();
        }

        @Override
        public int size() {
            return profiles.size();
        }
    };
}

    //check local first then remote.
    public PhoneEntry lookupPhone(final String phoneInfo) {
        // Passes no callback, so a number that needs a remote check yields null now; the merged
        // result only shows up on a later call.
        manager.log("getPhone phone=" + phoneInfo + " callback null");
        return lookupPhoneEntry(phoneInfo, null);
    }

    // looks for phone in phone info object
    public final PhoneEntry findPhoneInProfile(String profileName, String phone, ITypedCallback<PhoneEntry> ifFoundLater) {
        // Scans the named profile's phones for an exact string match. The callback, if given, runs
        // synchronously, with null when the profile is not cached or the number is not listed.
        PhoneEntry p = null;
        CompanyProfile x = getProfile2(profileName);
        if (x != null) {
            for(PhoneEntry e: x.getPhones()) {
                if(phone.equals(e.getNumber())) {
                    p = e;
                    break;
                }
            }
        }
        if (ifFoundLater != null) {
            ifFoundLater.onSucceed(p);
        }
        return p;
    }

    /**
     * Resolves a number through the phone index and returns a PhoneEntry only when the number maps
     * to a cached profile. Otherwise it returns null and either answers ifFoundLater at once
     * (bloom filter miss) or queues it in a pending list that applyUpdate or releaseWaitingPhone
     * later answers. A NONE_MARKER entry, or a pending list with no callback to add, returns null
     * without calling ifFoundLater.
     */
    public PhoneEntry lookupPhoneEntry(final String phone, ITypedCallback<PhoneEntry> ifFoundLater) {
        manager.log("getPhone=" + phone);

        manager.log("phones list START");
        // Dumps the whole index to the log on every call.
        for (Map.Entry<String, Object> entry : phones.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            manager.log("key = " + key);
            manager.log("value = " + value);
        }
        manager.log("phones list END");
        Object result;
        // The loop repeats whenever another thread changed the entry between the read and the
        // atomic update, and the new state is then read again.
        while(true) {
            result = phones.get(phone);
            manager.log("phones.get(phone)-> result = " + result);
            if(result==null) {
                 manager.log("phones.get(phone)-> result == null START");
                // The bloom filter rules the number out, so nothing is stored and no request is
                // made.
                if(!manager.bloomerManager.mightContainPhone(phone)) {
                    manager.log("bloomerManager.bloomerMightNotContain(phone) == true, ifFoundLater = " + ifFoundLater);
                    if(ifFoundLater!=null)
                        ifFoundLater.onSucceed(null);
                    return null;
                } else {
                    LinkedList<ITypedCallback<PhoneEntry>> pending = new LinkedList<>();
                    if(ifFoundLater != null)
                        pending.add(ifFoundLater);
                    // Only the thread whose putIfAbsent installs the list starts the remote check;
                    // a thread that loses the race loops and joins the list that is already there.
                    Object ifAbsent = phones.putIfAbsent(phone, pending);
                    manager.log("ifAbsent = " + ifAbsent);
                    if(ifAbsent==null) {
                        requestPhone(phone);
                        return null;
                    }
                }
                manager.log("phones.get(phone)-> result == null END");
                continue;
            }
            manager.log("phones.get(phone)-> result != null START");
            if(result==NONE_MARKER) {
                manager.log("phones.get(phone)-> result == NONE");
                return null;
            }
            // A String value is the name of the profile that lists this number.
            if(!(result instanceof LinkedList)) {
                manager.log("phones.get(phone)-> after (result instanceof LinkedList)");
                CompanyProfile x = getProfile2((String)result);
                // The index names a profile that is no longer cached. The name is swapped for a
                // pending list and the number is checked again; replace fails if the entry changed
                // meanwhile, which sends the loop round again.
                if(x==null) {
                    manager.log("phones.get(phone)-> getProfile((String) result) == null");
                    LinkedList<ITypedCallback<PhoneEntry>> pending = new LinkedList<>();
                    if (ifFoundLater != null)
                        pending.add(ifFoundLater);
                    if (!phones.replace(phone, result, pending))
                        continue;
                    requestPhone(phone);
                    return null;
                }
                manager.log("phones.get(phone)-> result != null END, before getPhoneInner()");
                return findPhoneInProfile((String)result, phone, ifFoundLater);
            }
            manager.log("phones.get(phone)-> (result instanceof LinkedList)==true");
            // The list is copied and extended rather than mutated, so replace, which compares
            // against the list just read, detects a concurrent addition. With [a] queued and two
            // threads adding b and c, one replace wins with [a,b]; the other loops and builds
            // [a,b,c].
            if(ifFoundLater != null){
                @SuppressWarnings("unchecked")
                LinkedList<ITypedCallback<PhoneEntry>> pending = (LinkedList<ITypedCallback<PhoneEntry>>) result;
                LinkedList<ITypedCallback<PhoneEntry>> newPending = new LinkedList<>();
                newPending.addAll(pending);
                newPending.add(ifFoundLater);
                manager.log("phones.get(phone)-> before phones.replace");
                if(!phones.replace(phone, pending, newPending)) {
                    manager.log("phones.get(phone)-> before phones.replace -> continue");
                    continue;
                }
                break;
            }
            // With no callback to queue, the running check is left alone and null is returned.
            break;
        }
        manager.log("phones.get(phone)-> return null");
        return null;
    }

    public final JSONObject normalizeProfile(final JSONObject configPhrofile) {
        return CompanyProfile.prepareData(manager.application, configPhrofile);
    }

    /**
     * Builds the /phone.address2 body. When no names are given, the body lists every cached
     * profile with its version as "sync", or 0 when forceUpdate is set. Each explicit name is
     * listed with sync 0 so its full data is returned. JSON errors are dropped and whatever was
     * built so far is returned.
     */
    public JSONObject buildUpdateRequest(String[] names, boolean forceUpdate) {
        JSONObject res = new JSONObject();
        try {
            long t = version;

            JSONArray query = new JSONArray();
            if (names == null || names.length == 0) {
                //scan
                for (Map.Entry<String, CompanyProfile> e : profiles.entrySet()) {
                    JSONObject o = new JSONObject();
                    o.put("name",e.getKey());
                    if (!forceUpdate) {
                        o.put("sync",e.getValue().getVersion());
                    } else {
                        o.put("sync", 0);
                    }

                    query.put(o);
                    manager.log("Req update: " + e.getKey() + " " + e.getValue().getVersion() + " object.sync=" + o.get("sync"));
                }
            }
            for (String name : names) {
                JSONObject o = new JSONObject();
                o.put("name",name);
                o.put("sync", 0L);

                query.put(o);
                manager.log("Req update: " + name + " 0");
            }

            // sync-since carries the cache-wide version and "me" carries the device key.
            res.put("sync-since", t);
            res.put("query", query);
            res.put("me", DeviceIds.getDeviceKey(manager.application));
        } catch (JSONException e) {
        }
        return res;
    }

    /**
     * Checks one number against /phone.check on the manager's delayed executor. The delay is
     * retries × 50 + 1 ms, so attempts 0 to 3 wait 1, 51, 101 and 151 ms. After a failed fourth
     * attempt the queued callers are answered with null.
     */
    public final void checkPhoneRemote(final String phone, final int retries) {
        final String hashed = hashPhone(phone);
        manager.log("requesting " + phone);
        manager.executeDelayed(new Runnable() {
                                   public void run() {
                                       // The SHA-256 digest, not the raw number, travels in the
                                       // profile parameter.
                                       String url = "/phone.check?profile=" + URLEncoder.encode(hashed);
                                       manager.log("checking " + phone);
                                       manager.log("start downloadUrl for phone number " + phone);
                                       HttpRequest request = new HttpRequest(HttpMethod.GET, url);
                                       request.setFollowRedirects(false);
                                       request.setResponseHandler(new JsonResponseHandler());

                                       // A blocking call on the executor thread; a null body means
                                       // the download or the parse failed.
                                       JSONObject responseObject = (JSONObject) manager.netConnection.execute(request).getBody();
                                       manager.log("end downloadUrl for phone number " + phone);
                                       if (responseObject != null) {
                                           // The response is loaded into a scratch cache so that
                                           // applyUpdate can diff it against this one.
                                           final ProfileCache x = new ProfileCache(manager);
                                           try {
                                               if (x.loadFromJson(responseObject)) {
                                                   // An update with no profiles never calls
                                                   // applyUpdate's callback, so the waiters are
                                                   // released here.
                                                   if (x.profiles.isEmpty())
                                                       releaseWaiting(ProfileCache.this, phone);
                                                   applyUpdate(x, false, false, false, new ITypedCallback<String>() {

                                                       @Override
                                                       public void onSucceed(String s) {
                                                           manager.log("successfully processed " + phone);
                                                           // If the merged response did not list this number,
                                                           // the entry still holds the pending list, and those
                                                           // callers get null.
                                                           if (phones.get(phone) instanceof LinkedList)
                                                               releaseWaiting(ProfileCache.this, phone);
                                                       }

                                                   });
                                               } else {
                                                   manager.log("failed to parse loaded " + phone);
                                               }
                                           } catch (JSONException e) {
                                               manager.logError(e);
                                               // Retries 0, 1 and 2 schedule another attempt; at 3
                                               // the waiters are released.
                                               if (retries < 3)
                                                   retryPhoneCheck(ProfileCache.this, phone, retries + 1);
                                               else
                                                   releaseWaiting(ProfileCache.this, phone);
                                           }
                                       } else {
                                           manager.logError("failed to load " + phone);
                                           if (retries < 3)
                                               retryPhoneCheck(ProfileCache.this, phone, retries + 1);
                                           else
                                               releaseWaiting(ProfileCache.this, phone);
                                       }
                                       manager.log("done with " + phone);
                                   }
                               },retries * 50 + 1,TimeUnit.MILLISECONDS
        );
   }

    /**
     * A cached profile is returned at once. Otherwise checkInServer picks the route: with it set,
     * /phone.check by name; without it, the CDN address book with this name forced into the
     * preload, or a general update when the CDN flag is off. The cache is then read after the
     * fetch.
     */
    public void loadProfile(final String profileName, boolean checkInServer, final ITypedCallback<CompanyProfile> callback) {
        CompanyProfile companyProfile = profiles.get(profileName);
        if (companyProfile != null) {
            callback.onSucceed(companyProfile);
        } else {
            if (!checkInServer) {
                // The preference overrides the build-time ConfigFlags default.
                if (manager.application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", ConfigFlags.USE_PROFILES_FROM_CDN)) {
                    List<String> names = new ArrayList<>();
                    names.add(profileName);
                    fetchAddressBook(new ITypedCallback<String>() {
                        @Override
                        public void onSucceed(String s) {
                            // Passes null if the fetch did not bring this profile.
                            callback.onSucceed(profiles.get(profileName));
                        }
                    }, false, false, false, names);
                } else {
                    requestUpdate(new ITypedCallback<String>() {
                        @Override
                        public void onSucceed(String s) {
                            callback.onSucceed(profiles.get(profileName));
                        }
                    }, false, false, false);
                }
            } else {
                requestProfile(profileName, new ITypedCallback<CompanyProfile>() {
                    @Override
                    public void onSucceed(CompanyProfile profile) {
                        callback.onSucceed(profile);
                    }
                });
            }

        }
    }

    /**
     * Only a caller that sees the counter at zero merges; the timeout path passes a new
     * AtomicInteger(0) to force the merge. The collected profiles are attached to the portion's
     * update JSON, loaded into that portion's scratch cache and merged. A JSONException is printed
     * only, and resCallback is then not called.
     */
    public final void finishCdnRequest(AtomicInteger currentCounter, JSONObject jsonObject,
                                  JSONArray profilesArray, ProfileCache state, boolean addressBookRequest,
                                  final ITypedCallback<String> resCallback) {
        if (currentCounter.get() == 0) {
            try {
                jsonObject.put("profiles", profilesArray);
                if (state.loadFromJson(jsonObject)) {
                    applyUpdate(state, addressBookRequest, false, false, new ITypedCallback<String>() {
                        @Override
                        public void onSucceed(String v) {
                            if (resCallback != null) {
                                resCallback.onSucceed(v);
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseApplication.log("finish requested profiles from cdn");
        }
    }


    /**
     * Each profile in the update is prefetched and then merged. Phones of the previous version are
     * removed first, so numbers the new version drops disappear, and listed numbers are remapped
     * to this name. Waiting callbacks are deferred and run once all profiles finish, before
     * notifyProfilesUpdated and then resCallback.
     */
    public void applyUpdate(final ProfileCache update, final boolean addressBookRequest, boolean skipRequestingBloomer, boolean predefined, final ITypedCallback<String> resCallback) {
        // The runnables collected here run only inside finished, after the config is saved, so
        // callers that wait on a number look it up in the merged index.
        final LinkedList<Runnable> deferred = new LinkedList<>();
        for (Map.Entry<String, CompanyProfile> e : update.profiles.entrySet()) {
            CompanyProfile p = e.getValue();
            manager.log("Got update: " + p.getName() + " " + p.getVersion());
        }
        // Runs once, when the last profile callback brings remaining to zero. It takes the
        // update's version whenever that is positive, saves the config and builds the list of
        // names.
        final ITypedCallback<Void> finished = new ITypedCallback<Void>() {
            @Override
            public void onSucceed(Void v) {
                manager.log("update.version=" + update.version);
                if (update.version > 0) {
                    version = update.version;
                }
                saveConfig();
                String list = "";
                Collection<CompanyProfile> allProfiles = update.getProfileValues();
                for (CompanyProfile companyProfile : allProfiles) {
                    String profileName = companyProfile.getName();
                    // Each name is followed by a newline, so profiles A and B give "A\nB\n".
                    list += (profileName + "\n");
                }
                final String namesCopy = list;
                // Address-book requests skip the external sync notice, which otherwise runs on the
                // manager's executor.
                if (!addressBookRequest)
                    manager.execute(new Runnable() {
                        @Override
                        public void run() {
                            manager.notifyExternalSync(namesCopy, false);
                        }
                    });
                deferred.add(new Runnable() {
                    @Override
                    public void run() {
                        manager.log(namesCopy);
                        manager.notifyProfilesUpdated(namesCopy);
                    }
                });
                // Callers waiting on a number run first, then notifyProfilesUpdated, which was
                // added last, and then resCallback.
                for (Runnable r : deferred) {
                    r.run();
                }
                resCallback.onSucceed(namesCopy);
            }
        };
        // One decrement per profile, on either the disabled path or the normal path. An update
        // with no profiles never reaches zero, so finished and resCallback are not called.
        final AtomicInteger remaining = new AtomicInteger(update.profiles.entrySet().size());
        for (Map.Entry<String, CompanyProfile> e : update.profiles.entrySet()) {
            final CompanyProfile value = e.getValue();
            //if there is company profile with the same key overwrite it
            final String name = value.getName();
            manager.log("processing company" + name);
            final CompanyProfile existing = profiles.get(name);
            final JSONObject data = value.getData();
            // A set, so duplicate prefetch URLs collapse into one download.
            HashSet<String> prefetch = new HashSet<>();
            String newZip = value.getArchiveUrl();
            if (newZip != null) {
                if (newZip.startsWith("zip://")) {
                }
            }
            JSONArray prefetchArray = data.optJSONArray("prefetch");
            if (prefetchArray != null) {
                for (int i = 0, count = prefetchArray.length(); i != count; ++i) {
                    prefetch.add(prefetchArray.optString(i));
                }
            }
            value.prepare();

            if ("SUNY".equals(name)) {
                // For this profile the inbox-view URL is resolved against the profile and
                // prefetched along with the rest.
                String url = data.optString("inbox-view", null);
                if (!TextUtils.isEmpty(url)) {
                    prefetch.add(value.resolveUrl(url));
                }
            }
            ITypedCallback<Void> typedCallback;
            typedCallback = new ITypedCallback<Void>() {

                @Override
                public void onSucceed(Void v) {
                    // Runs after prefetching ends. Callers waiting on an old number are deferred
                    // and then look the number up again, so they see whatever the new version maps
                    // it to.
                    if (existing != null) {
                        for (PhoneEntry p : existing.getPhones()) {
                            final String phoneNumber = p.getNumber();
                            if (phoneNumber == null)
                                continue;
                            Object o = phones.remove(phoneNumber);
                            if (o instanceof LinkedList) {
                                @SuppressWarnings("unchecked")
                                LinkedList<ITypedCallback<PhoneEntry>> waiting = (LinkedList<ITypedCallback<PhoneEntry>>) o;
                                for (final ITypedCallback<PhoneEntry> ww : waiting) {
                                    deferred.add(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         ww.onSucceed(lookupPhone(phoneNumber));
                                                     }
                                                 }
                                    );
                                }
                            }
                            manager.log("removed companyies phone " + name + " phoneNumber=" + phoneNumber);
                        }
                    }
                    // A disabled profile is dropped after its old phones are cleared; its new
                    // phones are not indexed and its data is not stored.
                    if (value.getData().optBoolean("disabled", false)) {
                        profiles.remove(name);
                        manager.log("removed company " + name + " because of disabled");
                        if (remaining.decrementAndGet() == 0)
                            finished.onSucceed(null);
                        return;
                    }
                    for (PhoneEntry p : value.getPhones()) {
                        final String phoneNumber = p.getNumber();

                        if (phoneNumber == null)
                            continue;
                        // put replaces any pending list with the profile name, and the deferred
                        // lookups for those callers then find the entry.
                        Object o = phones.put(phoneNumber, name);
                        if (o instanceof LinkedList) {
                            @SuppressWarnings("unchecked")
                            LinkedList<ITypedCallback<PhoneEntry>> waiting = (LinkedList<ITypedCallback<PhoneEntry>>) o;
                            for (final ITypedCallback<PhoneEntry> ww : waiting) {
                                deferred.add(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     ww.onSucceed(lookupPhone(phoneNumber));
                                                 }
                                             }
                                );
                            }
                        }
                    }
                    // The full profile data goes to its per-profile file, while the map keeps only
                    // name, logo and version.
                    File cachedProfile = manager.getProfileFileV1(name);
                    manager.storeProfile(cachedProfile,data);
                    profiles.put(name, new CompanyProfile(manager,name,value.getLogo(),value.getVersion()));
                    manager.log("added to companies =" +name);
                    if (remaining.decrementAndGet() == 0) {
                        manager.log("Execute when all loaded");
                        finished.onSucceed(null);
                    }

                }
            };
            // Predefined updates skip prefetching and merge synchronously on the calling thread.
            if (predefined) {
                typedCallback.onSucceed(null);
            } else {
                manager.prefetchManager.prefetchAll(prefetch, typedCallback);
            }
        }
    }


    /**
     * Sends one asynchronous GET with "&v=<version>" appended, so the URL is expected to carry a
     * query already. Each response, even one with a null body, decrements the shared counter
     * before the callback runs, so the callback for the last response sees zero.
     */
    public final void fetchCdnProfile(final JSONArray cdnProfiles,
                                 final AtomicInteger currentCounter,
                                 final String url,
                                 final long version,
                                 final ITypedCallback<JSONObject> callback) {
        HttpRequest request = new HttpRequest(HttpMethod.GET, url + "&v=" + version);
        request.setResponseHandler(new JsonResponseHandler());
        request.setCallback(new HttpCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                JSONObject json = (JSONObject) response.getBody();
                if (json != null)
                    cdnProfiles.put(json.optJSONObject("profile"));
                int currentCounterValue = currentCounter.decrementAndGet();
                BaseApplication.log("currentCounter=" + currentCounterValue);
                callback.onSucceed(json);
            }
        });
        manager.netConnection.sendAsync(request);
    }


    /**
     * Handles one portion. The counter starts at the portion size, and each response decrements
     * it. After 90 s on the main looper, a portion still short is set to -1 and finished with what
     * arrived. For example, with 3 requested and 2 received, the counter goes from 1 to -1 (merge),
     * and a late reply takes it to -2, so it never merges twice.
     */
    public final void requestCdnProfiles(final JSONArray profilesArray,
                                    final ITypedCallback<String> resCallback,
                                    final boolean addressBookRequest,
                                    boolean forceUpdate,
                                    String version,
                                    String bloomer) {
        try {
            int count = profilesArray.length();
            final JSONArray cdnProfiles = new JSONArray();
            // Each portion has its own scratch cache, accumulator array and counter, so portions
            // merge independently.
            final ProfileCache state = new ProfileCache(manager);
            final AtomicInteger currentCounter = new AtomicInteger(count);
            final JSONObject updateJson =  new JSONObject();
            // These values come from the list response and are read back by loadFromJson when the
            // portion merges.
            updateJson.put("version", version);
            updateJson.put("bloomer", bloomer);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    int c;
                    // The compare-and-set only succeeds while the counter is still positive, so if
                    // the last response already brought it to zero, the timeout does nothing.
                    while ((c = currentCounter.get()) > 0) {
                        if (currentCounter.compareAndSet(c, -1)) {
                            runCdnFinish(ProfileCache.this, new AtomicInteger(0), updateJson, cdnProfiles, state, addressBookRequest, resCallback);
                            break;
                        }
                    }
                }
            }, 90 * 1000);

            for (int i = 0; i != count; ++i) {
                JSONObject pr = profilesArray.getJSONObject(i);
                final String profileName = pr.optString("n");
                // The per-profile version becomes the v parameter of the CDN URL.
                final Long profileVersion = pr.optLong("v");
                final String url = pr.optString("u");
                BaseApplication.log("requesting " + profileName + " profile from cdn with url=" + url + " version=" + version);
                fetchCdnProfile(cdnProfiles, currentCounter, url, profileVersion, new ITypedCallback<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        runCdnFinish(ProfileCache.this, currentCounter, updateJson, cdnProfiles, state, addressBookRequest, resCallback);
                    }
                });
            }
            // Blocks the calling thread, polling every 5 ms, until every response has arrived or
            // the timeout has set the counter to -1. Portions requested in a loop therefore run
            // one after another.
            while (currentCounter.get() > 0) {
                Thread.sleep(5);
            }

        } catch (JSONException | InterruptedException e) {
            BaseApplication.log(e);
            resCallback.onError(0, e.getMessage());
        }
    }

    /**
     * Picks the profiles to fetch from the list response. A listed version equal to the cached one
     * is skipped, and a newer listed version is fetched. An uncached profile is fetched only when
     * "a" is 1 or its name is in extraProfilesToLoad. Cached v5 listed as v7 is fetched; cached v9
     * listed as v7 is skipped.
     */
    public final void processProfileList(JSONObject responseObject, final ITypedCallback<String> resCallback,final boolean addressBookRequest, boolean forceUpdate, List<String> extraProfilesToLoad) {
        try {
            String version = responseObject.optString("version");
            String bloomer = responseObject.optString("bloomer");
            JSONArray profilesArray = responseObject.optJSONArray("profiles");
            final JSONArray cdnProfiles = new JSONArray();
            if (profilesArray != null && profilesArray.length() > 0) {
                int count = profilesArray.length();
                for (int i = 0; i < count; ++i) {
                    JSONObject pr = profilesArray.getJSONObject(i);
                    final String profileName = pr.optString("n");
                    final Long profileVersion = pr.optLong("v");
                    final String url = pr.optString("u");
                    int active = pr.optInt("a", 0);
                    boolean needToLoadNewProfile = active == 1;
                    boolean forceToPreload = extraProfilesToLoad != null && extraProfilesToLoad.contains(profileName);


                    CompanyProfile profile = profiles.get(profileName);
                    if (profile != null && profileVersion.longValue() == profile.getVersion()) {
                        BaseApplication.log("skipping update profile " + profileName + " as versions are identical " + profileVersion);
                        continue;
                    }
                    if ((profile == null && (needToLoadNewProfile || forceToPreload)) || (profile != null && profile.getVersion() < profileVersion)) {
                        BaseApplication.log("requesting " + profileName + " profile from cdn with url=" + url + " version=" + profileVersion);
                        cdnProfiles.put(pr);
                    } else {
                        BaseApplication.log("skipping profile and it is not in preload: " + profileName);
                        continue;
                    }
                }
                int cdnProfilesLength = cdnProfiles.length();
                BaseApplication.log("will request " + cdnProfilesLength + " profiles from cdn");

                //SPLITTING UP PROFILE LOADING REQUEST. EVERY REQUEST WILL DOWNLOAD ONLY PORTION_SIZE PROFILES
                int portionSize = manager.application.getPreferences().getInt("DMA_CDN_UPDATE_PROFILE_PORTION_SIZE", 20);
                // Runs length/size + 1 times: 45 profiles give portions of 20, 20 and 5. With 40
                // the third portion is empty; its counter starts at zero, so no request is sent
                // and it returns at once.
                for (int i = 0; i <= cdnProfilesLength/portionSize; i++) {
                    JSONArray portionArray = new JSONArray();
                    for (int j = 0; j < portionSize; j++) {
                        int currentIndex = i*portionSize + j;
                        if (currentIndex < cdnProfilesLength) {
                            BaseApplication.log("added profile to be downloaded: " + cdnProfiles.get(currentIndex));
                            portionArray.put(cdnProfiles.get(currentIndex));
                        }
                    }
                    // Each call blocks until its portion finishes, and resCallback can be called
                    // once per portion.
                    requestCdnProfiles(portionArray, resCallback, addressBookRequest, forceUpdate, version, bloomer);
                }
                BaseApplication.log("Requested " + cdnProfilesLength + " profiles from cdn");
            }
        } catch (JSONException e) {
            BaseApplication.log(e);
            resCallback.onError(0, e.getMessage());
        }
    }

    /**
     * Synchronized, and the GET itself is synchronous, so concurrent refreshes run one at a time
     * on the caller's thread.
     */
    public synchronized void fetchAddressBook(final ITypedCallback<String> resCallback, final boolean addressBookRequest, boolean forceUpdate, boolean fullBook, List<String> extraProfilesToLoad) {
        String hostname = RestClientConfiguration.getAPIServerHost(manager.application.getPreferences(), "phone_address");
        String fullParam = fullBook ? "&full=true" : "";

        // The host parameter is the API server host with ".backend.example" removed, and fullBook
        // adds full=true.
        String fetchAddressBook3 = "https://" + RestClientConfiguration.getStorageServerHost(manager.application, "phone_address3") + "/phone.address3?osVersion=" + Build.VERSION.RELEASE + "&host=" + hostname.replace(".backend.example", "") + fullParam;

        HttpRequest httpRequest = new HttpRequest(HttpMethod.GET, fetchAddressBook3);
        String eTagFromSP = manager.application.getPreferences().getString("DMA_PROFILES_ETAG_KEY");
        BaseApplication.log("CompanyProfileManager: etag in preferences=" + eTagFromSP);
        // Sending the stored ETag lets the server answer 304 when the list is unchanged.
        if (eTagFromSP != null) {
            httpRequest.setHeader("If-None-Match", eTagFromSP);
        }

        httpRequest.setResponseHandler(new ResponseCallback());
        HttpResponse respFirst = manager.netConnection.execute(httpRequest);
        // A null response is reported as error -1.
        if (respFirst == null) {
            resCallback.onError(-1, "No response from server");
            return;
        }

        // The header is looked up in lower case, under "etag".
        String etagValue = (String) respFirst.getHeaders().get("ETag".toLowerCase());
        BaseApplication.log("responsecode for GET phone.address3=" + respFirst.getStatusCode());
        int RESPONSE_NOT_MODIFIED = 304;
        // On 304 the body stored with the ETag is processed again, so newly requested profiles load.
        JsonResponseHandler jsonResponseHandler = new JsonResponseHandler();
        try {
            String content;
            if (respFirst.getStatusCode() == RESPONSE_NOT_MODIFIED) {
                content = manager.application.getPreferences().getString("DMA_PROFILES_ETAG_VALUE", null);
                // A 304 with no stored body is reported as error -2, and the stored ETag is
                // overwritten with an empty string.
                if (content == null) {
                    resCallback.onError(-2, "Response not change, but we don't have previous one, reset eTag");
                    manager.application.getPreferences().putString("DMA_PROFILES_ETAG_KEY", "");
                    return;
                }
            } else {
                // The ETag and the body are stored together so that a later 304 can replay this
                // body.
                content = (String) respFirst.getBody();
                manager.application.getPreferences().putString("DMA_PROFILES_ETAG_KEY", etagValue);
                manager.application.getPreferences().putString("DMA_PROFILES_ETAG_VALUE", content);
            }
            JSONObject responseObject = jsonResponseHandler.parse(content);
            if (responseObject == null) {
                resCallback.onError(0, "no data");
                return;
            }
            BaseApplication.log("response object for phone.address3:" + responseObject);
            processProfileList(responseObject, resCallback, addressBookRequest, forceUpdate, extraProfilesToLoad);
        } catch (JSONException e) {
            BaseApplication.log(e);
            resCallback.onError(0, e.getMessage());
        }
    }

    /**
     * Sends the query as a signed POST and merges the asynchronous response through a scratch
     * cache. A missing body or a JSONException reaches callback.onError.
     */
    public synchronized void sendUpdateRequest(final ITypedCallback<String> callback, final boolean addressBookRequest,
                                   boolean force, boolean onUserDataChanged, JSONObject query, final String... names) {
        HttpRequest request = new HttpRequest(HttpMethod.POST, "/phone.address2");
        String reqJsonPropString = query.toString();
        request.setBody(reqJsonPropString);
        request.setSigned(true);
        request.setResponseHandler(new JsonResponseHandler());
        request.setCallback(new HttpCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                JSONObject jsobj = (JSONObject) response.getBody();
                if (jsobj == null) {
                    callback.onError(0, "no data");
                    return;
                }
                final ProfileCache x = new ProfileCache(manager);
                try {
                    if (x.loadFromJson(jsobj)) {
                        applyUpdate(x, addressBookRequest, false, false, new ITypedCallback<String>() {
                            @Override
                            public void onSucceed(String v) {
                                callback.onSucceed(v);
                            }
                        });
                    }
                } catch (JSONException e) {
                    callback.onError(0, e.getMessage());
                }
            }
        });
        manager.netConnection.sendAsync(request);
    }


    /**
     * Goes ahead when onUserDataChanged or force is set, or when isUpdateDue holds; otherwise it
     * reports "Period not passed". The stamp is saved before any request, so a failed fetch still
     * postpones the next due update.
     */
    public synchronized void updateProfiles(final ITypedCallback<String> resCallback, final boolean addressBookRequest,
                                       boolean force, boolean onUserDataChanged, boolean fullBook, final String... names) {

        if (!onUserDataChanged && (!force && !isUpdateDue())) {
            resCallback.onError(0, "Period not passed");
            return;
        }
        saveUpdateTime();
        if (manager.application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", ConfigFlags.USE_PROFILES_FROM_CDN)) {
            // On the CDN path the caller's resCallback is not passed on: NOOP receives the
            // results, and the names become extra profiles to preload.
            fetchAddressBook(ITypedCallback.NOOP, false, force, fullBook, Arrays.asList(names));
        } else {
            final JSONObject jsObject = buildUpdateRequest(names, force);
            BaseApplication.log("jsonObject for update profiles: " + jsObject);
            sendUpdateRequest(resCallback, addressBookRequest, force, onUserDataChanged, jsObject, names);
        }
    }

    public synchronized void requestUpdate(final ITypedCallback<String> resCallback, final boolean addressBookRequest,
                                           boolean forceUpdate, boolean fullBook,
                                           final String... names) {
        // Always goes through the period check, since onUserDataChanged is false here.
        updateProfiles(resCallback, addressBookRequest, forceUpdate, false, fullBook, names);
    }

    /**
     * The optional "format" field (optInt gives 0 when it is absent) picks the parser. Format 0 is
     * a server response, merged through applyUpdate, which calls whenCommitted. Formats 2 and 3
     * load straight into this cache and never call whenCommitted. Any other format throws
     * IllegalStateException.
     */
    public final boolean commitJson(final JSONObject v,final ITypedCallback<String> whenCommitted) throws JSONException {
        JSONArray profilesJson = v.optJSONArray("profiles");
        if(profilesJson!=null){
            final int count = profilesJson.length();
            int format = v.optInt("format");
            if(format==0) {
                final ProfileCache update = new ProfileCache(manager);
                boolean result = update.loadFromJson(v);
                if(result) {
                    applyUpdate(update,false, false, false, whenCommitted);
                    return result;
                }
            } else {
                switch (format) {
                    case 2:
                        for(int i=0;i!=count;++i){
                            JSONObject obj = normalizeProfile(profilesJson.optJSONObject(i));
                            if(obj==null)
                                continue;
                            String profileName = obj.optString("profile");
                            if (profileName == null)
                                continue;
                            // Format 2 entries are normalized and get no logo; the entry version
                            // falls back to the cache version.
                            CompanyProfile p = new CompanyProfile(manager,profileName,null,obj.optLong("version", version));
                            String name = p.getName();
                            if (name != null)
                                profiles.put(name, p);
                        }
                        break;
                    // Format 3 mirrors what saveConfig writes: name, logo, version and
                    // search-title per profile, plus the phone map.
                    case 3:
                        for(int i=0;i!=count;++i){
                            JSONObject obj = profilesJson.optJSONObject(i);
                            if(obj==null)
                                continue;
                            String profileName = obj.optString("profile");
                            String logoName = obj.optString("logo");
                            String searchTitle = obj.optString("search-title",null);
                            if (profileName == null)
                                continue;
                            CompanyProfile p = new CompanyProfile(manager,profileName,logoName,obj.optLong("version", version));
                            String name = p.getName();
                            p.setSearchTitle(searchTitle);
                            if (name != null)
                                profiles.put(name, p);
                        }
                        // Restored phone values are profile-name strings, the only kind saveConfig
                        // writes.
                        JSONObject phonesJson = v.optJSONObject("phones");
                        if(phonesJson!=null){
                            Iterator<String> i = phonesJson.keys();
                            while (i.hasNext()) {
                                String key = i.next();
                                String value = phonesJson.optString(key);
                                phones.put(key, value);
                            }
                        }
                        break;
                    default:
                        throw new IllegalStateException();
                }
            }
        }
        if(version < v.optLong("version", version))
            version = v.optLong("version", version);

        manager.bloomerManager.setRequestedVersion(v.optLong("bloomer"));
        return true;
    }

    /**
     * Reads the index only and never starts a network request; pending and NONE_MARKER entries
     * give null.
     */
    public PhoneEntry getCachedPhone(final String phone) {
        Object o = phones.get(phone);
        if(o==null)
            return null;
        if(o==NONE_MARKER) {
            return null;
        }
        if(o instanceof LinkedList) {
            return null;
        }
        return findPhoneInProfile((String) o, phone, null);
    }

    /**
     * Forwards to loadFromString with the caller's completion callback.
     */
    public boolean loadContents(String streamContents, final ITypedCallback<String> whenCommitted) {
        return loadFromString(streamContents, whenCommitted);
    }

}
