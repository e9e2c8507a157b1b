package app.usecase

import ak.s_2
import app.api.TokenValidateService
import br.com.quaroro.netapp.data.model.ClaroTokenValidateDataResponse
import br.com.quaroro.netapp.data.model.request.ClaroTokenValidateDataRequest

open class TokenValidateUseCase(private val claroTokenValidateRepository: TokenValidateService) : KoinScopedBase() {

    /**
     * xToken is forwarded apart from the request body, unchanged and unchecked.
     */
    open fun validateToken(data: ClaroTokenValidateDataRequest, xToken: String): s_2<ClaroTokenValidateDataResponse> =
            claroTokenValidateRepository.validateToken(data, xToken)
}
