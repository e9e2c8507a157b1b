/*
 * Forwards a token validation request together with the xToken string to the validation service
 * and returns that service's Single unchanged, adding no threading or error handling.
 */
package app.usecase

import io.reactivex.Single
import app.api.TokenValidateService
import br.com.quaroro.netapp.data.model.ClaroTokenValidateDataResponse
import br.com.quaroro.netapp.data.model.request.ClaroTokenValidateDataRequest

open class TokenValidateUseCase(private val claroTokenValidateRepository: TokenValidateService) : KoinScopedBase() {

    open fun validateToken(data: ClaroTokenValidateDataRequest, xToken: String): Single<ClaroTokenValidateDataResponse> =
            claroTokenValidateRepository.validateToken(data, xToken)
}
