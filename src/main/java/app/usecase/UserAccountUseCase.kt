/*
 * Gathers account operations spread over several repositories and the session manager: password
 * change, contact information, remember flags, session checks and eligibility. Most methods
 * forward to a single repository call. updateContactInformation first blanks "-" phone
 * placeholders. isUserEligible combines the session contract's status with a check that the stored
 * document does not match the CNPJ mask regex from resources.
 */
package app.usecase

import io.reactivex.CompletableObserver
import io.reactivex.Single
import android.content.res.Resources
import app.api.ContactInformationManager
import app.api.UserContactStore
import app.api.UserCredentialStore
import app.data.CredentialRepositoryImpl
import app.data.UserRepositoryImpl
import app.manager.SessionManager
import app.mapper.ContractStatusMapper
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.Protocol
import java.util.regex.Pattern

open class UserAccountUseCase(
    private val userRepository: ContactInformationManager,
    private val userSessionRepository: UserCredentialStore,
    private val userSessionDataRepository: CredentialRepositoryImpl,
    private val sessionManager: SessionManager,
    private val userDataRepository: UserRepositoryImpl,
    private val userCredentialDataRepository: UserContactStore,
    private val resources: Resources
) : KoinScopedBase() {
    /**
     * The update runs on ioDispatcher, and completion or error reaches the given observer on
     * mainDispatcher.
     */
    open fun changePassword(password: String, newPassword: String, observer: CompletableObserver) {
        userDataRepository.updatePassword(password, newPassword)
            .subscribeOn(ioDispatcher)
            .observeOn(mainDispatcher)
            .subscribe(observer)
    }

    open fun getUserName() = userRepository.getContactStatus()

    open fun setIndex(index: String) {
        userRepository.setContactStatus(index)
    }

    open fun clearIndex() {
        userRepository.clearContactCache()
    }

    open fun savePassword(newPassword: String) {
        userSessionDataRepository.setCredentialValue(newPassword)
    }

    /**
     * Remember-user state is the popup-TV flag in the user data repository, and setRememberUser
     * writes that same flag.
     */
    open fun isRememberUser(): Boolean {
        return userDataRepository.shouldShowPopupTv()
    }

    open fun getUserCredential() = userSessionDataRepository.getUserCredential()

    open fun setRememberUser(isRemember: Boolean) {
        userDataRepository.setPopupTv(isRemember)
    }
    open fun clearUser() {
        userRepository.resetContactForm()
    }

    open fun getContactInformation(): Single<ContactInformation> =
            userRepository.getContactInformation()

    /**
     * Stored through the popup-TV count setter and read back by getRememberedIndex.
     */
    open fun setRememberedIndex(index: String) {
        userDataRepository.setPopupTvCount(index)
    }

    /**
     * Paired with isPasswordRemembered, which reads the same tag-banner-home flag.
     */
    open fun setRememberPassword(isRemember: Boolean) {
        userDataRepository.setTagBannerHome(isRemember)
    }

    open fun endSession() {
        userSessionRepository.resetCredentialFlags()
    }

    open fun isUserLogged(): Boolean {
        return userRepository.isContactValid()
    }

    open fun clearSession() {
        userRepository.refreshContact()
    }

    open fun updateContactInformation(contactInformation: ContactInformation): Single<Protocol> {
        // sanitizePhones changes and returns the same object, so the caller's ContactInformation
        // also ends up with its "-" phones blanked.
        val contactInformations = sanitizePhones(contactInformation)
        return userRepository.sendContactInformation(contactInformations)
    }

    // Phones shown as "-" are sent as empty strings
    fun sanitizePhones(contactInformation: ContactInformation): ContactInformation {
        // Only an exact "-" is replaced. For example, cellPhone "-" becomes "" while "12345" or "
        // - " is sent unchanged.
        if (contactInformation.residentialPhone == "-") contactInformation.residentialPhone = ""
        if (contactInformation.comertialPhone == "-") contactInformation.comertialPhone = ""
        if (contactInformation.cellPhone == "-") contactInformation.cellPhone = ""
        if (contactInformation.otherPhone == "-") contactInformation.otherPhone = ""
        return contactInformation
    }

    open fun getContract() = sessionManager.contract

    open fun getUserPossession() = userRepository.getPossessionContact()

    open fun getSessionCredential() = userSessionRepository.getUserCredential()

    open fun getSelectedLines() = userCredentialDataRepository.getSelectedLines()

    open fun hasSelectedLines() = userCredentialDataRepository.hasSelectedLines()

    /**
     * Both checks must pass. For example, an active contract whose stored document matches the
     * CNPJ mask still yields false.
     */
    open fun isUserEligible(): Boolean {
        return isContractActive() && hasValidDocument()
    }

    fun isContractActive(): Boolean {
        // With no contract in the session this returns false before the mapper is consulted.
        // Otherwise the status rawName is looked up with ContractStatusMapper.containsStatus.
        val contractStatus = sessionManager.contract?.run {
            status.rawName
        } ?: return false

        return ContractStatusMapper.containsStatus(contractStatus)
    }

    fun hasValidDocument(): Boolean {
        // A missing credential gives false. Otherwise a document that fully matches the mask regex
        // counts as not valid.
        val credential = getUserCredential() ?: return false

        return !isCnpjMasked(credential.document)
    }

    open fun deleteUser() {
        userRepository.clearContactInformation()
    }

    open fun hasSession(): Boolean {
        return userRepository.isContactSent()
    }

    open fun isPasswordRemembered(): Boolean {
        return userDataRepository.isTagBannerHomeShown()
    }

    open fun isUserAuthenticated(): Boolean {
        return userRepository.isContactEditable()
    }


    open fun isCnpjMasked(documentNumber: String): Boolean {
        // The pattern is compiled from the string resource on every call. matches() requires the
        // whole document to fit the pattern, not just a part of it.
        return Pattern.compile(resources.getString(R.string.cnpj_mask_optional_regex)).matcher(documentNumber).matches()
    }

    open fun getRememberedIndex() = userDataRepository.getPopupTvCount()

    open fun setCredentialsSaved(saveCredentials: Boolean) {
        userCredentialDataRepository.setContactsEnabled(saveCredentials)
    }
}
