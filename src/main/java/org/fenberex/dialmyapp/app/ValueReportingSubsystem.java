package org.fenberex.dialmyapp.app;

import android.content.Context;

/**
 * A reporting subsystem that remembers the last value sent (markReported): the same value is sent
 * again only once the report interval has passed; a new value goes at once.
 */
public abstract class ValueReportingSubsystem extends ReportingSubsystem {
    public ValueReportingSubsystem(Context context, String name, String url) {
        super(context, name, url);
    }

    public void markReported(String value, long time) {
        preferences.putString("last_reported_value", value);
        setLastReportTime(time);
    }

    public void forgetLastData() {
        preferences.remove("last_reported_value");
        preferences.putLong("last_report_time", 0);
    }

    @Override
    public boolean isReportDue(Object value) {
        String last = preferences.getString("last_reported_value");
        if (last == null || !last.equals(String.valueOf(value))) return true;
        return super.isReportDue(value);
    }
}
