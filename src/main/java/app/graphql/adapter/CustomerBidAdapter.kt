/*
 * Maps AuctionWinnerQuery.Auction to and from JSON: two integer point counts, two nested objects
 * handled by AuctionCustomerAdapter and AuctionBidAdapter, and a boolean flag. fromJson()
 * dispatches on the key's index in RESPONSE_KEYS and builds the object once the loop ends, while
 * toJson() writes the five keys back in the same order with the same adapter per field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.AuctionWinnerQuery

object CustomerBidAdapter : Adapter<AuctionWinnerQuery.Auction> {

    /**
     * Keys are matched exactly as spelled; changing one stops its field being read unless toJson() and
     * the list change together.
     */
    val RESPONSE_KEYS = listOf(
        "customerAvaiblePointsToBid",
        "customerPoints",
        "customerBid",
        "customerWithHighestBid",
        "isCustomertWithHighestBid"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuctionWinnerQuery.Auction {
        var customerAvaiblePointsToBid: Int? = null
        var customerPoints: Int? = null
        var customerBid: AuctionWinnerQuery.CustomerBid? = null
        var customerWithHighestBid: AuctionWinnerQuery.CustomerWithHighestBid? = null
        var isCustomertWithHighestBid: Boolean? = null

        // Runs until selectName gives an index with no branch; a field the payload leaves out
        // stays null.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> customerAvaiblePointsToBid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> customerPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Wrapped with obj().nullable(), so a JSON null yields a null customerBid and an
                // object is read field by field by AuctionCustomerAdapter.
                2 -> customerBid = AuctionCustomerAdapter.obj().nullable().fromJson(
                    reader, customScalarAdapters
                )

                3 -> customerWithHighestBid =
                    AuctionBidAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                4 -> isCustomertWithHighestBid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AuctionWinnerQuery.Auction(
            customerAvaiblePointsToBid = customerAvaiblePointsToBid,
            customerPoints = customerPoints,
            customerBid = customerBid,
            customerWithHighestBid = customerWithHighestBid,
            isCustomertWithHighestBid = isCustomertWithHighestBid
        )
    }

    /**
     * Writes names and values only, into an object the caller has already begun; each field uses
     * the same adapter as its fromJson() branch, so a round trip keeps nulls as JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuctionWinnerQuery.Auction
    ) {
        writer.name("customerAvaiblePointsToBid")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.customerAvaiblePointsToBid)
        writer.name("customerPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.customerPoints)
        writer.name("customerBid")
        AuctionCustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerBid)
        writer.name("customerWithHighestBid")
        // customerWithHighestBid goes through AuctionBidAdapter on both sides; swapping it with
        // AuctionCustomerAdapter on one side only would make reads and writes disagree.
        AuctionBidAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.customerWithHighestBid
        )

        writer.name("isCustomertWithHighestBid")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCustomertWithHighestBid)
    }
}
