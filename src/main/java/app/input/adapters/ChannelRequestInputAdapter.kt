/*
 * Serializes an InserirAtualizarConsentimentoInput as four string fields and then a purposes
 * array. Each purpose goes through AgreementsInputAdapter, which hands its agreements to
 * OptionsInputAdapter, which hands their options to IdInputAdapter, so one call writes the whole
 * nested tree.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.InserirAtualizarConsentimentoInput

public object ChannelRequestInputAdapter : Adapter<InserirAtualizarConsentimentoInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            InserirAtualizarConsentimentoInput {
        // Throws IllegalStateException on every call, because this input type can only be written.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InserirAtualizarConsentimentoInput,
    ) {
        writer.name("channel")
        StringAdapter.toJson(writer, customScalarAdapters, value.channel)
        writer.name("clientType")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientType)
        writer.name("requestType")
        StringAdapter.toJson(writer, customScalarAdapters, value.requestType)
        writer.name("collectionPointId")
        StringAdapter.toJson(writer, customScalarAdapters, value.collectionPointId)
        writer.name("purposes")
        // The nullable() wrapper makes a null entry in purposes come out as JSON null instead of
        // being skipped.
        AgreementsInputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
            value.purposes)
    }
}
