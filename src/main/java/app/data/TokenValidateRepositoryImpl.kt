/*
 * Two types named TokenValidateService are involved: the app.api one is imported as
 * TokenValidateRepository and implemented here, while the network one is injected and does the
 * call. The class keeps no state, and its single method adds no mapping to the network call.
 */
package app.data

import app.api.TokenValidateService as TokenValidateRepository
import app.auth.AuthTokenRefresher
import app.network3.TokenValidateService
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.ClaroTokenValidateDataResponse
import br.com.quaroro.netapp.data.model.request.ClaroTokenValidateDataRequest
import io.reactivex.Single

class TokenValidateRepositoryImpl(
    private val claroTokenValidateService: TokenValidateService,
    private val privateEndpointService: AuthTokenRefresher
) : TokenValidateRepository {

    override fun validateToken(
        data: ClaroTokenValidateDataRequest,
        xToken: String
    ): Single<ClaroTokenValidateDataResponse> {
        // The request body and the separate xToken are forwarded together; the result passes
        // through toSingleF0 with privateEndpointService.
        return claroTokenValidateService.validate(
            data, xToken
        )
            .toSingleF0(privateEndpointService)
    }
}
