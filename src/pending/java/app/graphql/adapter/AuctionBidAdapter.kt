package app.graphql.adapter

import app.resources.AuctionWinnerQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object AuctionBidAdapter : b_2<AuctionWinnerQuery.CustomerWithHighestBid>  {
    /**
     * These are the same keys as AuctionCustomerAdapter, ordered differently. The when branches
     * and the write order follow this list, not that one.
     */
    val RESPONSE_KEYS = listOf("cpf", "highestBidPoints", "redemptionEndDatetime", "customerName", "isReserved")

    override fun b(reader: f_2, customScalarAdapters: j_2): AuctionWinnerQuery.CustomerWithHighestBid {

        var cpf: String? = null
        var highestBidPoints: Int? = null
        var redemptionEndDatetime: String? = null
        var customerName: String? = null
        var isReserved: Boolean? = null
        while (true) {
            // 0 cpf, 1 highestBidPoints, 2 redemptionEndDatetime, 3 customerName, 4 isReserved.
            // Any other result ends reading, and unset fields stay null.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> cpf = d_2.i.b(reader, customScalarAdapters)
                1 -> highestBidPoints = d_2.k.b(reader, customScalarAdapters)
                2 -> redemptionEndDatetime = d_2.i.b(reader, customScalarAdapters)
                3 -> customerName = d_2.i.b(reader, customScalarAdapters)
                4 -> isReserved = d_2.l.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are passed by position in this order.
        return AuctionWinnerQuery.CustomerWithHighestBid(cpf, highestBidPoints, redemptionEndDatetime, customerName, isReserved)
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: AuctionWinnerQuery.CustomerWithHighestBid) {
        writer.p("cpf")
        d_2.i.a(writer, customScalarAdapters, value.cpf)
        writer.p("highestBidPoints")
        d_2.k.a(writer, customScalarAdapters, value.highestBidPoints)
        writer.p("redemptionEndDatetime")
        d_2.i.a(writer, customScalarAdapters, value.redemptionEndDatetime)
        writer.p("customerName")
        d_2.i.a(writer, customScalarAdapters, value.customerName)
        writer.p("isReserved")
        d_2.l.a(writer, customScalarAdapters, value.isReserved)
    }
}
