/*
 * Reads and clears the stored user credential through UserContactStore. hasUserCredential fetches
 * the credential and tests it for null, so each check is a separate store read.
 */
package app.usecase

import app.api.UserContactStore
import br.com.quaroro.netapp.domain.model.UserCredential

open class UserCredentialUseCase(val userCredentialRepository: UserContactStore) : KoinScopedBase() {

    open fun hasUserCredential(): Boolean = userCredentialRepository.getUserCredential() != null

    open fun getUserCredential(): UserCredential? = userCredentialRepository.getUserCredential()

    open fun clearUserCredential() = userCredentialRepository.clearContacts()

}
