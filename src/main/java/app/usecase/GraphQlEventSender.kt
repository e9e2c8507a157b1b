/*
 * Sends an analytics event as a GraphQL mutation. sendEvent builds the query flow from the
 * repository using the event and id. It then hands that flow and the caller's success, failure and
 * loader callbacks to the doApolloMutationRequest extension on a coroutine scope.
 */
package app.usecase

import app.api.GraphQueryApi
import app.resources.SaveAnalyticsDataMutation
import app.util2.doApolloMutationRequest
import br.com.quaroro.netapp.data.model.request.GraphQlErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

class GraphQlEventSender(
    private val repo: GraphQueryApi,
) {
    fun sendEvent(
        event: String,
        id: String,
        onSuccess: (SaveAnalyticsDataMutation.SaveAnalyticsDataData) -> Unit,
        onFail: (GraphQlErrorResponse?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {
        coroutineScope.doApolloMutationRequest(
            queryFlow = repo.queryAddresses(event, id),
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader
        )
    }

}
