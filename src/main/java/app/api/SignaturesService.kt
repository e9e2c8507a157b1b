package app.api

import br.com.quaroro.netapp.domain.model.Signatures

/**
 * Service for retrieving signatures.
 */
public interface SignaturesService {

    /**
     * Get signatures.
     */
    public fun getSignatures(): io.reactivex.Single<Signatures>
}
