// Stand-in for the device security attestation SDK (security.SecurityAttestation), which is not served on Maven Central.
package security;

import android.content.Context;

public final class SecurityAttestation {
    private static SecurityAttestation instance;

    private SecurityAttestation() {
    }

    public static synchronized SecurityAttestation getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityAttestation();
        }
        return instance;
    }

    /** The real SDK starts its attestation here; the stand-in has nothing to start. */
    public void initialize() {
    }
}
