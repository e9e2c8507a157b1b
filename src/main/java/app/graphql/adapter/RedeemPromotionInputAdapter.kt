/*
 * Writes the token, promotionItemId and points values of a BidMutation as JSON names for sending,
 * and refuses to read them.
 */
package app.graphql.adapter

import app.resources.BidMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RedeemPromotionInputAdapter : Adapter<BidMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BidMutation {
        // Reading a value back is not supported, so fromJson always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BidMutation) {
        // The enclosing object must already be open. points goes out as a JSON string through
        // StringAdapter, as do the other two values.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("promotionItemId")
        StringAdapter.toJson(writer, customScalarAdapters, value.promotionItemId)
        writer.name("points")
        StringAdapter.toJson(writer, customScalarAdapters, value.points)
    }
}
