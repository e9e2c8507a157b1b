/*
 * Maps the OfferType scalar between its raw JSON string and OfferType.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.OfferType

public object IdentifierScalarAdapter : Adapter<OfferType> {
    /**
     * A JSON null fails at the !! with a NullPointerException; any string is passed on to
     * OfferType.fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferType =
        OfferType.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OfferType,
    ) {
        // This writes rawValue, the form that fromJson converts back.
        writer.value(value.rawValue)
    }
}
