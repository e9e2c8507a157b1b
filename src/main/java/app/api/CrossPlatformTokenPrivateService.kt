package app.api

import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest

/**
 * Crossplatform private service.
 */
public interface CrossPlatformTokenPrivateService {

    /**
     * Request a cross-platform token.
     */
    public fun requestCrossPlatformToken(request: CrossPlatformTokenRequest): io.reactivex.Single<CrossPlatformTokenResponse>
}
