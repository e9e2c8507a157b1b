/*
 * Exposes the signatures service's Single unchanged, adding no scheduling or error handling of its
 * own.
 */
package app.usecase

import io.reactivex.Single
import app.api.SignaturesService
import br.com.quaroro.netapp.domain.model.Signatures

open class SignatureUseCase(private val signatureRepository: SignaturesService) : KoinScopedBase() {
    open fun getSignatures(): Single<Signatures> =
            signatureRepository.getSignatures()
}
