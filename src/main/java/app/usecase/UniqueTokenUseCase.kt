package app.usecase

import ak.s_2

import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse

import app.api.CrossPlatformTokenService
import app.auth.TokenRefresher
import app.service.ext.withTokenRefresher

/**
 * Unlike most use cases here, this does not extend KoinScopedBase.
 */
open class UniqueTokenUseCase(
    private val uniqueTokenRepository: CrossPlatformTokenService,
    private val service: TokenRefresher,
) {
    /**
     * The request is wrapped with the injected TokenRefresher through withTokenRefresher.
     */
    open fun fetchCrossPlatformToken(): s_2<CrossPlatformTokenResponse> =
        uniqueTokenRepository.getCrossPlatformToken().withTokenRefresher(service)
}
