/*
 * Defines a GraphQL query that sends a token string and gets back a list of contracts, each with
 * an account id, a city and a redemption flag. serializeVariables writes the token through
 * TokenArgsAdapter and document() returns the query text. adapter() then uses ContractDataAdapter
 * to build ContractData, which holds a ContractClub whose contratosNet list carries ContractNet
 * entries.
 */
package app.resources
import app.graphql.adapter.ContractDataAdapter
import app.graphql.adapter.TokenArgsAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import java.io.IOException

data class ContractQuery(val token: String) : Query<ContractQuery.ContractData> {
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        TokenArgsAdapter.toJson(writer, customScalarAdapters, this)

    // Object adapter for the response, not buffered
    override fun adapter(): Adapter<ContractData> = ContractDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    override fun document(): String = ContractOperation.queryText()
    override fun id(): String = "d96f1be3f0c253fc0dde95fd7fcf319fcd39c1234d8ac2134c170e7b5152b0a0"
    override fun name(): String = "ContractQuery"

    companion object ContractOperation {
        /**
         * typeDescription is fixed to NET_CONTRACT inside the text, so only the token varies
         * between calls, and the escaped dollar sign stops Kotlin from interpolating $token.
         */
        fun queryText(): String = "query ContractQuery(\$token: String!) { ClaroClube { contratosNet(token: \$token, typeDescription: NET_CONTRACT) { customerAccountId city allowsRedemption } } }"
    }

    data class ContractData(
        val club: ContractClub?,
    ) : Query.Data

    /**
     * allowsRedemption is typed as a nullable String rather than a Boolean, so callers have to
     * interpret its text themselves.
     */
    data class ContractNet(
        val customerAccountId: String?,
        val city: String?,
        val allowsRedemption: String?,
    )

    data class ContractClub(
        val contratosNet: List<ContractNet?>?,
    )
}
