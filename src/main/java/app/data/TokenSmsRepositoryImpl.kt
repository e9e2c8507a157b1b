package app.data

import app.api.TokenSmsRepository
import app.auth.AuthTokenRefresher
import app.network3.TokenSmsService
import app.service.ext.privateSubscribe
import br.com.quaroro.netapp.data.model.ClaroTokenSmsDataResponse
import br.com.quaroro.netapp.data.model.request.ClaroTokenSmsRequest
import io.reactivex.Single

class TokenSmsRepositoryImpl(
    private val claroTokenSmsService: TokenSmsService,
    private val privateService: AuthTokenRefresher
) : TokenSmsRepository {

    /**
     * The request goes to the SMS service as given, and the response is routed through
     * privateSubscribe with the token refresher.
     */
    override fun sendTokenSms(request: ClaroTokenSmsRequest): Single<ClaroTokenSmsDataResponse> {
        return claroTokenSmsService.sendSms(request)
            .privateSubscribe(privateService)
    }
}
