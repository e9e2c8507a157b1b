// Stands in for the token SDK's native core (the device library clarotokencore behind ClaroTokenOperations' native methods), as a Robolectric shadow.
package com.pelsarel.clarotoken;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Time-based one-time codes from the seed the token service issued: the HMAC-SHA1 of the current time step
 * (WINDOW seconds long) under the seed, cut to six digits (dynamic truncation). durationInSeconds is what is
 * left of the current step, so a code stays on screen until the next one starts. Registered for every
 * Robolectric run in src/test/resources/robolectric.properties; the clock is the one Robolectric gives the
 * SDK's package.
 */
@Implements(ClaroTokenOperations.class)
public class ShadowClaroTokenOperations {

    private static final int WINDOW = 30;

    private static final int DIGITS = 1_000_000;

    /** The real class initializer loads the native library, which exists only on a device. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String calculateClaroToken(String seed) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(seed.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(seconds() / WINDOW).array());
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
            return String.format(Locale.ROOT, "%06d", binary % DIGITS);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static int durationInSeconds() {
        return WINDOW - (int) (seconds() % WINDOW);
    }

    private static long seconds() {
        return System.currentTimeMillis() / 1000;
    }
}
