/*
 * Converts AuctionWinnerQuery.CustomerBid to and from JSON. It uses the same five fields as
 * AuctionBidAdapter, but puts customerName second and highestBidPoints fourth in its key list, its
 * constructor call and its output. All fields are nullable: cpf, customerName and
 * redemptionEndDatetime are strings, highestBidPoints is an integer and isReserved is a boolean.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.AuctionWinnerQuery

object AuctionCustomerAdapter : Adapter<AuctionWinnerQuery.CustomerBid> {


    /**
     * Each key's position must match its numbered branch in fromJson. toJson repeats the same
     * sequence with its own literals, so a renamed key has to be changed in both places.
     */
    val RESPONSE_KEYS = listOf(
        "cpf",
        "customerName",
        "redemptionEndDatetime",
        "highestBidPoints",
        "isReserved"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuctionWinnerQuery.CustomerBid {
        var cpf: String? = null
        var customerName: String? = null
        var redemptionEndDatetime: String? = null
        var highestBidPoints: Int? = null
        var isReserved: Boolean? = null
        // Fields may arrive in any order. The loop stops at the first selectName result outside
        // 0..4, fields never seen stay null, and a key seen twice keeps its later value.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> cpf = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> customerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> redemptionEndDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> highestBidPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> isReserved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional, so reordering them against CustomerBid's constructor would
        // silently swap same-typed fields such as cpf and customerName.
        return AuctionWinnerQuery.CustomerBid(cpf, customerName, redemptionEndDatetime, highestBidPoints, isReserved)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuctionWinnerQuery.CustomerBid
    ) {
        writer.name("cpf")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpf)
        writer.name("customerName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerName)
        writer.name("redemptionEndDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionEndDatetime)
        writer.name("highestBidPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.highestBidPoints)
        writer.name("isReserved")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReserved)
    }
}
