package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * Replays an intent saved by WakeUpServiceJob.enqueueIntentWork: rebuilt from "intent_action",
 * "intent_data", "intent_type", "intent_package" and the other values as extras, and handed to
 * every subsystem's handleIntent.
 */
public class DialMyAppIntentWorker extends Worker {
    public DialMyAppIntentWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Intent intent = new Intent(getInputData().getString("intent_action"));
        String data = getInputData().getString("intent_data");
        String type = getInputData().getString("intent_type");
        if (data != null && type != null) intent.setDataAndType(Uri.parse(data), type);
        else if (data != null) intent.setData(Uri.parse(data));
        else if (type != null) intent.setType(type);
        intent.setPackage(getInputData().getString("intent_package"));
        for (Map.Entry<String, Object> e : getInputData().getKeyValueMap().entrySet()) {
            if (e.getKey().startsWith("intent_")) continue;
            Object v = e.getValue();
            if (v instanceof String) intent.putExtra(e.getKey(), (String) v);
            else if (v instanceof Boolean) intent.putExtra(e.getKey(), (Boolean) v);
            else if (v instanceof Integer) intent.putExtra(e.getKey(), (Integer) v);
            else if (v instanceof Long) intent.putExtra(e.getKey(), (Long) v);
            else if (v instanceof Double) intent.putExtra(e.getKey(), (Double) v);
            else if (v instanceof String[]) intent.putExtra(e.getKey(), (String[]) v);
        }
        BaseApplication app = InjectingRef.getApplicationInstance(getApplicationContext());
        for (Subsystem s : app.subsystemsByName.values()) {
            s.handleIntent(intent);
        }
        return Result.success();
    }
}
