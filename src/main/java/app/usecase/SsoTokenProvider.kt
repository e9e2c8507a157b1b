/*
 * Returns the SSO token Single directly from SsoTokenService; open so getSsoToken can be
 * overridden.
 */
package app.usecase

import app.api.SsoTokenService
import br.com.quaroro.netapp.domain.model.SSOToken
import io.reactivex.Single

open class SsoTokenProvider(private val mobileRepository: SsoTokenService) : KoinScopedBase() {

    open fun getSsoToken(): Single<SSOToken> {
        return mobileRepository.getSsoToken()
    }
}
