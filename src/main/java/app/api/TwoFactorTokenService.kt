package app.api

import br.com.quaroro.netapp.data.model.Create2FATokenResponse
import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.request.Create2FATokenRequest
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import br.com.quaroro.netapp.data.model.request.Valid2FATokenRequest

/**
 * Two factor auth service.
 */
public interface TwoFactorTokenService {

    /**
     * Get a cross-platform token.
     */
    public fun getCrossPlatformToken(request: CrossPlatformTokenRequest): io.reactivex.Single<CrossPlatformTokenResponse>

    /**
     * Validate a 2FA token.
     */
    public fun validate2FAToken(request: Valid2FATokenRequest): io.reactivex.Single<Unit>

    /**
     * Create MFA token.
     */
    public fun create2FAToken(request: Create2FATokenRequest): io.reactivex.Single<Create2FATokenResponse>
}
