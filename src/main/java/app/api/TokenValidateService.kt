package app.api

import br.com.quaroro.netapp.data.model.ClaroTokenValidateDataResponse
import br.com.quaroro.netapp.data.model.request.ClaroTokenValidateDataRequest

/**
 * Service for validating token SMS.
 */
public interface TokenValidateService {

    /**
     * Validate token sms sent.
     */
    public fun validateToken(
        request: ClaroTokenValidateDataRequest,
        token: String,
    ): io.reactivex.Single<ClaroTokenValidateDataResponse>
}
