package app.resources

import app.graphql.adapter.InputTypeAdapter
import app.graphql.adapter.ViewedAuctionDataAdapter
import i8.b_2
import i8.d_2
import i8.j_2
import i8.s_2
import i8.v_2
import m8.g_2

/**
 * The id is sent as the $id variable, which the query passes to VisualizouLeilao as
 * promotionItemId.
 */
data class ViewedAuctionMutation(val id: String) : s_2<ViewedAuctionMutation.Data> {
    // Operation id
    override fun c(): String {
        // Fixed for every instance; the id variable has no effect on it.
        return "1a75c5eeef969b44a16ee0ef46aafaeebecee26eb6eb97b01a8ba23bb4760367"
    }

    // Operation document
    override fun d(): String {
        return queryText()
    }

    override fun name(): String {
        return "ViewedAuctionMutation"
    }

    // Writes the operation variables
    override fun a(writer: g_2, customScalarAdapters: j_2) {
        InputTypeAdapter.serialize(writer, customScalarAdapters, this)
    }

    // Response adapter
    override fun b(): b_2<Data> {
        return d_2.d(ViewedAuctionDataAdapter)
    }

    data class Data(val club: Club?) : v_2.a_2 {
        /**
         * Prints the GraphQL field names from queryText rather than the Kotlin property names.
         */
        override fun toString(): String = "Data(ClaroClube=$club)"
    }

    data class Club(val visualizouLeilao: VisualizouLeilao?) {
        override fun toString(): String = "ClaroClube(VisualizouLeilao=$visualizouLeilao)"
    }

    data class VisualizouLeilao(val success: Boolean?)

    companion object OPERATION {
        /**
         * ${'$'} puts a literal dollar sign in the raw string, so the variable reads $id;
         * trimIndent drops the leading and trailing blank lines.
         */
        fun queryText(): String = """
mutation ViewedAuctionMutation(${'$'}id: String!) { ClaroClube { VisualizouLeilao(promotionItemId: ${'$'}id) { success } } }
        """.trimIndent()
    }
}
