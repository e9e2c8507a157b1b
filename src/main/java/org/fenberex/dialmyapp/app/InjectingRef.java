package org.fenberex.dialmyapp.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application the SDK runs in and the component class that builds its managers.
 */
public final class InjectingRef {

    private static Application application;
    private static Class<?> componentClass;

    private InjectingRef() {
    }

    public static synchronized void defineApplication(Context context, Class<?> component) {
        application = (Application) context.getApplicationContext();
        componentClass = component;
    }
}
