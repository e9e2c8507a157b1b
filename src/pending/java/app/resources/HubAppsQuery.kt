package app.resources

import app.graphql.adapter.HubAppsAdapter
import i8.b_2
import i8.d
import i8.j_2
import i8.x_2
import m8.g_2

class HubAppsQuery : x_2<HubAppsQuery.Data> {

    data class Data(
        val HubApps: List<HubApp>?
        ) : x_2.a_2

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
        val urlScheme: String?
    )

    override fun b(): b_2<Data> {
        return HubAppsAdapter.d()
    }

    override fun d(): String {
        return operationDocument
    }

    // Instances carry no state, so any two of them are equal.
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == HubAppsQuery::class
    }

    override fun hashCode(): Int {
        return HubAppsQuery::class.hashCode()
    }

    override fun a(writer: g_2, customScalarAdapters: j_2) {
        // The query takes no variables.
    }

    override fun c(): String {
        // Returns the same constant for every instance, as the query takes no variables.
        return "09f3277e50fa56195780dc628edf756192381ef89d6c0a19d69e0448513e4e6a"
    }

    override fun name(): String {
        // Matches the operation name declared in operationDocument.
        return "HubAppsQuery"
    }

    companion object {
        /**
         * Android is passed unquoted as an enum value while tipo is a quoted string; both are
         * fixed here, so a() writes nothing.
         */
        val operationDocument: String
            get() = "query HubAppsQuery { HubApps(sistema: Android, tipo: \"App\") { order id chamada nome kv descricao ativo packageId appLinkPlayStore appLinkAppleStore bundleId urlScheme } }"
    }

}
