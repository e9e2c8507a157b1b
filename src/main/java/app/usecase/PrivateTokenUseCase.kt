package app.usecase

import ak.s_2

import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest

import app.api.CrossPlatformTokenPrivateService
import app.auth.AuthTokenRefresher
import app.service.ext.withAuthTokenRefresher

open class PrivateTokenUseCase(
    private val uniqueTokenRepository: CrossPlatformTokenPrivateService,
    private val privateEndpointService: AuthTokenRefresher
) {
    /**
     * The body is sent as given. The call is wrapped with AuthTokenRefresher through
     * withAuthTokenRefresher, not the TokenRefresher used by UniqueTokenUseCase.
     */
    open fun fetchPrivateToken(body: CrossPlatformTokenRequest): s_2<CrossPlatformTokenResponse> =
        uniqueTokenRepository.requestCrossPlatformToken(body).withAuthTokenRefresher(privateEndpointService)

}
