/*
 * Describes a GraphQL query that takes no variables and fetches a list of app entries, filtered by
 * a system argument and a type argument that are both fixed. The HubApp fields mirror the
 * document's selection one to one and are all nullable. adapter() supplies the parser that builds
 * Data from the reply, while document(), rootField(), id() and name() give the runtime the rest of
 * what it needs to send the operation.
 */
package app.resources
import app.graphql.adapter.HubAppsAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class HubAppsQuery : Query<HubAppsQuery.Data> {

    override fun adapter(): Adapter<Data> = HubAppsAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    override fun document(): String {
        return operationDocument
    }

    // Instances carry no state, so any two of them are equal.
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == HubAppsQuery::class
    }

    /**
     * Uses the class hash so that instances, which all compare equal, also share one hash value.
     */
    override fun hashCode(): Int {
        return HubAppsQuery::class.hashCode()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    override fun id(): String {
        return "09f3277e50fa56195780dc628edf756192381ef89d6c0a19d69e0448513e4e6a"
    }

    override fun name(): String {
        return "HubAppsQuery"
    }

    companion object {
        /**
         * Android is passed unquoted as an enum value while tipo is a quoted string; both are
         * fixed here, so serializeVariables() writes nothing.
         */
        val operationDocument: String
            get() = "query HubAppsQuery { HubApps(sistema: Android, tipo: \"App\") { order id chamada nome kv descricao ativo packageId appLinkPlayStore appLinkAppleStore bundleId urlScheme } }"
    }

    /**
     * ativo is the only Boolean field; every other selected field is read as a nullable String,
     * order included.
     */
    data class HubApp(
        val order: String?,
        val id: String?,
        val chamada: String?,
        val nome: String?,
        val kv: String?,
        val descricao: String?,
        val ativo: Boolean?,
        val packageId: String?,
        val appLinkPlayStore: String?,
        val appLinkAppleStore: String?,
        val bundleId: String?,
        val urlScheme: String?,
    )

    /**
     * The property keeps the capitalised name of the document's root field HubApps, and both the
     * list and each of its entries may be null.
     */
    data class Data(
        val HubApps: List<HubApp?>?,
    ) : Query.Data
}
