/*
 * Converts the ConsentModal response object to and from JSON. Its single nullable field is read
 * and written by ConsentPurposesAdapter inside its own nested object. Neither method opens or
 * closes the surrounding object, so callers wrap this adapter with obj(), as the other adapters
 * here do with theirs.
 */
package app.graphql.adapter
import app.resources.ConsultarModalConsentimentoMutation

import app.resources.ConsultarModalConsentimentoMutation.ConsentModal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ConsentQueryAdapter : Adapter<ConsentModal> {
    val RESPONSE_NAMES = listOf("consultarConsentimento")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentModal {
        var consultarConsentimento: ConsultarModalConsentimentoMutation.ConsentPurposes? = null
        while (true) {
            // A missing key leaves consultarConsentimento null. Any result other than 0 falls to
            // else and ends the loop.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> consultarConsentimento = ConsentPurposesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConsentModal(consultarConsentimento = consultarConsentimento)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentModal) {
        writer.name("consultarConsentimento")
        ConsentPurposesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.consultarConsentimento)
    }

}
