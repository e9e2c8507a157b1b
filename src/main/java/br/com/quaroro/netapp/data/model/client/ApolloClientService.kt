package br.com.quaroro.netapp.data.model.client

import android.content.Context
import app.network3.ServerConfig
import app.persistence.PreferencesStorage
import br.com.quaroro.netapp.data.model.AppSession
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.google.gson.Gson

/**
 * Builds the Apollo client for the club's GraphQL endpoint, whose address comes from
 * [ServerConfig.graphqlUrl]. Each call carries the stored session's access token as its
 * Authorization, read at the time of the call as the REST clients read it. An HTTP error keeps its
 * body, which the mutations read the club's refusal from.
 */
class ApolloClientService(private val context: Context, private val storage: PreferencesStorage) {

    fun getApolloClient(): ApolloClient = ApolloClient.Builder()
        .serverUrl(ServerConfig.graphqlUrl)
        .httpExposeErrorBody(true)
        .addHttpInterceptor(object : HttpInterceptor {
            override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
                chain.proceed(accessToken()?.let { request.newBuilder().addHeader("Authorization", "Bearer $it").build() } ?: request)
        })
        .build()

    private fun accessToken(): String? = try {
        Gson().fromJson(storage.getString("SHARED_SESSION_V4", ""), AppSession::class.java)?.accessToken
    } catch (e: Exception) {
        null
    }
}
