package schedulers;

import ak.r_2;

import android.os.Handler;
import android.os.Message;

import dk.c_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** Based on Android Handler */
public final class HandlerScheduler extends r_2 {
    public final Handler handler ;
    public final boolean async ;

    public HandlerScheduler(Handler handler, boolean async) { this.handler=handler ; this.async=async; }

    @Override
    public r_2.b_2 a() {return new HandlerWorker(handler, async);}

    /**
     * Posts run once after the delay; the returned handle removes it from the handler's queue. The
     * delay is cut to whole milliseconds, so 500 microseconds becomes 0 ms.
     */
    @Override
    public dk.b_2 c(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        run = wk.a_2.s(run);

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
    public static final class HandlerWorker extends r_2.b_2 {
        public final Handler handler;
        public final boolean async;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public dk.b_2 c(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // Once disposed, nothing is posted and the handle from c_2.a() is returned instead.
            if (disposed) {
                return c_2.a();
            }

            run = wk.a_2.s(run);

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
                return c_2.a();
            }

            return scheduled;
        }

        @Override public void dispose() {
            // The flag is set before removal, so a concurrent c() that posts after the removal
            // sees it on its re-check and takes its own message back.
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override public boolean isDisposed() {return disposed;}
    }

    /**
     * Wraps the action so that a Throwable it throws goes to wk.a_2.q and is not rethrown on the
     * handler thread.
     */
    public static final class ScheduledRunnable
            implements Runnable, dk.b_2 {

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
            try { action.run(); } catch (Throwable t) { wk.a_2.q(t); } }
    }
}
