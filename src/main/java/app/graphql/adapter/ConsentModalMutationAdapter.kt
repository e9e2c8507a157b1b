package app.graphql.adapter

import app.input.adapters.PreferenceInputAdapter
import app.resources.ConsultarModalConsentimentoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Variables of ConsultarModalConsentimentoMutation: the single $input object.
 */
object ConsentModalMutationAdapter : Adapter<ConsultarModalConsentimentoMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsultarModalConsentimentoMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsultarModalConsentimentoMutation) {
        writer.name("input")
        PreferenceInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
