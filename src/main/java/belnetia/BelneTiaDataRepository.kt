/*
 * Exposes the HubAppsQuery result as a cold Flow. Each collection runs the query once through the
 * client from ApolloClientService and emits that single response.
 */
package belnetia

import app.api.FlowQueryProvider
import br.com.quaroro.netapp.data.model.client.ApolloClientService
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.handleApolloHttpException
import app.resources.HubAppsQuery

class BelneTiaDataRepository(private val apolloClientService: ApolloClientService) : FlowQueryProvider {

    override val queries: Flow<ApolloResponse<HubAppsQuery.Data>>
        get() = flow {
            try {
                emit(
                    apolloClientService
                        .getApolloClient()
                        .query(HubAppsQuery())
                        .execute()
                )
            } catch (e: ApolloHttpException) {
                // HTTP failures go to the shared handler first and are then rethrown, so the
                // collector still receives the ApolloHttpException; other exceptions propagate
                // untouched.
                handleApolloHttpException(e)
                throw e
            }
        }
}
