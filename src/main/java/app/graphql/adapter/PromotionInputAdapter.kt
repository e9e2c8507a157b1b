/*
 * Writes the three string fields of a RecordAuctionParticipationMutation as named JSON fields. The
 * adapter only serializes; fromJson always throws.
 */
package app.graphql.adapter

import app.resources.RecordAuctionParticipationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromotionInputAdapter : Adapter<RecordAuctionParticipationMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordAuctionParticipationMutation {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Names are written in a fixed order without braces, each through the non-null StringAdapter.
     * The caller therefore opens the object, and every value must be present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordAuctionParticipationMutation) {
        writer.name("promotionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.promotionId)
        writer.name("promotionItemId")
        StringAdapter.toJson(writer, customScalarAdapters, value.promotionItemId)
        writer.name("redemptionEndDatetime")
        StringAdapter.toJson(writer, customScalarAdapters, value.redemptionEndDatetime)
    }
}
