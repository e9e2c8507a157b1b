/*
 * Exposes one Flow of HubAppsQuery responses for callers to collect.
 */
package app.api

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

import app.resources.HubAppsQuery

public interface FlowQueryProvider {

    public val queries: Flow<ApolloResponse<HubAppsQuery.Data>>
}
