package app.data

import app.api.CrossPlatformTokenService
import app.auth.RxErrorHandler
import app.network3.UniqueTokenAAService
import app.service.ext.toSingleR
import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import io.reactivex.Single

/**
 * The cross-platform token of the signed-in session. The token refreshers themselves call this
 * service, so it goes through the plain error handler rather than a refresher.
 */
class CrossPlatformTokenAaRepositoryImpl(
    private val uniqueTokenAAService: UniqueTokenAAService,
    private val endpointService: RxErrorHandler
) : CrossPlatformTokenService {

    override fun getCrossPlatformToken(): Single<CrossPlatformTokenResponse> =
        uniqueTokenAAService.getCrossPlatformToken().toSingleR(endpointService)
}
