/*
 * Converts the OfferPermission scalar between OfferPermission and its raw JSON string.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.OfferPermission

public object ValueScalarAdapter : Adapter<OfferPermission> {
    /**
     * A JSON null stops at the !! with a NullPointerException; otherwise the string goes unchanged
     * to OfferPermission.fromRawValue, so a round trip depends on rawValue and fromRawValue
     * agreeing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferPermission =
        OfferPermission.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OfferPermission,
    ) {
        // This writes rawValue, the same string that fromJson passes back to fromRawValue.
        writer.value(value.rawValue)
    }
}
