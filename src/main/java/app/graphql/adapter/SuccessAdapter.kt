/*
 * Converts ViewedAuctionMutation.VisualizouLeilao to and from a JSON object with a single nullable
 * boolean, success. fromJson loops until selectName returns anything other than 0, keeping the
 * last value read. toJson writes the key even when the value is null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ViewedAuctionMutation

object SuccessAdapter: Adapter<ViewedAuctionMutation.VisualizouLeilao> {
    private val FIELD_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewedAuctionMutation.VisualizouLeilao {
        var _success: Boolean? = null

        // An object without "success" produces a VisualizouLeilao whose success is null, not
        // false.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ViewedAuctionMutation.VisualizouLeilao(
            success = _success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewedAuctionMutation.VisualizouLeilao) {
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
