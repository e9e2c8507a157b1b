/*
 * Fetches an SSO token from the network SsoTokenService, maps the response to SSOToken with
 * SsoTokenMapper, and wraps the Single with toSingleH using the TokenRefresher; the class is open,
 * so it can be subclassed.
 */
package app.data

import io.reactivex.Single
import app.api.SsoTokenService
import app.auth.TokenRefresher
import app.mapper.SsoTokenMapper
import app.service.ext.toSingleH
import br.com.quaroro.netapp.domain.model.SSOToken

open class SsoTokenRepository(
    private val mobileService: app.network3.SsoTokenService,
    private val mobileMapper: SsoTokenMapper,
    private val crossPlatformTokenEndpointService: TokenRefresher
) : SsoTokenService {
    override fun getSsoToken(): Single<SSOToken> {
       return mobileService.getSsoToken().map {
            mobileMapper.toSsoToken(it)
        }.toSingleH(crossPlatformTokenEndpointService)
    }
}
