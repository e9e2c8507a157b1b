/*
 * Converts the OfferStatus scalar to and from its raw string form.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.OfferStatus

public object CodeScalarAdapter : Adapter<OfferStatus> {
    /**
     * A JSON null fails at the !! with a NullPointerException before fromRawValue runs; any string
     * is passed to OfferStatus.fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferStatus =
        OfferStatus.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OfferStatus,
    ) {
        // This writes rawValue, the form that fromJson converts back.
        writer.value(value.rawValue)
    }
}
