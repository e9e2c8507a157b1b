package org.fenberex.dialmyapp.app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The SDK's background threads, shared by its subsystems and the web container's plugins. */
public class SharedExecutor {
    public final ScheduledExecutorService executorService = Executors.newScheduledThreadPool(4);

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public void execute(Runnable r) {
        executorService.execute(r);
    }

    public void executeDelayed(Runnable r, long delay, TimeUnit unit) {
        executorService.schedule(r, delay, unit);
    }
}
