package authtoken;

import android.content.Context;

/**
 * The host app's check of the user's auth token, put into the SDK under this class
 * (InjectingRef.Manager.put). verify renews the token and stores the result in AuthTokenStore.
 */
public interface TokenVerification {
    void verify(Context context, String token);

    String encryptPhoneNumber(String phoneNumber);
}
