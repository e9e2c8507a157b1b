package br.com.quaroro.netapp.data.persistence.runtime

import io.reactivex.Completable
import io.reactivex.Single

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService

interface RefreshWebViewTokenInMemoryService : InMemoryService {

    /**
     * The setter and reset return a Completable, while the getter wraps the flag in a Single.
     */
    fun setShouldRefresh(shouldRefresh: Boolean): Completable

    fun getShouldRefresh(): Single<Boolean>

    fun resetRefresh(): Completable
}
