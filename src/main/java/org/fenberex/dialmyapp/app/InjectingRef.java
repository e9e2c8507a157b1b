package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import java.util.HashMap;
import java.util.Map;

import authtoken.TokenVerification;

/**
 * Starts the SDK and hands out its parts. defineApplication(context, component) makes the one
 * BaseApplication, lets the component create and wire the subsystems, then configures and starts
 * them. Anything asked for before that starts the SDK with DialMyAppComponent.
 */
public class InjectingRef {
    public static volatile BaseApplication applicationInstance;
    public static volatile Manager manager;

    /** Parts by class; created on first request through their (Context) constructor, their part fields filled. */
    public static class Manager {
        public final BaseApplication application;
        public final Map<Class<?>, Object> instances = new HashMap<>();

        public Manager(BaseApplication application) {
            this.application = application;
        }

        @SuppressWarnings("unchecked")
        public synchronized <T> T get(Class<T> type) {
            Object o = instances.get(type);
            if (o == null) {
                try {
                    o = type.getConstructor(Context.class).newInstance(application);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
                instances.put(type, o);
                if (o instanceof Subsystem) {
                    application.subsystemsByName.put(((Subsystem) o).name, (Subsystem) o);
                }
                inject(o);
            }
            return (T) o;
        }

        public synchronized void put(Class<?> type, Object instance) {
            instances.put(type, instance);
        }

        /** The host app's token verification (put under TokenVerification.class), or null when it has none. */
        public TokenVerification getTokenVerification() {
            synchronized (this) {
                return (TokenVerification) instances.get(TokenVerification.class);
            }
        }

        /**
         * Fills the target's empty public fields that name an SDK part (a type of this SDK's
         * packages) or the TelephonyManager, as the SDK's plugins and managers expect them set.
         */
        public void inject(Object target) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (!Modifier.isPublic(mod) || Modifier.isFinal(mod) || Modifier.isStatic(mod)) continue;
                    Class<?> type = f.getType();
                    try {
                        if (f.get(target) != null) continue;
                        if (type == TelephonyManager.class) {
                            f.set(target, application.getSystemService(Context.TELEPHONY_SERVICE));
                        } else if (type == BaseApplication.class) {
                            f.set(target, application);
                        } else if (type.getName().startsWith("org.fenberex.dialmyapp.") && !type.isInterface()
                                && !type.isEnum() && hasContextConstructor(type)) {
                            f.set(target, get(type));
                        }
                    } catch (IllegalAccessException e) {
                        BaseApplication.e("cannot inject " + f + ": " + e);
                    }
                }
            }
        }

        public static boolean hasContextConstructor(Class<?> type) {
            try {
                type.getConstructor(Context.class);
                return true;
            } catch (NoSuchMethodException e) {
                return false;
            }
        }
    }

    public static void defineApplication(Context context, Class<? extends DialMyAppComponent> componentClass) {
        synchronized (InjectingRef.class) {
            if (manager != null) return;
            BaseApplication app = new BaseApplication(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            applicationInstance = app;
            Manager m = new Manager(app);
            DialMyAppComponent component;
            try {
                component = componentClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + componentClass.getName(), e);
            }
            component.create(m);
            manager = m;
            component.start(m);
        }
    }

    public static BaseApplication getApplicationInstance(Context context) {
        if (context instanceof BaseApplication) return (BaseApplication) context;
        if (applicationInstance == null) {
            defineApplication(context, DialMyAppComponent.class);
        }
        return applicationInstance;
    }

    public static Manager getManager(Context context) {
        if (manager == null) {
            getApplicationInstance(context);
            synchronized (InjectingRef.class) {
                if (manager == null) defineApplication(context, DialMyAppComponent.class);
            }
        }
        return manager;
    }

    /** Forgets the running SDK (tests start each case afresh). */
    public static synchronized void reset() {
        applicationInstance = null;
        manager = null;
    }
}
