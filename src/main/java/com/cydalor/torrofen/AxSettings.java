/*
 * Gathers client configuration through a fluent builder, fixes it into a settings object, and
 * renders the part the core needs as JSON. A builder comes from Builder(), is configured, then
 * goes to build() or the public constructor; a later builder can be folded into existing settings
 * with applyBuilderChanges, which replays only the setters recorded in that builder's traceCalls
 * map. The transport driver comes from withKey or withTransportDriver, and unpack() must run
 * before getAcsURL or toJson can report a URL. Most public methods first pass the current stack
 * trace to SDK.blockedCall and throw a RuntimeException when it returns true.
 */
package com.cydalor.torrofen;

import com.cydalor.torrofen.annotations.CoreApi;
import com.cydalor.torrofen.annotations.PublicApi;
import com.cydalor.torrofen.annotations.SdkApi;
import com.cydalor.torrofen.datamodel.ObjectTemplate;
import com.cydalor.torrofen.transport.Axtract;
import com.cydalor.torrofen.transport.Key;
import com.cydalor.torrofen.transport.TR069;
import com.cydalor.torrofen.transport.TransportDriver;
import com.cydalor.torrofen.transport.TransportDriverModel;
import com.cydalor.torrofen.type.LogLevel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AxSettings {
    /**
     * Filled only by unpack() from the transport driver; until then getAcsURL returns null.
     */
    private Key expandedKey;
    private String dynamicLibraryPath;
    private LogLevel logLevel;
    private final String logTag;
    /**
     * Can change after construction through applyBuilderChanges and updatePeriodicInterval, unlike
     * boot.
     */
    private int periodic;
    /**
     * Final because applyBuilderChanges has no branch for the boot flag, so it keeps its
     * constructor value.
     */
    private final boolean boot;
    private AxEvents events;
    /**
     * A read-only view of the builder's map, not a copy, so spv calls on the same builder after
     * build() still show up here.
     */
    private final Map<String, Object> spv;
    private String rootPath;
    private String clientName;
    private String clientVersion;
    /**
     * Null until withKey or withTransportDriver sets it on the builder, or applyBuilderChanges
     * sees a recorded key.
     */
    private TransportDriver transportDriver;
    private ObjectTemplate objectTemplate;

    /**
     * Gson mapping of the JSON that toJson produces; core stays null when the root path is empty,
     * and Gson leaves null fields out by default.
     */
    public static class CoreArguments {
        @SerializedName("core")
        public Core core;
        @SerializedName("datamodel")
        public Datamodel datamodel;
        @SerializedName("transport")
        public Transport transport;

        /**
         * Private so only code inside AxSettings, namely toJson, creates the argument tree.
         */
        private CoreArguments() {
        }

        public static class Core {
            @SerializedName("path")
            public String path;

            public Core(String path) {
                this.path = path;
            }
        }

        public static class Datamodel {
            @SerializedName("objects")
            public HashMap<String, Object>[] objects;

            /**
             * Builds one single-entry map per value, URL first. Example: url "u" and spvs {A=1,
             * B=2} give objects [{Device.ManagementServer.URL=u}, {A=1}, {B=2}], the spv entries
             * in the map's iteration order; a null url still produces the first map.
             */
            public Datamodel(String url, Map<String, Object> spvs) {
                List<HashMap<String, Object>> objectList = new ArrayList<>();

                HashMap<String, Object> managementServerUrl = new HashMap<>();
                managementServerUrl.put("Device.ManagementServer.URL", url);

                objectList.add(managementServerUrl);

                for (Map.Entry<String, Object> spvEntry : spvs.entrySet()) {
                    HashMap<String, Object> spv = new HashMap<>();
                    spv.put(spvEntry.getKey(), spvEntry.getValue());

                    objectList.add(spv);
                }

                // toArray with a zero-length array allocates a new array sized to the list.
                this.objects = objectList.toArray(new HashMap[0]);
            }
        }

        public static class Transport {
            @SerializedName("execute")
            public boolean execute;
            @SerializedName("periodic")
            public int periodic;
            @SerializedName("boot")
            public boolean boot;
            @SerializedName("type")
            public String type;

            /**
             * execute is always false here; type carries the string that the model's getValue()
             * returns.
             */
            public Transport(int periodic, boolean boot, TransportDriverModel type) {
                this.execute = false;
                this.periodic = periodic;
                this.boot = boot;
                this.type = type.getValue();
            }
        }
    }

    /**
     * Self-typed so the chained setters return the concrete subclass through self(); InnerBuilder
     * supplies self() and is what Builder() returns.
     */
    public static abstract class Builder<T extends Builder<T>> {
        /**
         * These static readers expose the private fields to AxSettings; they take a raw Builder so
         * a builder of any parameterisation can be passed.
         */
        public static LogLevel getLogLevel(Builder builder) {
            return builder.logLevel;
        }

        public static HashMap getSpv(Builder builder) {
            return builder.spv;
        }

        public static boolean getBootEvent(Builder builder) {
            return builder.bootEvent;
        }

        public static int getPeriodic(Builder builder) {
            return builder.periodic;
        }

        public static String getDynamicLibraryPath(Builder builder) {
            return builder.dynamicLibraryPath;
        }

        public static String getLogTag(Builder builder) {
            return builder.logTag;
        }

        public static TransportDriver getTransportDriver(Builder builder) {
            return builder.transportDriver;
        }

        public static String getRootPath(Builder builder) {
            return builder.rootPath;
        }

        public static String getClientName(Builder builder) {
            return builder.clientName;
        }

        public static String getClientVersion(Builder builder) {
            return builder.clientVersion;
        }

        public static ObjectTemplate getObjectTemplate(Builder builder) {
            return builder.objectTemplate;
        }

        public static AxEvents getEvents(Builder builder) {
            return builder.events;
        }

        public static HashMap getTraceCalls(Builder builder) {
            return builder.traceCalls;
        }

        /**
         * Subclasses return themselves here so chained setters keep the subclass type.
         */
        public abstract T self();

        private LogLevel logLevel;
        private final HashMap<String, Object> spv;
        private boolean bootEvent;
        private int periodic;
        private String dynamicLibraryPath;
        private TransportDriver transportDriver;
        private String logTag;
        private String rootPath;
        private String clientName;
        private String clientVersion;
        private ObjectTemplate objectTemplate;
        private AxEvents events;

        /**
         * Records values passed to some setters under the setter's name; applyBuilderChanges
         * replays exactly these keys, so setters that write nothing here (noBoot, withBoot,
         * withLogTag, withPeriodic, withTransportDriver, spv) only matter for a fresh build.
         */
        private HashMap<String, Object> traceCalls;

        /**
         * Defaults: INFO logging, boot event on, periodic 86400, empty strings for the paths and
         * client fields, and no driver, template or events.
         */
        public Builder() {
            this.logLevel = LogLevel.INFO;
            this.bootEvent = true;
            this.periodic = 86400;
            this.dynamicLibraryPath = "";
            this.logTag = "com.cydalor.torrofen";
            this.spv = new HashMap<>();
            this.rootPath = "";
            this.clientName = "";
            this.clientVersion = "";
            this.traceCalls = new HashMap<>();
        }

        /**
         * @param path defines the path to search for dynamic libraries
         * @return this
         */
        @PublicApi
        public T atDependencyPath(String path) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // traceCalls keeps only the last value per setter, since a repeated call overwrites
            // the key.
            traceCalls.put("atDependencyPath", path);
            this.dynamicLibraryPath = path;
            return self();
        }

        /**
         * Sets the root path. Ignored on android.
         *
         * @param path the path to be used
         * @return this
         */
        @PublicApi
        public T atRootPath(String path) {
            // On Android nothing is recorded or stored, so rootPath stays empty and toJson leaves
            // out the core section.
            if (SDK.isAndroid()) {
                return self();
            }
            traceCalls.put("atRootPath", path);
            this.rootPath = path;
            return self();
        }

        public AxSettings build() throws AxException {
            // build() only hands the builder to the public constructor; nothing is validated, so a
            // builder without a driver builds and the driver-dependent methods then throw on the
            // null driver.
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            return new AxSettings(this);
        }

        /**
         * Disables the boot event
         */
        @PublicApi
        public T noBoot() {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // noBoot, withBoot() and withBoot(boolean) all write the same flag, the last call
            // wins, and none of them is recorded for applyBuilderChanges.
            this.bootEvent = false;
            return self();
        }

        /**
         * Disables periodic behaviour
         *
         * @return this
         */
        @PublicApi
        public T noPeriodic() {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // Recorded so applyBuilderChanges can force periodic to 0; a later withPeriodic call
            // on the same builder does not remove this entry.
            traceCalls.put("noPeriodic", 0);
            this.periodic = 0;
            return self();
        }

        @PublicApi
        public T spv(String key, Object value) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // First value wins: a second spv call with the same key is ignored. Example: spv("A",
            // 1) then spv("A", 2) leaves A=1.
            try {
                spv.putIfAbsent(key, value);
            } catch (NoSuchMethodError e) {
                if (!spv.containsKey(key)) {
                    spv.put(key, value);
                }
            }
            return self();
        }

        /**
         * Enables the boot event
         */
        @PublicApi
        public T withBoot() {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            this.bootEvent = true;
            return self();
        }

        /**
         * Set a client name
         *
         * @param clientName the name to be used
         * @return this
         */
        @PublicApi
        public T withClientName(String clientName) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            traceCalls.put("withClientName", clientName);
            this.clientName = clientName;
            return self();
        }

        /**
         * Set a client version
         *
         * @param clientVersion the version to be used
         * @return this
         */
        @PublicApi
        public T withClientVersion(String clientVersion) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            traceCalls.put("withClientVersion", clientVersion);
            this.clientVersion = clientVersion;
            return self();
        }

        /**
         * Sets the datamodel object template.
         *
         * @param objectTemplate the template to be used
         * @return this
         * @see ObjectTemplate
         */
        @PublicApi
        public T withDatamodelObjectTemplate(ObjectTemplate objectTemplate) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // The template is recorded by reference, so applyBuilderChanges installs the same
            // object, not a copy.
            traceCalls.put("withDatamodelObjectTemplate", objectTemplate);
            this.objectTemplate = objectTemplate;
            return self();
        }

        /**
         * Sets the events
         *
         * @param events the events to be used
         * @return this
         * @see AxEvents
         */
        @PublicApi
        public T withEvents(AxEvents events) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            traceCalls.put("withEvents", events);
            this.events = events;
            return self();
        }

        /**
         * Sets the key and builds a TR069 transport driver from it
         *
         * @param key the key
         * @return this
         */
        @PublicApi
        public T withKey(String key) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // The driver is built right away, so a later withTransportDriver replaces it and a
            // later withKey replaces that in turn; whichever runs last sets the driver.
            this.transportDriver = TR069.Builder().build(key);
            traceCalls.put("withKey", key);
            return self();
        }

        /**
         * Sets the log level
         *
         * @param logLevel the log level to be used
         * @return this
         * @see LogLevel
         */
        @PublicApi
        public T withLogLevel(LogLevel logLevel) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            traceCalls.put("withLogLevel", logLevel);
            this.logLevel = logLevel;
            return self();
        }

        /**
         * Sets the log tag, which defaults to: com.cydalor.torrofen
         *
         * @param logTag the tag to be used
         */
        @PublicApi
        public T withLogTag(String logTag) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // Not recorded, so the tag stays final in AxSettings and applyBuilderChanges cannot
            // change it.
            this.logTag = logTag;
            return this.self();
        }

        /**
         * Sets the periodic interval back to its default of 86400.
         *
         * @return this
         */
        @PublicApi
        public T withPeriodic() {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // Restores the builder default; not recorded in traceCalls.
            this.periodic = 86400;
            return self();
        }

        /**
         * Sets the transport driver.
         *
         * @param transportDriver an instance of
         *                        @{code TransportDriver}
         * @return this
         * @see TransportDriver
         */
        @PublicApi
        public T withTransportDriver(TransportDriver transportDriver) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // Not recorded in traceCalls, so only the constructor picks this driver up;
            // applyBuilderChanges changes the driver only through a recorded withKey.
            this.transportDriver = transportDriver;
            return self();
        }

        /**
         * Enables or disables the boot event
         *
         * @param withBoot true when boot event should be added (default)
         */
        @PublicApi
        public T withBoot(boolean withBoot) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            this.bootEvent = withBoot;
            return self();
        }

        /**
         * Sets the periodic interval
         *
         * @param period , 86400 by default
         * @return this
         */
        @PublicApi
        public T withPeriodic(int period) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            // No range check: any int, including 0 or a negative value, is stored as given.
            this.periodic = period;
            return self();
        }
    }

    /**
     * Creator for the settings.
     *
     * @return builder instance
     */
    @PublicApi
    public static Builder<?> Builder() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        // Each call returns a fresh InnerBuilder carrying the constructor defaults.
        return new InnerBuilder();
    }

    @SdkApi
    public static TransportDriver deserializeTransportDriver(TransportDriverModel model, Object transportDriverSerialized) {
        // The serialized form is handed unchanged to the chosen builder's deserialize method.
        TransportDriver transportDriver = null;

        // AXTRACT and TR069 pick their own driver builders; any other model leaves the result
        // null.
        switch (model) {
            case AXTRACT:
                transportDriver = Axtract.Builder().deserialize(transportDriverSerialized);
                break;
            case TR069:
                transportDriver = TR069.Builder().deserialize(transportDriverSerialized);
                break;
        }
        return transportDriver;
    }

    @PublicApi
    public AxSettings(Builder<?> builder) {
        // Copies each builder field once at construction; the traceCalls map is not read here,
        // only in applyBuilderChanges.
        this.dynamicLibraryPath = Builder.getDynamicLibraryPath(builder);
        this.logLevel = Builder.getLogLevel(builder);
        this.logTag = Builder.getLogTag(builder);
        this.periodic = Builder.getPeriodic(builder);
        this.boot = Builder.getBootEvent(builder);
        this.events = Builder.getEvents(builder);
        this.spv = Collections.unmodifiableMap(Builder.getSpv(builder));
        this.rootPath = Builder.getRootPath(builder);
        this.clientName = Builder.getClientName(builder);
        this.clientVersion = Builder.getClientVersion(builder);
        this.transportDriver = Builder.getTransportDriver(builder);
        this.objectTemplate = Builder.getObjectTemplate(builder);
    }

    @SdkApi
    public void applyBuilderChanges(Builder<?> builder) {
        // An empty trace map leaves every field unchanged. Each recorded setter overwrites the
        // matching field with the recorded value, and fields whose setter left no trace keep their
        // current value. Example: a builder that only called withClientName("x") changes
        // clientName to x and nothing else.
        if (Builder.getTraceCalls(builder).size() > 0) {
            // noPeriodic forces 0, but a period set with withPeriodic(int) is never applied here.
            if (Builder.getTraceCalls(builder).containsKey("noPeriodic"))
                this.periodic = 0;

            if (Builder.getTraceCalls(builder).containsKey("withLogLevel")) {
                LogLevel builderLogLevel = (LogLevel)Builder.getTraceCalls(builder).get("withLogLevel");

                // The inequality checks before assignment do not change the outcome: the field
                // always ends up equal to the recorded value.
                if (this.logLevel != builderLogLevel)
                    this.logLevel = builderLogLevel;
            }

            if (Builder.getTraceCalls(builder).containsKey("atDependencyPath")) {
                String builderPath = (String)Builder.getTraceCalls(builder).get("atDependencyPath");

                if (!this.dynamicLibraryPath.equals(builderPath))
                    this.dynamicLibraryPath = builderPath;
            }

            // A recorded key wins over any driver the builder got through withTransportDriver,
            // since that driver is never read here.
            if (Builder.getTraceCalls(builder).containsKey("withKey")) {
                String builderKey = (String)Builder.getTraceCalls(builder).get("withKey");

                // The driver is built as TR069 when there is none or the raw key differs, so an
                // existing driver with the same key is kept as is.
                if (this.transportDriver == null || !this.transportDriver.getRawKey().equals(builderKey))
                    this.transportDriver = TR069.Builder().build(builderKey);
            }

            // Events and the object template are replaced without comparison, so a recorded null
            // clears them.
            if (Builder.getTraceCalls(builder).containsKey("withEvents")) {
                AxEvents builderEvents = (AxEvents)Builder.getTraceCalls(builder).get("withEvents");
                this.events = builderEvents;
            }

            // atRootPath is never recorded on Android, so this branch runs only on other
            // platforms.
            if (Builder.getTraceCalls(builder).containsKey("atRootPath")) {
                String builderRootPath = (String)Builder.getTraceCalls(builder).get("atRootPath");

                if (!this.rootPath.equals(builderRootPath))
                    this.rootPath = builderRootPath;
            }

            if (Builder.getTraceCalls(builder).containsKey("withClientName")) {
                String builderClientName = (String)Builder.getTraceCalls(builder).get("withClientName");

                if (!this.clientName.equals(builderClientName))
                    this.clientName = builderClientName;
            }

            if (Builder.getTraceCalls(builder).containsKey("withClientVersion")) {
                String builderClientVersion = (String)Builder.getTraceCalls(builder).get("withClientVersion");

                if (!this.clientVersion.equals(builderClientVersion))
                    this.clientVersion = builderClientVersion;
            }

            if (Builder.getTraceCalls(builder).containsKey("withDatamodelObjectTemplate")) {
                ObjectTemplate builderObjectTemplate = (ObjectTemplate)Builder.getTraceCalls(builder).get("withDatamodelObjectTemplate");
                this.objectTemplate = builderObjectTemplate;
            }
        }
    }

    public String getAcsURL() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        // Returns null until unpack() has extracted a key; toJson passes that null on as the
        // management server URL.
        return expandedKey != null ? this.expandedKey.getUrl() : null;
    }

    @PublicApi
    public boolean getBoot() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        return boot;
    }

    public String getClientName() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        return clientName;
    }

    public String getClientVersion() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        return clientVersion;
    }

    public String getDependencyPath() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        return dynamicLibraryPath;
    }

    @PublicApi
    public AxEvents getEvents() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        // Returns the events object itself, which still reads from its own builder.
        return events;
    }

    @PublicApi
    public String getKey() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        // Throws NullPointerException when no driver was set through withKey or
        // withTransportDriver.
        return transportDriver.getRawKey();
    }

    @PublicApi
    public LogLevel getLogLevel() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        return logLevel;
    }

    /**
     * Gets the current used Log Tag
     *
     * @return the Log Tag in use
     */
    @PublicApi
    public String getLogTag() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        return logTag;
    }

    @SdkApi
    public ObjectTemplate getObjectTemplate() {
        // Unlike most getters here, this one, getRootPath, getTransportDriver and the driver
        // helpers skip the blockedCall check.
        return this.objectTemplate;
    }

    @PublicApi
    public int getPeriodic() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        return periodic;
    }

    public String getRootPath() {
        return rootPath;
    }

    public Map<String, Object> getSpvs() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        // Returns the read-only view, so callers cannot add values through it.
        return this.spv;
    }

    /**
     * Get the transport driver in use by this instance.
     *
     * @return an instance of @{code
     * TransportDriver}
     * @see TransportDriver
     */
    public TransportDriver getTransportDriver() {
        return this.transportDriver;
    }

    @SdkApi
    public TransportDriverModel getTransportDriverModel() {
        // Both driver helpers need a non-null driver.
        return this.transportDriver.getType();
    }

    @SdkApi
    public Object serializeTransportDriver() {
        return this.transportDriver.serialize();
    }

    @CoreApi
    public String toJson() {
        // Needs a driver (for its type) and uses the stored period and boot flag; getAcsURL and
        // getSpvs run their blockedCall checks here too, so a blocked call stack makes toJson
        // throw as well.
        CoreArguments arguments = new CoreArguments();

        arguments.transport = new CoreArguments.Transport(this.periodic, this.boot, this.transportDriver.getType());
        arguments.datamodel = new CoreArguments.Datamodel(getAcsURL(), getSpvs());

        // Adds the core section only when a root path was set, which never happens on Android.
        if (!this.rootPath.isEmpty()) {
            arguments.core = new CoreArguments.Core(this.rootPath);
        }

        return new Gson().toJson(arguments);
    }

    public void unpack() {
        // Must run before getAcsURL or toJson report a URL; calling it again replaces the expanded
        // key with a new extraction.
        this.expandedKey = transportDriver.extract();
    }

    @SdkApi
    public void updatePeriodicInterval(int pause) {
        // Stores the value as given, with no range check, and does not touch any builder.
        this.periodic = pause;
    }

    @SdkApi
    public static TransportDriver deserializeTransportDriver(String transportDriverSerialized) {
        // Unlike the two-argument overload, this always treats the input as a raw TR069 key and
        // builds a new driver from it rather than deserializing.
        return TR069.Builder().build(transportDriverSerialized);
    }

    public static class InnerBuilder extends Builder<InnerBuilder> {
        /**
         * Private, so instances come only from code inside AxSettings, such as Builder().
         */
        private InnerBuilder() {
        }


        @Override
        public InnerBuilder self() {
            // Every setter returns through self(), so each setter call runs the blockedCall check
            // a second time here; atRootPath, which has no check of its own, gets it only here.
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            return this;
        }
    }
}
