/*
 * Maps the single auction field of AuctionWinnerQuery.Club by handing the nested object to
 * CustomerBidAdapter wrapped with obj() and nullable(). A JSON null becomes a null auction, and a
 * null auction is written back as null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.AuctionWinnerQuery

object AuctionAdapter : Adapter<AuctionWinnerQuery.Club> {

    val RESPONSE_KEYS = listOf("auction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuctionWinnerQuery.Club {

        var auction: AuctionWinnerQuery.Auction? = null
        // Only index 0 is handled, so any other result from selectName ends the loop; with no
        // auction key in the input, the Club is built with a null auction.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> auction = CustomerBidAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AuctionWinnerQuery.Club(auction)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuctionWinnerQuery.Club
    ) {
        writer.name("auction")
        // Keep this wrapper around CustomerBidAdapter identical to the one used in fromJson.
        CustomerBidAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auction)
    }
}
