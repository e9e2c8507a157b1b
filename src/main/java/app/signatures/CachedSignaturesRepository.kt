package app.signatures

import ak.s_2
import app.api.SignaturesService
import br.com.quaroro.netapp.domain.model.Signatures

internal class CachedSignaturesRepository(
    private val repository: SignaturesService
) : SignaturesService {

    companion object {
        /**
         * Kept in the companion, so every instance shares one cached value until clear() resets
         * it.
         */
        private var cachedSignatures: Signatures? = null

        fun clear() {
            cachedSignatures = null
        }

        private fun save(signatures: Signatures) {
            cachedSignatures = signatures
        }
    }

    override fun getSignatures(): s_2<Signatures> {
        return fetchLoadedSignatures()
    }

    fun fetchLoadedSignatures(): s_2<Signatures> = cachedSignatures.run {
        when (this) {
            null -> repository.getSignatures().j { save(it) }
            else -> s_2.d {
                it.onSuccess(cachedSignatures!!)
            }
        }
    }
}
