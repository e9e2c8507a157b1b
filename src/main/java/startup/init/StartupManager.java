/*
 * Finds initializer classes listed as meta-data on the app's InitializationProvider entry and runs
 * each one after its dependencies, keeping one result per class. discoverInitializers filters the
 * meta-data by a marker string and passes each matching class to doInitialize with one shared
 * in-progress set. doInitialize recurses depth-first through dependencies(), uses that set to
 * detect cycles, and caches each create() result so later requests reuse it. getInstance and
 * doInitialize both synchronize on the static lock.
 */
package startup.init;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.startup.Initializer;
import androidx.tracing.Trace;

public final class StartupManager {

    /**
     * Guards singleton creation and every doInitialize call. Java monitors are reentrant, so
     * recursive dependency calls on the same thread re-enter it without blocking.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that a thread which sees a non-null value outside the lock also sees a fully
     * constructed manager.
     */
    public static volatile StartupManager instance;
    public final Context context;
    public final Set<Class<? extends Initializer<?>>> initializerClasses;
    /**
     * A class counts as done when its key is present, not when its value is non-null, so a null
     * create() result is cached too.
     */
    public final Map<Class<?>, Object> initializedComponents;


    /**
     * The unlocked check skips the lock once the instance exists. The second check under the lock
     * stops two racing first callers from both constructing one. Later calls ignore their context
     * argument.
     */
    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public StartupManager(Context context) {
        this.context = context.getApplicationContext();
        this.initializerClasses = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }


    /**
     * Only meta-data entries whose value equals the startup marker string count, and their key is
     * taken as a class name. Classes that are not Initializer are skipped. A missing
     * provider or class becomes a StartupException.
     */
    public void discoverInitializers() {
        try {
            try {
                Trace.beginSection("Startup");
                // Names the InitializationProvider in this app's own package. If the manifest has
                // no such provider, getProviderInfo throws NameNotFoundException, which becomes a
                // StartupException.
                ComponentName provider = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA);
                Bundle metadata = providerInfo.metaData;
                String startup = context.getString(StartupResources.androidx_startup);
                if (metadata != null) {
                    Set<Class<?>> initializing = new HashSet<>();
                    Set<String> keys = metadata.keySet();
                    for (String key : keys) {
                        // With a null default, getString returns null for entries that are not
                        // strings, and equals(null) is false, so those entries are skipped.
                        String value = metadata.getString(key, null);
                        if (startup.equals(value)) {
                            Class<?> clazz = Class.forName(key);
                            if (Initializer.class.isAssignableFrom(clazz)) {
                                Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
                                initializerClasses.add(component);
                                doInitialize(component, initializing);
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Returns the cached result, or builds it. It marks the class in progress, instantiates it
     * through its no-argument constructor, initializes each dependency not yet cached, then calls
     * create() and caches the value. Example: if A lists B and B lists nothing, a call for A
     * creates and caches B first, then A. A second call for A returns the cached object without
     * instantiating A again.
     */
    @SuppressWarnings("unchecked")
    public <T> T doInitialize(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
        synchronized (lock) {
            boolean tracingEnabled = Trace.isEnabled();
            try {
                if (tracingEnabled) {
                    Trace.beginSection(component.getSimpleName());
                }
                // The chain of dependencies led back to this class. The exception thrown here
                // passes through each enclosing frame's Throwable catch, so the caller receives it
                // wrapped in StartupException.
                if (initializing.contains(component)) {
                    String message =
                            String.format("Cannot initialize %s. Cycle detected.", component.getName());
                    throw new IllegalStateException(message);
                }
                Object result;
                if (!initializedComponents.containsKey(component)) {
                    initializing.add(component);
                    try {
                        Initializer<?> initializer = component.getDeclaredConstructor().newInstance();
                        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<?> dependency : dependencies) {
                                if (!initializedComponents.containsKey(dependency)) {
                                    doInitialize((Class<? extends Initializer<?>>) dependency, initializing);
                                }
                            }
                        }
                        result = initializer.create(context);
                        // Only after create() returns is the class removed from the in-progress
                        // set and cached. On any failure it stays marked and nothing is stored.
                        initializing.remove(component);
                        initializedComponents.put(component, result);
                    } catch (Throwable throwable) {
                        throw new StartupException(throwable);
                    }
                } else {
                    result = initializedComponents.get(component);
                }
                return (T) result;
            } finally {
                // the section is closed even when tracing was not enabled
                Trace.endSection();
            }
        }
    }
}
