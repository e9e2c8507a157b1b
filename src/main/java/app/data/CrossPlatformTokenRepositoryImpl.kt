package app.data

import app.api.CrossPlatformTokenPrivateService
import app.auth.AuthTokenRefresher
import app.network3.CrossPlatformTokenService
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import io.reactivex.Single

/**
 * Asks the MCM backend for a cross-platform token for a contract, as a logged-in user.
 */
class CrossPlatformTokenRepositoryImpl(
    private val crossPlatformTokenService: CrossPlatformTokenService,
    private val privateService: AuthTokenRefresher
) : CrossPlatformTokenPrivateService {

    override fun requestCrossPlatformToken(request: CrossPlatformTokenRequest): Single<CrossPlatformTokenResponse> =
        crossPlatformTokenService.getCrossPlatformToken(request).toSingleF0(privateService)
}
