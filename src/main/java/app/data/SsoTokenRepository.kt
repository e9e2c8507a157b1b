package app.data

import ak.s_2
import app.api.SsoTokenService
import app.auth.TokenRefresher
import app.mapper.SsoTokenMapper
import app.service.ext.toCrossPlatformSingle
import br.com.quaroro.netapp.domain.model.SSOToken

open class SsoTokenRepository(
    private val mobileService: app.network3.SsoTokenService,
    private val mobileMapper: SsoTokenMapper,
    private val crossPlatformTokenEndpointService: TokenRefresher
) : SsoTokenService {
    /**
     * Uses the cross-platform TokenRefresher rather than the private refresher that the other
     * repositories use.
     */
    override fun getSsoToken(): s_2<SSOToken> {
       return mobileService.getSsoToken().q {
            mobileMapper.toSsoToken(it)
        }.toCrossPlatformSingle(crossPlatformTokenEndpointService)
    }
}
