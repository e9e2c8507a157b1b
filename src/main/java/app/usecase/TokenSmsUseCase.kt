/*
 * Forwards an SMS token send request to the token SMS service and returns its Single as is, with
 * no scheduling or error mapping.
 */
package app.usecase

import io.reactivex.Single
import app.api.TokenSmsService
import br.com.quaroro.netapp.data.model.ClaroTokenSmsDataResponse
import br.com.quaroro.netapp.data.model.request.SendTokenRequest

open class TokenSmsUseCase(private val claroTokenSmsRepository: TokenSmsService) : KoinScopedBase() {

    open fun requestSmsToken(request: SendTokenRequest): Single<ClaroTokenSmsDataResponse> =
            claroTokenSmsRepository.sendTokenSms(request)
}
