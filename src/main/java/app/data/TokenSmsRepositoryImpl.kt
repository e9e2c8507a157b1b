package app.data

import app.api.TokenSmsService as TokenSmsRepository
import app.auth.AuthTokenRefresher
import app.network3.TokenSmsService
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.ClaroTokenSmsDataResponse
import br.com.quaroro.netapp.data.model.request.SendTokenRequest
import io.reactivex.Single

class TokenSmsRepositoryImpl(
    private val claroTokenSmsService: TokenSmsService,
    private val privateService: AuthTokenRefresher
) : TokenSmsRepository {

    /**
     * The request goes to the SMS service as given, and the response is routed through
     * toSingleF0 with the token refresher.
     */
    override fun sendTokenSms(request: SendTokenRequest): Single<ClaroTokenSmsDataResponse> {
        return claroTokenSmsService.sendSms(request)
            .toSingleF0(privateService)
    }
}
