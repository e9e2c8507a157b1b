package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

/**
 * A subsystem that sends something to the server now and then: tryReport asks wantToSend for the
 * value (null: nothing to send), and when getReportInterval (null: no limit) has passed since the
 * last success, hands it to doSend on the executor.
 */
public abstract class ReportingSubsystem extends Subsystem {
    public static final long RESCHEDULE_SECONDS = 60;
    public final String url;
    public final Object reportLock = new Object();

    public ReportingSubsystem(Context context, String name, String url) {
        super(context, name);
        this.url = url;
    }

    public abstract Object wantToSend();

    public abstract boolean doSend(Object wantToSend) throws Exception;

    public Long getReportInterval() {
        return null;
    }

    public long getLastReportTime() {
        return preferences.getLong("last_report_time", 0);
    }

    public void setLastReportTime(long time) {
        preferences.putLong("last_report_time", time);
    }

    public boolean isReportDue(Object value) {
        Long interval = getReportInterval();
        return interval == null || System.currentTimeMillis() - getLastReportTime() >= interval;
    }

    public void tryReport() {
        execute(new Runnable() {
            @Override
            public void run() {
                reportNow();
            }
        });
    }

    /** Runs one report on the calling thread; returns whether something was sent. */
    public boolean reportNow() {
        synchronized (reportLock) {
            try {
                Object value = wantToSend();
                if (value == null || !isReportDue(value)) return false;
                if (doSend(value)) {
                    setLastReportTime(System.currentTimeMillis());
                    return true;
                }
            } catch (Exception ex) {
                e(ex);
            }
            return false;
        }
    }

    public void reschedule() {
        executeDelayed(new Runnable() {
            @Override
            public void run() {
                tryReport();
            }
        }, RESCHEDULE_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void onStartup() {
        super.onStartup();
        tryReport();
    }

    @Override
    public void onReceive(ReceivingManager receivingManager, AppReceiver currentReceiver, Intent intent) {
        tryReport();
    }
}
