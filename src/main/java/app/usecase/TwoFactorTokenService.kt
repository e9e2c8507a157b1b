package app.usecase

import ak.s_2
import app.api.TwoFactorTokenRepository
import app.auth.AuthTokenRefresher
import app.service.ext.withPrivateEndpoint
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
     * Every request here is wrapped with withPrivateEndpoint using privateEndpointService. Keep
     * that wrapper on any new call to this repository so it gets the same private-endpoint
     * handling.
     */
    open fun createToken(body: Create2FATokenRequest): s_2<Create2FATokenResponse> =
        repository.create2FAToken(body)
            .withPrivateEndpoint(privateEndpointService)

    open fun createCrossPlatformToken(body: CrossPlatformTokenRequest): s_2<CrossPlatformTokenResponse> =
        repository.getCrossPlatformToken(body)
            .withPrivateEndpoint(privateEndpointService)

    open fun validateToken(body: Valid2FATokenRequest): s_2<Unit> =
        repository.validate2FAToken(body)
            .withPrivateEndpoint(privateEndpointService)

}
