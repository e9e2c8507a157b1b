package app.graphql.adapter

import app.resources.AuctionWinnerQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object AuctionAdapter : b_2<AuctionWinnerQuery.Club> {

    val RESPONSE_KEYS = listOf("auction")

    override fun b(reader: f_2, customScalarAdapters: j_2): AuctionWinnerQuery.Club {

        var auction: AuctionWinnerQuery.Auction? = null
        while (true) {
            // Only index 0 ("auction") is handled. Any other result ends the loop and auction
            // stays null.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> auction = d_2.b(d_2.d(CustomerBidAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return AuctionWinnerQuery.Club(auction)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: AuctionWinnerQuery.Club
    ) {
        writer.p("auction")
        // Keep this wrapper around CustomerBidAdapter identical to the one used in b.
        d_2.b(d_2.d(CustomerBidAdapter)).a(writer, customScalarAdapters, value.auction)
    }
}
