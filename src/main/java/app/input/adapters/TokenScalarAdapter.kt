/*
 * Converts the OfferRedemptionType scalar to and from the raw string that both directions share.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.OfferRedemptionType

public object TokenScalarAdapter : Adapter<OfferRedemptionType> {
    /**
     * A JSON null fails at the !! with a NullPointerException before
     * OfferRedemptionType.fromRawValue is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferRedemptionType =
        OfferRedemptionType.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OfferRedemptionType,
    ) {
        // This writes rawValue, the form fromJson reads back through fromRawValue.
        writer.value(value.rawValue)
    }
}
