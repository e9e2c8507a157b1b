/*
 * Maps the bid object of BidMutation to and from its LeilaoLance type, which has four nullable
 * strings. fromJson collects the fields into locals by index and builds the object once the fields
 * run out. toJson writes the same four names without braces, so a wrapping adapter must supply
 * them.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import app.resources.BidMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BidDataAdapter : Adapter<BidMutation.LeilaoLance> {

    /**
     * Each name's position is the when branch that reads it. For a field named "points",
     * selectName returns 2 and branch 2 stores the value in points, so reordering this list
     * without the branches would put values in the wrong properties.
     */
    val RESPONSE_NAMES = listOf("token", "promotionItemId", "points", "auctionBidEndDateTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BidMutation.LeilaoLance {
        var token: String? = null
        var promotionItemId: String? = null
        var points: String? = null
        var auctionBidEndDateTime: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> promotionItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> points = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> auctionBidEndDateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return BidMutation.LeilaoLance(
            token = token,
            promotionItemId = promotionItemId,
            points = points,
            auctionBidEndDateTime = auctionBidEndDateTime
        )
    }

    /**
     * All four names are always written, with a null value emitted as an explicit JSON null rather
     * than the field being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BidMutation.LeilaoLance) {
        writer.name("token")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("promotionItemId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionItemId)
        writer.name("points")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("auctionBidEndDateTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.auctionBidEndDateTime)
    }
}
