package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/** A named worker: runs its tasks one at a time, in order, on its own background thread. */
public class Actor {
    public final BaseApplication application;
    public final String name;
    public final ScheduledExecutorService executor;

    public Actor(Context context) {
        this(InjectingRef.getApplicationInstance(context), "Actor");
    }

    public Actor(BaseApplication application, final String name) {
        this.application = application;
        this.name = name;
        this.executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            }
        });
    }

    public void execute(Runnable r) {
        executor.execute(r);
    }

    public void executeDelayed(Runnable r, long delay, TimeUnit unit) {
        executor.schedule(r, delay, unit);
    }

    public void i(String message) {
        BaseApplication.i(name + ": " + message);
    }

    public void e(String message) {
        BaseApplication.e(name + ": " + message);
    }

    public void e(Throwable t) {
        BaseApplication.e(name + ": " + t);
    }
}
