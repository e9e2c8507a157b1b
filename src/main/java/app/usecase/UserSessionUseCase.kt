/*
 * Holds a credential repository and declares no members of its own.
 */
package app.usecase

import app.data.CredentialRepositoryImpl

open class UserSessionUseCase (

    private val userSessionDataRepository: CredentialRepositoryImpl
): KoinScopedBase()
