package app.api

import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse

/**
 * Service to get a cross-platform token.
 */
public interface CrossPlatformTokenService {

    /**
     * Get a cross-platform token.
     */
    public fun getCrossPlatformToken(): io.reactivex.Single<CrossPlatformTokenResponse>
}
