package app.usecase

import io.reactivex.Single

import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest

import app.api.CrossPlatformTokenPrivateService
import app.auth.AuthTokenRefresher
import app.service.ext.toSingleF0

open class PrivateTokenUseCase(
    private val uniqueTokenRepository: CrossPlatformTokenPrivateService,
    private val privateEndpointService: AuthTokenRefresher
) {
    /**
     * The body is sent as given. The call is wrapped with AuthTokenRefresher through
     * toSingleF0, not the TokenRefresher used by UniqueTokenUseCase.
     */
    open fun fetchPrivateToken(body: CrossPlatformTokenRequest): Single<CrossPlatformTokenResponse> =
        uniqueTokenRepository.requestCrossPlatformToken(body).toSingleF0(privateEndpointService)

}
