package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.fenberex.dialmyapp.activities.LoadProfileActivity;

/**
 * Work scheduled by WakeUpServiceJob. "StartProfileIfCallInProgress_…" reopens the profile of the
 * number while a call is still going on; the periodic action lets every reporting subsystem send
 * what it has.
 */
public class DialMyAppWorker extends Worker {
    public static final String PERIODIC_ACTION = "dma_periodic_report";
    public static final long PERIOD_MS = 6L * 60 * 60 * 1000;

    public DialMyAppWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String action = getInputData().getString("action");
        BaseApplication app = InjectingRef.getApplicationInstance(getApplicationContext());
        if (action != null && action.startsWith("StartProfileIfCallInProgress_")) {
            TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            int state = tm == null ? TelephonyManager.CALL_STATE_IDLE : tm.getCallState();
            if (state != TelephonyManager.CALL_STATE_IDLE) {
                Intent intent = new Intent(app, LoadProfileActivity.class)
                        .putExtra("phoneNumber", getInputData().getString("phoneNumber"))
                        .putExtra("originalPhoneNumber", getInputData().getString("originalPhoneNumber"))
                        .putExtra("state", state)
                        .putExtra("ignoreOpenAfterDelay", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            }
            return Result.success();
        }
        for (Subsystem s : app.subsystemsByName.values()) {
            if (s instanceof ReportingSubsystem) ((ReportingSubsystem) s).reportNow();
        }
        return Result.success();
    }
}
