/*
 * Wraps the session manager and auth service for logout, the current contract's operator code and
 * an auth token.
 */
package app.usecase

import io.reactivex.Single
import app.api.UserAuthService
import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.Token

open class ContractSessionViewModel(
    val sessionManager: SessionManager,
    val loginRepository: UserAuthService
) : KoinScopedBase() {
    open fun logout() = sessionManager.logout()

    /**
     * Null when the session manager holds no contract.
     */
    open val operatorCode: String?
        get() = sessionManager.contract?.operatorCode

    /**
     * A getter, so every access calls getToken on the service again.
     */
    open val token: Single<Token>
        get() = loginRepository.getToken()
}
