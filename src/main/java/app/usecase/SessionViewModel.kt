/*
 * Passes the remember-me choice to the credential store as its secondary credential flag.
 */
package app.usecase

import app.api.UserCredentialStore

class SessionViewModel(
    private val userSessionRepository: UserCredentialStore
) : KoinScopedBase() {

    open fun setRememberMe(remember: Boolean) = userSessionRepository.setSecondaryCredentialFlag(remember)

}
