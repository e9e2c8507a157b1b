package br.com.quaroro.netapp.data.model.client

import android.content.Context
import app.network3.ServerConfig
import com.apollographql.apollo3.ApolloClient

/**
 * Builds the Apollo client for the club's GraphQL endpoint, whose address comes from
 * [ServerConfig.graphqlUrl].
 */
class ApolloClientService(private val context: Context) {

    fun getApolloClient(): ApolloClient = ApolloClient.Builder()
        .serverUrl(ServerConfig.graphqlUrl)
        .build()
}
