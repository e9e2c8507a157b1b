package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the SDK's screens: gives them the SDK application, its parts (public fields) and debug logging. */
public class AppAwareActivity extends AppCompatActivity {
    public BaseApplication application;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (application == null) {
            application = InjectingRef.getApplicationInstance(this);
        }
        InjectingRef.getManager(this).inject(this);
    }

    public void logDebug(String message) {
        BaseApplication.log(getClass().getSimpleName() + ": " + message);
    }

    public void ld(String message) {
        logDebug(message);
    }
}
