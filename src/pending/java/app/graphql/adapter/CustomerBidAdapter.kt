package app.graphql.adapter

import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2
import app.resources.AuctionWinnerQuery

object CustomerBidAdapter : b_2<AuctionWinnerQuery.Auction> {

    /**
     * Keys are matched exactly as spelled; changing one stops its field being read unless a() and
     * the list change together.
     */
    val RESPONSE_KEYS = listOf(
        "customerAvaiblePointsToBid",
        "customerPoints",
        "customerBid",
        "customerWithHighestBid",
        "isCustomertWithHighestBid"
    )

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): AuctionWinnerQuery.Auction {
        var customerAvaiblePointsToBid: Int? = null
        var customerPoints: Int? = null
        var customerBid: AuctionWinnerQuery.CustomerBid? = null
        var customerWithHighestBid: AuctionWinnerQuery.CustomerWithHighestBid? = null
        var isCustomertWithHighestBid: Boolean? = null

        while (true) {
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> customerAvaiblePointsToBid = d_2.k.b(reader, customScalarAdapters)
                1 -> customerPoints = d_2.k.b(reader, customScalarAdapters)
                // customerBid and customerWithHighestBid are nested objects, each read by its own
                // adapter from this package.
                2 -> customerBid = d_2.b(d_2.d(AuctionCustomerAdapter, false, 1, null)).b(
                    reader, customScalarAdapters
                )

                3 -> customerWithHighestBid =
                    d_2.b(d_2.d(CustomerWithHighestBidAdapter, false, 1, null)).b(reader, customScalarAdapters)

                4 -> isCustomertWithHighestBid = d_2.l.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key leaves its field null rather than failing construction.
        return AuctionWinnerQuery.Auction(
            customerAvaiblePointsToBid = customerAvaiblePointsToBid,
            customerPoints = customerPoints,
            customerBid = customerBid,
            customerWithHighestBid = customerWithHighestBid,
            isCustomertWithHighestBid = isCustomertWithHighestBid
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: AuctionWinnerQuery.Auction
    ) {
        // Write order mirrors RESPONSE_KEYS, with each name emitted before its value.
        writer.p("customerAvaiblePointsToBid")
        d_2.k.a(writer, customScalarAdapters, value.customerAvaiblePointsToBid)
        writer.p("customerPoints")
        d_2.k.a(writer, customScalarAdapters, value.customerPoints)
        writer.p("customerBid")
        d_2.b(d_2.d(AuctionCustomerAdapter, false, 1, null)).a(writer, customScalarAdapters, value.customerBid)
        writer.p("customerWithHighestBid")
        d_2.b(d_2.d(CustomerWithHighestBidAdapter, false, 1, null)).a(
            writer,
            customScalarAdapters,
            value.customerWithHighestBid
        )

        writer.p("isCustomertWithHighestBid")
        d_2.l.a(writer, customScalarAdapters, value.isCustomertWithHighestBid)
    }
}
