package app.resources

import adapter.AuctionWinnerQueryResponseAdapter
import app.graphql.adapter.TokenInputAdapter2
import i8.b_2
import i8.d_2
import i8.j_2
import i8.x_2
import m8.g_2

data class AuctionWinnerQuery(val id: Int, val token: String) : x_2<AuctionWinnerQuery.Data> {

    companion object QueryDocument {
        /**
         * Each piece ends in a space so adjacent names stay separate tokens; dropping one would
         * fuse, say, customerPoints and customerBid. The \$ keeps Kotlin from interpolating the
         * GraphQL variables.
         */
        fun getQuery(): String =
            "query AuctionWinnerQuery(\$id: Int!, \$token: String!) { " +
                    "ClaroClube { " +
                    "auction(promotionItemId: \$id, promotionToken: \$token) { " +
                    "customerAvaiblePointsToBid " +
                    "customerPoints " +
                    "customerBid { " +
                    "cpf " +
                    "customerName " +
                    "redemptionEndDatetime " +
                    "highestBidPoints " +
                    "isReserved " +
                    "} " +
                    "customerWithHighestBid { " +
                    "cpf " +
                    "highestBidPoints " +
                    "redemptionEndDatetime " +
                    "customerName " +
                    "isReserved " +
                    "} " +
                    "isCustomertWithHighestBid " +
                    "} " +
                    "} " +
                    "}"
    }

    /**
     * Every level is nullable, so a null ClaroClube, auction or nested bid has to be handled
     * before points are read.
     */
    data class Data(
        val ClaroClube: ClaroClube?,
    ) : x_2.a_2

    data class ClaroClube(
        val auction: Auction?,
    )

    /**
     * Property names repeat the document's field spellings exactly, including
     * customerAvaiblePointsToBid and isCustomertWithHighestBid; change both together.
     */
    data class Auction(
        val customerAvaiblePointsToBid: Int?,
        val customerPoints: Int?,
        val customerBid: CustomerBid?,
        val customerWithHighestBid: CustomerWithHighestBid?,
        val isCustomertWithHighestBid: Boolean?,
    )

    data class CustomerBid(
        val cpf: String?,
        val customerName: String?,
        val redemptionEndDatetime: String?,
        val highestBidPoints: Int?,
        val isReserved: Boolean?,
    )

    data class CustomerWithHighestBid(
        val cpf: String?,
        val highestBidPoints: Int?,
        val redemptionEndDatetime: String?,
        val customerName: String?,
        val isReserved: Boolean?,
    )

    override fun c(): String =
        "5c98354476b4e72bca22a35f45adcc5e5a6a948e1ed8b55ca6847f654531aea1"

    override fun d(): String = getQuery()

    override fun name(): String = "AuctionWinnerQuery"

    override fun a(writer: g_2, customScalarAdapters: j_2) {
        TokenInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    override fun b(): b_2<Data> = d_2.d(AuctionWinnerQueryResponseAdapter, false, 1, null)
}
