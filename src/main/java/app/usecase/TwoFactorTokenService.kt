package app.usecase

import io.reactivex.Single
import app.api.TwoFactorTokenService as TwoFactorTokenRepository
import app.auth.AuthTokenRefresher
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.Create2FATokenResponse
import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.request.Create2FATokenRequest
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import br.com.quaroro.netapp.data.model.request.Valid2FATokenRequest

open class TwoFactorTokenService(
    private val repository: TwoFactorTokenRepository,
    private val privateEndpointService: AuthTokenRefresher
) {

    /**
     * Every request here is wrapped with toSingleF0 using privateEndpointService. Keep
     * that wrapper on any new call to this repository so it gets the same private-endpoint
     * handling.
     */
    open fun createToken(body: Create2FATokenRequest): Single<Create2FATokenResponse> =
        repository.create2FAToken(body)
            .toSingleF0(privateEndpointService)

    open fun createCrossPlatformToken(body: CrossPlatformTokenRequest): Single<CrossPlatformTokenResponse> =
        repository.getCrossPlatformToken(body)
            .toSingleF0(privateEndpointService)

    open fun validateToken(body: Valid2FATokenRequest): Single<Unit> =
        repository.validate2FAToken(body)
            .toSingleF0(privateEndpointService)

}
