package app.resources

import adapter.BidMutationResponseAdapter
import app.graphql.adapter.RedeemPromotionInputAdapter
import i8.b_2
import i8.d_2
import i8.j_2
import i8.s_2
import i8.v_2
import m8.g_2

/**
 * All three values are Strings, matching the String! variables in the document, so points travels
 * as text, e.g. "150" rather than 150.
 */
data class BidMutation(val token: String, val promotionItemId: String, val points: String) : s_2<BidMutation.Data> {

    companion object MutationDocument {
        /**
         * Trailing spaces keep field names apart; inside the argument list, commas and parentheses
         * already separate tokens.
         */
        fun getQuery(): String =
            "mutation BidMutation(\$token: String!, \$promotionItemId: String!, \$points: String!) { " +
                    "ClaroClube { " +
                    "LeilaoLance(" +
                    "promotionItemId: \$promotionItemId, " +
                    "points: \$points, " +
                    "promotionToken: \$token" +
                    ") { " +
                    "token " +
                    "promotionItemId " +
                    "points " +
                    "auctionBidEndDateTime " +
                    "} " +
                    "} " +
                    "}"
    }

    override fun d(): String = getQuery()

    override fun name(): String = "BidMutation"

    override fun c(): String =
        "cfe55811cb912887949bf610c7f6083d07f18f918580dbe2b5614647f1a10ac5"

    override fun a(writer: g_2, customScalarAdapters: j_2) {
        RedeemPromotionInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun b(): b_2<Data> = d_2.d(BidMutationResponseAdapter, false, 1, null)

    data class Data(
        val ClaroClube: ClaroClube?,
    ) : v_2.a_2

    data class ClaroClube(
        val LeilaoLance: LeilaoLance?,
    )

    /**
     * Fields mirror the selection set's spelling; points comes back as a String too.
     */
    data class LeilaoLance(
        val token: String?,
        val promotionItemId: String?,
        val points: String?,
        val auctionBidEndDateTime: String?,
    )

}
