/*
 * Serializes the variables of InserirConsentimentoMutation, nesting the whole input value as one
 * JSON object under a single key.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.input.adapters.ChannelRequestInputAdapter
import app.resources.InserirConsentimentoMutation

/**
 * Write-only: fromJson always throws IllegalStateException. toJson emits a single "input" key whose value goes
 * through ChannelRequestInputAdapter.
 */
object InputWrapperAdapter : Adapter<InserirConsentimentoMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InserirConsentimentoMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InserirConsentimentoMutation) {
        writer.name("input")
        // obj() supplies the braces around the nested object. Without nullable(), this call
        // requires value.input to be non-null.
        ChannelRequestInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
