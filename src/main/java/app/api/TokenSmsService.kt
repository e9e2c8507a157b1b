package app.api

import br.com.quaroro.netapp.data.model.ClaroTokenSmsDataResponse
import br.com.quaroro.netapp.data.model.request.SendTokenRequest

/**
 * Service for token SMS.
 */
public interface TokenSmsService {

    /**
     * Send sms with token.
     */
    public fun sendTokenSms(request: SendTokenRequest): io.reactivex.Single<ClaroTokenSmsDataResponse>
}
