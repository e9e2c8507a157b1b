package app.graphql.adapter

import app.resources.AuctionWinnerQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object AuctionCustomerAdapter : b_2<AuctionWinnerQuery.CustomerBid> {


    /**
     * These are the same five keys as AuctionBidAdapter but in a different order. Each adapter's
     * branch numbers follow its own list, so indexes cannot be copied between them.
     */
    val RESPONSE_KEYS = listOf(
        "cpf",
        "customerName",
        "redemptionEndDatetime",
        "highestBidPoints",
        "isReserved"
    )

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): AuctionWinnerQuery.CustomerBid {
        var cpf: String? = null
        var customerName: String? = null
        var redemptionEndDatetime: String? = null
        var highestBidPoints: Int? = null
        var isReserved: Boolean? = null
        while (true) {
            // 0 cpf, 1 customerName, 2 redemptionEndDatetime, 3 highestBidPoints, 4 isReserved.
            // Any other result stops reading, leaving unset fields null.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> cpf = d_2.i.b(reader, customScalarAdapters)
                1 -> customerName = d_2.i.b(reader, customScalarAdapters)
                2 -> redemptionEndDatetime = d_2.i.b(reader, customScalarAdapters)
                3 -> highestBidPoints = d_2.k.b(reader, customScalarAdapters)
                4 -> isReserved = d_2.l.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are passed by position in this order.
        return AuctionWinnerQuery.CustomerBid(cpf, customerName, redemptionEndDatetime, highestBidPoints, isReserved)

    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: AuctionWinnerQuery.CustomerBid
    ) {
        // Write order matches RESPONSE_KEYS.
        writer.p("cpf")
        d_2.i.a(writer, customScalarAdapters, value.cpf)
        writer.p("customerName")
        d_2.i.a(writer, customScalarAdapters, value.customerName)
        writer.p("redemptionEndDatetime")
        d_2.i.a(writer, customScalarAdapters, value.redemptionEndDatetime)
        writer.p("highestBidPoints")
        d_2.k.a(writer, customScalarAdapters, value.highestBidPoints)
        writer.p("isReserved")
        d_2.l.a(writer, customScalarAdapters, value.isReserved)
    }
}
