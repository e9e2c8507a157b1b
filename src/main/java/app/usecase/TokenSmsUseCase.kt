package app.usecase

import ak.s_2
import app.api.TokenSmsService
import br.com.quaroro.netapp.data.model.ClaroTokenSmsDataResponse
import br.com.quaroro.netapp.data.model.request.ClaroTokenSmsRequest

open class TokenSmsUseCase(private val claroTokenSmsRepository: TokenSmsService) : KoinScopedBase() {

    /**
     * No validation or retry is added here; the request goes to the service unchanged.
     */
    open fun requestSmsToken(request: ClaroTokenSmsRequest): s_2<ClaroTokenSmsDataResponse> =
            claroTokenSmsRepository.sendTokenSms(request)
}
