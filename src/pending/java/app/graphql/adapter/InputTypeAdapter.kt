package app.graphql.adapter

import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.resources.ViewedAuctionMutation

/**
 * Write-only. fromJson always throws, so this adapter can never decode a ViewedAuctionMutation.
 */
object InputTypeAdapter: Adapter<ViewedAuctionMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewedAuctionMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewedAuctionMutation) {
        // The JSON key is "id" even though the property is promotionItemId.
        writer.name("id")
        Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.promotionItemId)

    }
}
