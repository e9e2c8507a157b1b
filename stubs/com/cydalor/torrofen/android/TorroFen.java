// Stand-in for com.cydalor.torrofen.android.TorroFen, the entry point of the closed TorroFen TR-069 SDK (its core and native CWMP agent are not served; only the members the app calls).
package com.cydalor.torrofen.android;

import android.content.Context;

import com.cydalor.torrofen.AxException;
import com.cydalor.torrofen.AxSettings;
import com.cydalor.torrofen.android.utils.Constants;

public final class TorroFen {

    private TorroFen() {
    }

    /**
     * The SDK starts only with a valid licence key; this build carries none (the app passes a
     * placeholder), so the start is refused the way the SDK refuses a missing key.
     */
    public static void start(Context context, AxSettings settings) throws AxException {
        throw new AxException(Constants.Error_MISSING_AXM_KEY);
    }
}
