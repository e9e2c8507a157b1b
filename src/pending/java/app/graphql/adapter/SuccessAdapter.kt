package app.graphql.adapter

import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.resources.ViewedAuctionMutation

/**
 * Holds one flag, success. A response without it gives success = null, which is distinct from
 * false.
 */
object SuccessAdapter: Adapter<ViewedAuctionMutation.VisualizouLeilao> {
    private val FIELD_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewedAuctionMutation.VisualizouLeilao {
        var _success: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Any index other than 0 ends reading.
                0 -> _success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ViewedAuctionMutation.VisualizouLeilao(
            success = _success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewedAuctionMutation.VisualizouLeilao) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
