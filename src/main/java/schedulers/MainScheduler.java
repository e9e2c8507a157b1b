package schedulers;

import ak.r_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/** Provides a scheduler that runs Runnables on the main thread. */
public final class MainScheduler {
    /**
     * The holder class is loaded, and its main-looper Handler created, only when this Callable
     * first reads MainSchedulerHolder.instance.
     */
    public static final r_2 mainScheduler = bk.a_2.d(
            new Callable<r_2>() {
                @Override public r_2 call() throws Exception {
                    return MainSchedulerHolder.instance ;
                }
            });

    /**
     * Each call passes the stored scheduler through bk.a_2.e rather than returning the field
     * directly.
     */
    public static r_2 getMainScheduler() {return bk.a_2.e(mainScheduler);}

    public static final class MainSchedulerHolder {
        /**
         * false: messages posted by this scheduler are not marked asynchronous.
         */
        public static final r_2 instance = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
