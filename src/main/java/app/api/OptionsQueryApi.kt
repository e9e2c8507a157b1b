/*
 * Declares two GraphQL operations, each returned as a Flow of ApolloResponse. One sends a list of
 * Option with a key; the other takes an initialBid string and returns consent modal data.
 */
package app.api

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

import app.resources.ConsultarModalConsentimentoMutation
import app.resources.InserirConsentimentoMutation
import br.com.quaroro.netapp.domain.model.Option

public interface OptionsQueryApi {

    public fun queryOptions(
        options: List<Option>,
        key: String,
    ): Flow<ApolloResponse<InserirConsentimentoMutation.ConsentimentoData>>

    public fun queryOptionDetails(initialBid: String): Flow<ApolloResponse<ConsultarModalConsentimentoMutation.ConsentModalData>>
}
