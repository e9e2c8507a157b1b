/*
 * Runs Apollo response flows in a caller's coroutine scope and turns their results into callbacks:
 * loader on, then success or failure, then loader off. Queries and mutations share the same
 * pipeline and differ only in what failure passes on: an HTTP status code for queries, a parsed
 * GraphQL error body for mutations. The flow is launched rather than awaited, so the callbacks
 * fire later on the scope's dispatcher.
 */
package app.util2

import android.util.Log
import br.com.quaroro.netapp.data.model.request.GraphQlErrorResponse
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloHttpException
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import java.nio.charset.Charset

// The account loader's class name, written out so this helper does not depend on the use case layer.
private const val LOG_TAG = "app.usecase.AccountInfoLoader"

/**
 * Entry point the use cases call: queries fail with the HTTP status code, mutations with the parsed
 * error body.
 */
object RequestExecutor {

    fun <U : Query.Data> execute(
        coroutineScope: CoroutineScope,
        queryFlow: Flow<ApolloResponse<U>>,
        onSuccess: (responseData: U) -> Unit,
        onFail: (statusCode: Int?) -> Unit,
        showLoader: (Boolean) -> Unit
    ) = coroutineScope.doApolloQueryRequest(queryFlow, onSuccess, onFail, showLoader)

    /**
     * Both overloads erase to the same JVM signature because the type bound only touches generics,
     * so the mutation one needs its own JVM name.
     */
    @JvmName("executeMutation")
    fun <U : Mutation.Data> execute(
        coroutineScope: CoroutineScope,
        queryFlow: Flow<ApolloResponse<U>>,
        onSuccess: (responseData: U) -> Unit,
        onFail: (error: GraphQlErrorResponse?) -> Unit,
        showLoader: (Boolean) -> Unit
    ) = coroutineScope.doApolloMutationRequest(queryFlow, onSuccess, onFail, showLoader)

    /**
     * Same as the query execute, with the flow and scope arguments swapped.
     */
    fun <U : Query.Data> doApiRequest(
        request: Flow<ApolloResponse<U>>,
        coroutineScope: CoroutineScope,
        onSuccess: (responseData: U) -> Unit,
        onFail: (statusCode: Int?) -> Unit,
        showLoader: (Boolean) -> Unit
    ) = coroutineScope.doApolloQueryRequest(request, onSuccess, onFail, showLoader)
}

fun <U : Mutation.Data, T : Flow<ApolloResponse<U>>> CoroutineScope.doApolloMutationRequest(
    queryFlow: T,
    onSuccess: (responseData: U) -> Unit,
    onFail: (error: GraphQlErrorResponse?) -> Unit,
    showLoader: (Boolean) -> Unit
) {
    // Runs before the request is collected, so the loader shows before any response arrives.
    queryFlow.onStart {
        if (currentCoroutineContext().isActive) {
            showLoader(true)
        }
    }
        .catch { e ->
            if (!currentCoroutineContext().isActive) {
                return@catch
            }
            // Sitting before onEach, this catch only sees request errors; an exception thrown
            // inside onSuccess is not routed to onFail.
            if (e is ApolloHttpException) {
                Log.e(LOG_TAG, "Error while observing stateflow" + e)
                // Parse the error body before closing it
                val error =
                    runCatching { JsonParser.parseString(e.body?.readString(Charset.defaultCharset())) }.getOrNull().also {
                        // Placed in also, the close runs after the read whether or not parsing
                        // succeeded.
                        e.body?.close()
                    }
                val response =
                    runCatching { Gson().fromJson(error, GraphQlErrorResponse::class.java) }.getOrNull()
                onFail(response)
            } else {
                Log.e(LOG_TAG, "Error while observing stateflow" + e)
                onFail(null)
            }
        }
        .onEach { data ->
            if (!this.isActive) {
                return@onEach
            }
            val responseObj = data.data
            // A response with no data, such as one carrying only GraphQL errors, counts as a
            // failure with no details.
            if (responseObj != null) {
                onSuccess(responseObj)
            } else {
                onFail(null)
            }
            // Hidden after each response; onCompletion may hide it a second time.
            showLoader(false)
        }
        .onCompletion {
            if (!currentCoroutineContext().isActive)
                return@onCompletion
            showLoader(false)
            // This cancels the whole receiver scope, so that scope cannot launch further work
            // after this request ends.
            this@doApolloMutationRequest.cancel()
        }
        .launchIn(this)
}


fun <U : Query.Data, T : Flow<ApolloResponse<U>>> CoroutineScope.doApolloQueryRequest(
    queryFlow: T,
    onSuccess: (responseData: U) -> Unit,
    onFail: (statusCode: Int?) -> Unit,
    showLoader: (Boolean) -> Unit
) {
    queryFlow.onStart {
        if (currentCoroutineContext().isActive) {
            showLoader(true)
        }
    }
        .catch { e ->
            if (!currentCoroutineContext().isActive) {
                return@catch
            }

            if (e is ApolloHttpException) {
                Log.e(LOG_TAG, "Error while observing stateflow" + e)
                // For example, an HTTP 404 reply reaches the caller as onFail(404).
                onFail(e.statusCode)
            } else {
                Log.e(LOG_TAG, "Error while observing stateflow" + e)
                onFail(null)
            }
        }
        .onEach { data ->
            if (!this.isActive) {
                return@onEach
            }
            val responseObj = data.data
            if (responseObj != null) {
                onSuccess(responseObj)
            } else {
                onFail(null)
            }

            showLoader(false)
        }
        .onCompletion {
            if (!currentCoroutineContext().isActive)
                return@onCompletion
            // Once catch handles an error the flow completes normally, so this also hides the
            // loader on failure paths.
            showLoader(false)
        }
        .launchIn(this)
}
