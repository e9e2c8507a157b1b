package carriertoken;

import android.content.Context;

import org.fenberex.dialmyapp.app.InjectingRef;

/** The carrier's token for the user's line, as the carrier sign-in last stored it; null when there is none. */
public class CarrierTokenProvider {
    public static String getToken(Context context) {
        return InjectingRef.getApplicationInstance(context).getPreferences().getString("dma_carrier_token");
    }
}
