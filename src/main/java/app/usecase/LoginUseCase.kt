/*
 * Serves login screens by validating password or code logins and sending them to the auth service,
 * and by reading and writing session state kept in two stores. The credential store holds the
 * saved-user and session flags, the stored credential value, the login type and the user
 * credential. The contact store holds the possession contact, the selected lines and the remember
 * flag. Login calls return Observables, and bad input arrives as an error emission, not a thrown
 * exception.
 */
package app.usecase

import android.content.res.Resources
import app.api.UserAuthService
import app.api.UserContactStore
import app.api.UserCredentialStore
import app.dialog2.FingerprintHelper
import br.com.quaroro.netapp.domain.model.UserAuthResponse
import br.com.quaroro.netapp.domain.model.UserCredential
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact
import io.reactivex.Observable

open class LoginUseCase(private val userSessionRepository: UserCredentialStore,
                   private val userCredentialDataRepository: UserContactStore,
                   private val loginRepository: UserAuthService,
                   private val fingerprintAttachable: FingerprintHelper,
                   private val resources: Resources) : KoinScopedBase() {

    open fun hasSavedUser() = userSessionRepository.isCredentialFlag()

    open fun isFingerprintEnabled() = fingerprintAttachable.isFingerprintEnrolled()

    open fun isFingerprintAvailable() = fingerprintAttachable.isFingerprintHardwareDetected()

    open fun isUserLoggedIn() = userSessionRepository.isSecondaryCredentialFlag()

    open fun getSessionToken() = userSessionRepository.getCredentialValue()

    open fun getLoginType() = userSessionRepository.getLoginType()

    open fun loginWithCredentials(user: String, password: String): Observable<UserAuthResponse> {
        // Checks run in order, so with both fields empty the error names the document. Only empty
        // strings fail, so a blank " " still goes to the service.
        return when {
            user.isEmpty() -> Observable.error(RuntimeException("Document not defined"))
            password.isEmpty() -> Observable.error(RuntimeException("password not defined"))
            else -> loginRepository.authenticateUserWithPassword(user, password)
        }
    }

    open fun loginWithCode(code: String): Observable<UserAuthResponse> {
        return when {
            // An empty code yields an error Observable without calling the service; any other text
            // is sent as is.
            code.isEmpty() -> Observable.error(RuntimeException("code not defined"))
            else -> loginRepository
                .authenticateUser(code)
        }
    }

    open fun savePossesionContact(userPossesion: UserPossesionContact) {
        userCredentialDataRepository.setPossessionContact(userPossesion)
    }

    open fun clearPossesionContact() {
        userCredentialDataRepository.resetSelectedLines()
    }

    open fun getPossesionContact(): UserPossesionContact? {
        return userCredentialDataRepository.getPossessionContact()
    }

    open fun saveSelectLines(userPossesion: List<UserSelectLinesContact>) {
        // Copies the list into a new mutable list, so the store gets its own list and not the
        // caller's.
        userCredentialDataRepository.setSelectedLines(userPossesion.toMutableList())
    }

    open fun setUserSessionActive(status: Boolean) {
        userSessionRepository.setSecondaryCredentialFlag(status)
    }

    open fun setRememberCredentials(status: Boolean) {
        userCredentialDataRepository.setContactsEnabled(status)
    }

    open fun setLoginType(type: String) {
        userSessionRepository.setLoginType(type)
    }

    open fun saveSessionPassword(password: String) {
        userSessionRepository.setCredentialValue(password)
    }

    open fun saveUserCredential(userCredential: UserCredential) {
        userSessionRepository.setUserCredential(userCredential)
    }
}
