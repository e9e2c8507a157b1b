/*
 * Reads and writes BidMutation.Club, whose only field "LeilaoLance" holds a nested object decoded
 * by BidDataAdapter. An absent key or a JSON null leaves leilaoLance null. toJson always writes
 * the key, as null when the property is null.
 */
package app.graphql.adapter

import app.resources.BidMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LeilaoLanceAdapter : Adapter<BidMutation.Club> {
    // Response field names
    val RESPONSE_NAMES = listOf("LeilaoLance")

    // Read the JSON
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BidMutation.Club {

        var leilaoLance: BidMutation.LeilaoLance? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around BidDataAdapter, and nullable()
                // accepts a JSON null in its place.
                0 -> leilaoLance =BidDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BidMutation.Club(
            leilaoLance = leilaoLance
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BidMutation.Club
    ) {
        writer.name("LeilaoLance")
        BidDataAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.leilaoLance)
    }
}
