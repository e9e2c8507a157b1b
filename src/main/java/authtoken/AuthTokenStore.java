package authtoken;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.util.ITypedCallback;

/** The user's auth token and its expiry (ms since the epoch) in the SDK's preferences. */
public class AuthTokenStore {
    public static final List<ITypedCallback<Boolean>> pendingRefreshes = new ArrayList<>();

    public static String getToken(Context context) {
        return InjectingRef.getApplicationInstance(context).getPreferences().getString("dma_auth_token");
    }

    public static long getExpiration(Context context) {
        return InjectingRef.getApplicationInstance(context).getPreferences().getLong("dma_auth_token_expiration", 0L);
    }

    /** True when there is no token or it expires within marginMs from now. */
    public static boolean isExpired(Context context, long marginMs) {
        return getToken(context) == null || System.currentTimeMillis() + marginMs >= getExpiration(context);
    }

    /** The callback is answered when the next token is stored. */
    public static void refresh(ITypedCallback<Boolean> callback) {
        synchronized (pendingRefreshes) {
            pendingRefreshes.add(callback);
        }
    }

    public static void store(Context context, String token, long expiration) {
        InjectingRef.getApplicationInstance(context).getPreferences().putString("dma_auth_token", token);
        InjectingRef.getApplicationInstance(context).getPreferences().putLong("dma_auth_token_expiration", expiration);
        List<ITypedCallback<Boolean>> callbacks;
        synchronized (pendingRefreshes) {
            callbacks = new ArrayList<>(pendingRefreshes);
            pendingRefreshes.clear();
        }
        for (ITypedCallback<Boolean> cb : callbacks) {
            cb.onSucceed(token != null);
        }
    }
}
