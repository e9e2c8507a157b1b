/*
 * Works in one direction only. toJson writes the id of a ViewedAuctionMutation under the key "id",
 * while fromJson always throws IllegalStateException, so this adapter can be used only where the
 * value is written, never where it is parsed.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ViewedAuctionMutation

object InputTypeAdapter: Adapter<ViewedAuctionMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewedAuctionMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewedAuctionMutation) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    }
}
