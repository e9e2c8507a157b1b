/*
 * Exposes one call that fetches the cross-platform token and returns the refresher-wrapped Single;
 * the class holds no state and, unlike most use cases here, does not extend KoinScopedBase.
 */
package app.usecase

import io.reactivex.Single

import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse

import app.api.CrossPlatformTokenService
import app.auth.TokenRefresher
import app.service.ext.toSingleH

open class UniqueTokenUseCase(
    private val uniqueTokenRepository: CrossPlatformTokenService,
    private val service: TokenRefresher,
) {
    /**
     * The request is wrapped with the injected TokenRefresher through toSingleH.
     */
    open fun fetchCrossPlatformToken(): Single<CrossPlatformTokenResponse> =
        uniqueTokenRepository.getCrossPlatformToken().toSingleH(service)
}
