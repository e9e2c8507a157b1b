package app.resources

import app.graphql.adapter.ClaroClubeAdapter
import app.graphql.adapter.TokenArgsAdapter
import i8.b_2
import i8.d_2
import i8.j_2
import i8.x_2
import java.io.IOException
import m8.g_2

data class ContractQuery(val token: String) : x_2<ContractQuery.Data> {
    @Throws(IOException::class)
    override fun a(writer: g_2, customScalarAdapters: j_2) =
        TokenArgsAdapter.serializeVariables(writer, customScalarAdapters, this)

    // Object adapter for the response, not buffered
    override fun b(): b_2<Data> = d_2.d(ClaroClubeAdapter, false, 1, null)

    override fun d(): String = ContractOperation.queryText()
    override fun c(): String = "d96f1be3f0c253fc0dde95fd7fcf319fcd39c1234d8ac2134c170e7b5152b0a0"
    override fun name(): String = "ContractQuery"

    data class ContratosNet(
        val customerAccountId: String?,
        val city: String?,
        val allowsRedemption: String?,
    )

    data class ClaroClube(
        val contratosNet: List<ContratosNet>?,
    )

    /**
     * The property keeps the capitalised ClaroClube spelling used as the field name in queryText.
     */
    data class Data(
        val ClaroClube: ClaroClube?,
    ) : x_2.a_2

    companion object ContractOperation {
        /**
         * typeDescription is fixed to NET_CONTRACT in the query text, so token is the only
         * variable callers supply, and it is non-null (String!).
         */
        fun queryText(): String = "query ContractQuery(\$token: String!) { ClaroClube { contratosNet(token: \$token, typeDescription: NET_CONTRACT) { customerAccountId city allowsRedemption } } }"
    }
}
