/*
 * Writes the two notification flags of the mutation as JSON fields and refuses to read that type
 * back, so it serves only the writing direction.
 */
package app.graphql.adapter

import app.resources.RegisterClaroClubeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NotificationSettingsInputAdapter : Adapter<RegisterClaroClubeMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterClaroClubeMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterClaroClubeMutation) {
        writer.name("sendSMSBalance")
        // BooleanAdapter is the non-null variant, so both flags are always written as true or
        // false, never as null.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.sendSMSBalance)
        writer.name("sendPromotion")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.sendPromotion)
    }

}
