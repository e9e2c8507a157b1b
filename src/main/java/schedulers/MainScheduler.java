package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/** Provides a scheduler that runs Runnables on the main thread. */
public final class MainScheduler {
    /**
     * The holder class is loaded, and its main-looper Handler created, only when this Callable
     * first reads MainSchedulerHolder.instance.
     */
    public static final Scheduler mainScheduler = RxAndroidPlugins.initMainThreadScheduler(
            new Callable<Scheduler>() {
                @Override public Scheduler call() throws Exception {
                    return MainSchedulerHolder.instance ;
                }
            });

    /**
     * Each call passes the stored scheduler through RxAndroidPlugins.onMainThreadScheduler rather than returning the field
     * directly.
     */
    public static Scheduler getMainScheduler() {return RxAndroidPlugins.onMainThreadScheduler(mainScheduler);}

    public static final class MainSchedulerHolder {
        /**
         * false: messages posted by this scheduler are not marked asynchronous.
         */
        public static final Scheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
