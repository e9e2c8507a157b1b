package network

import android.util.Log
import com.apollographql.apollo3.exception.ApolloHttpException

private const val LOG_TAG = "ApolloHttpError"

/**
 * Records a GraphQL request that failed at the HTTP level. The body is left unread, so whoever
 * receives the rethrown exception can still parse it.
 */
fun handleApolloHttpException(e: ApolloHttpException) {
    Log.e(LOG_TAG, "HTTP ${e.statusCode}: ${e.message}")
}
