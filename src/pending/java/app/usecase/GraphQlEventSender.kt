package app.usecase

import app.api.GraphQueryApi
import app.resources.SaveAnalyticsDataMutation
import app.util2.execute
import br.com.quaroro.netapp.data.model.request.GraphQlErrorResponse
import dm.CoroutineScope
import dm.Job
import dm.MainScope
import dm.plus

class GraphQlEventSender(
    private val repo: GraphQueryApi,
) {
    /**
     * When no scope is passed, each call creates its own MainScope plus Job. The caller holds no
     * reference to it, so it cannot cancel that scope.
     */
    fun sendEvent(
        event: String,
        id: String,
        onSuccess: (SaveAnalyticsDataMutation.Data) -> Unit,
        onFail: (GraphQlErrorResponse) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {
        coroutineScope.execute(
            query = repo.queryAddresses(event, id),
            onSuccess = onSuccess,
            onError = onFail,
            updateLoadingState = showLoader
        )
    }

}
