/*
 * Runs two GraphQL requests, an RSVP confirmation and an RSVP query. Each builds its flow from
 * GraphQueryApi and hands it, with the caller's callbacks and scope, to RequestExecutor. The two
 * differ only in the flow and in the failure type: the confirmation reports a GraphQlErrorResponse
 * and the query an Int.
 */
package app.usecase

import app.api.GraphQueryApi
import app.consent.ConfirmarRSVPField
import app.resources.ConfirmRSVPMutation
import app.resources.RsvpQuery
import app.util2.RequestExecutor
import br.com.quaroro.netapp.data.model.request.GraphQlErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

class GraphQlQueryRunner(
    val repo: GraphQueryApi
) {
    fun executeFieldsQuery(
        queryType: Int,
        fields: MutableList<ConfirmarRSVPField>,
        onSuccess: (data: ConfirmRSVPMutation.Data?) -> Unit,
        onFail: (error: GraphQlErrorResponse?) -> Unit,
        showLoader: (show: Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {

        // Without a passed scope, each call makes a new MainScope with a fresh Job that is kept
        // nowhere, so only a caller-supplied scope gives a handle to cancel the request.
        RequestExecutor.execute(
            coroutineScope = coroutineScope,
            queryFlow = repo.confirmRsvp(queryType, fields),
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = { showLoader(it) }
        )
    }

    fun executeDefaultQuery(
        onSuccess: (data: RsvpQuery.RsvpData) -> Unit,
        onFail: (error: Int?) -> Unit,
        showLoader: (show: Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {

        RequestExecutor.execute(
            coroutineScope = coroutineScope,
            queryFlow = repo.getRsvp(),
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = { showLoader(it) }
        )
    }

}
