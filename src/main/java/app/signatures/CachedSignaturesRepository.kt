/*
 * Wraps another SignaturesService and keeps its first successful result, so later calls return
 * that result without a new request until clear is called. The cache lives in the companion
 * object, so every instance shares it.
 */
package app.signatures

import io.reactivex.Single
import app.api.SignaturesService
import br.com.quaroro.netapp.domain.model.Signatures

internal class CachedSignaturesRepository(
    private val repository: SignaturesService
) : SignaturesService {

    companion object {
        private var cachedSignatures: Signatures? = null

        fun clear() {
            cachedSignatures = null
        }

        private fun save(signatures: Signatures) {
            cachedSignatures = signatures
        }
    }

    override fun getSignatures(): Single<Signatures> {
        return fetchLoadedSignatures()
    }

    /**
     * The null check runs when the Single is built, not when it is subscribed.
     */
    fun fetchLoadedSignatures(): Single<Signatures> = cachedSignatures.run {
        when (this) {
            // Only a success is stored, so an error leaves the cache empty and the next call asks
            // the wrapped service again.
            null -> repository.getSignatures().doOnSuccess { save(it) }
            else -> Single.create {
                it.onSuccess(cachedSignatures!!)
            }
        }
    }
}
