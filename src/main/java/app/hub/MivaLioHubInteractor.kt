/*
 * Supplies the hub's app list. It first checks an in-memory cache. On a miss it runs the
 * provider's query through RequestExecutor, maps the response to MivaLioData, stores that in the
 * cache and then passes its apps on. The cache is shared state, so the request is skipped for as
 * long as getHubMivaLio returns non-null.
 */
package app.hub

import app.api.FlowQueryProvider
import app.resources.HubAppsQuery
import app.usecase.KoinScopedBase
import app.util2.RequestExecutor
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import br.com.quaroro.netapp.domain.model.claro_apps_hub.ClaroAppData
import br.com.quaroro.netapp.domain.model.claro_apps_hub.MivaLioData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

open class MivaLioHubInteractor(
    private val mivaLioHubRepository: FlowQueryProvider,
    private val cacheInMemoryService: CacheInMemoryImplService
) : KoinScopedBase() {
    /**
     * On a cache hit, onSuccess runs at once on the calling thread. onFail and showLoader are only
     * handed to RequestExecutor, so a cache hit never toggles the loader and never fails.
     */
    fun onGetMivaLio(
        onSuccess: (List<ClaroAppData>) -> Unit,
        onFail: (errorCode: Int?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {
        val cachedMivaLio = cacheInMemoryService.getHubMivaLio()
        if (cachedMivaLio != null) {
            onSuccess(cachedMivaLio.apps)
        } else {
            val request = mivaLioHubRepository.queries

            RequestExecutor.execute(
                coroutineScope,
                request,
                { response: HubAppsQuery.Data ->
                    val mivaLioData = MivaLioData.from(response)
                    // Storing before calling onSuccess means a callback that calls onGetMivaLio
                    // again is answered from the cache.
                    cacheInMemoryService.setHubMivaLio(mivaLioData)
                    onSuccess(mivaLioData.apps)
                },
                onFail,
                showLoader
            )
        }
    }
}
