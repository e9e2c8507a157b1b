package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;

/** The SDK's context: the host application's context with the SDK's helpers on top. */
public class ContextWrapperEx extends ContextWrapper {
    public ContextWrapperEx(Context base) {
        super(base);
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
