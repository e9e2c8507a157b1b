/*
 * Wraps the two-factor API and shares a cached token through the session manager.
 * getCrossPlatformToken stores the token from a successful response. create2FAToken then sends
 * that token as a Bearer value on the request, so it has to run after a successful token fetch.
 */
package app.data

import app.api.TwoFactorTokenService
import app.manager.SessionManager
import app.network3.TwoFactorApi
import br.com.quaroro.netapp.data.model.Create2FATokenResponse
import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.request.Create2FATokenRequest
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import br.com.quaroro.netapp.data.model.request.Valid2FATokenRequest
import io.reactivex.Single

internal class TwoFactorTokenRepositoryImpl(
    private val service: TwoFactorApi,
    val sessionManager: SessionManager
) : TwoFactorTokenService {

  override fun getCrossPlatformToken(body: CrossPlatformTokenRequest):
      Single<CrossPlatformTokenResponse> =
      service.createResidentialToken(body)
          .doOnSuccess({
            // If the response has no data or no token, null is passed to setCachedToken.
            val cachedToken = it.data?.token
            sessionManager.setCachedToken(cachedToken)
          })

  override fun validate2FAToken(body: Valid2FATokenRequest): Single<Unit> =
      service.validateTwoFactorToken(body)

  override fun create2FAToken(body: Create2FATokenRequest):
      Single<Create2FATokenResponse> {
    with(body) {
      // With no cached token, aaToken keeps whatever value the caller set.
      sessionManager.cachedToken?.let {
        aaToken = "Bearer $it"
      }
    }
    return service.createTwoFactorToken(body)
  }
}
