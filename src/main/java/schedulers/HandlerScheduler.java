package schedulers;

import io.reactivex.Scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** Based on Android Handler */
public final class HandlerScheduler extends Scheduler {
    public final Handler handler ;
    public final boolean async ;

    public HandlerScheduler(Handler handler, boolean async) { this.handler=handler ; this.async=async; }

    @Override
    public Scheduler.Worker createWorker() {return new HandlerWorker(handler, async);}

    /**
     * Posts run once after the delay; the returned handle removes it from the handler's queue. The
     * delay is cut to whole milliseconds, so 500 microseconds becomes 0 ms.
     */
    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        run = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        // Message.obtain(handler, callback) makes the handler run the ScheduledRunnable itself
        // instead of passing the message to handleMessage.
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }

    /**
     * Every message it posts carries this worker as obj, so dispose() can drop all of its pending
     * runnables in one call.
     */
    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // Once disposed, nothing is posted and the handle from Disposables.disposed() is returned instead.
            if (disposed) {
                return Disposables.disposed();
            }

            run = RxJavaPlugins.onSchedule(run);

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }

            return scheduled;
        }

        @Override public void dispose() {
            // The flag is set before removal, so a concurrent schedule() that posts after the removal
            // sees it on its re-check and takes its own message back.
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override public boolean isDisposed() {return disposed;}
    }

    /**
     * Wraps the action so that a Throwable it throws goes to RxJavaPlugins.onError and is not rethrown on the
     * handler thread.
     */
    public static final class ScheduledRunnable
            implements Runnable, Disposable {

        public final Handler handler ;
        public final Runnable action ;

        public volatile boolean disposed ; // Tracked solely for isDisposed().

        public ScheduledRunnable(Handler handler, Runnable action) {
            this.handler=handler ; this.action=action ;
        }

        @Override public void dispose() {
            // Since the handler removes our callback on dispose, we need a way to track its disposal.
            handler.removeCallbacks(this);
            disposed=true ;
        }

        @Override public boolean isDisposed() {return disposed;}

        @Override public void run() {
            try { action.run(); } catch (Throwable t) { RxJavaPlugins.onError(t); } }
    }
}
