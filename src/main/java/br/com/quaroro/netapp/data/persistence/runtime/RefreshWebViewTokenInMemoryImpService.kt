package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the web view's "refresh the token" flag in memory; unset reads as false.
 */
class RefreshWebViewTokenInMemoryImpService : InMemoryImplService(), RefreshWebViewTokenInMemoryService {

    companion object {
        const val KEY_SHOULD_REFRESH = "should_refresh_web_view_token"
    }

    override fun setShouldRefresh(shouldRefresh: Boolean): Completable {
        return Completable.fromAction { super.put(KEY_SHOULD_REFRESH, shouldRefresh) }
    }

    override fun getShouldRefresh(): Single<Boolean> {
        return Single.fromCallable { super.get(KEY_SHOULD_REFRESH) as Boolean? ?: false }
    }

    override fun resetRefresh(): Completable {
        return Completable.fromAction { super.remove(KEY_SHOULD_REFRESH) }
    }
}
