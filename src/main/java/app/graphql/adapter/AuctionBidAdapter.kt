/*
 * Converts AuctionWinnerQuery.CustomerWithHighestBid between JSON and its model. cpf,
 * redemptionEndDatetime and customerName are nullable strings, highestBidPoints is a nullable
 * integer and isReserved is a nullable boolean. fromJson collects the fields in whatever order
 * they arrive and builds the model once the loop ends. toJson writes all five names in
 * RESPONSE_KEYS order and emits null for any value that is absent.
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

object AuctionBidAdapter : Adapter<AuctionWinnerQuery.CustomerWithHighestBid>  {
    /**
     * The index in this list is the branch number in fromJson, so reordering the keys means
     * renumbering branches 0 to 4.
     */
    val RESPONSE_KEYS = listOf("cpf", "highestBidPoints", "redemptionEndDatetime", "customerName", "isReserved")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuctionWinnerQuery.CustomerWithHighestBid {

        var cpf: String? = null
        var highestBidPoints: Int? = null
        // The datetime stays a raw string; nothing here parses it or checks its format.
        var redemptionEndDatetime: String? = null
        var customerName: String? = null
        var isReserved: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> cpf = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> highestBidPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> redemptionEndDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> customerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> isReserved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // cpf, redemptionEndDatetime and customerName are all String?, so a wrong positional
        // argument order would still compile and silently swap their values.
        return AuctionWinnerQuery.CustomerWithHighestBid(cpf, highestBidPoints, redemptionEndDatetime, customerName, isReserved)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuctionWinnerQuery.CustomerWithHighestBid) {
        writer.name("cpf")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpf)
        writer.name("highestBidPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.highestBidPoints)
        writer.name("redemptionEndDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionEndDatetime)
        writer.name("customerName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerName)
        writer.name("isReserved")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReserved)
    }
}
