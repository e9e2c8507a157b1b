/*
 * Converts a ConsentModalData between its Kotlin form and a JSON object whose one recognised key,
 * modalConsentimento, holds an optional object that ConsentQueryAdapter reads and writes.
 */
package app.graphql.adapter
import app.resources.ConsultarModalConsentimentoMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ConsultarModalConsentimentoMutation.ConsentModal
import app.resources.ConsultarModalConsentimentoMutation.ConsentModalData

object ConsentModalDataAdapter : Adapter<ConsentModalData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ConsentModalData {
    var modalConsentimento: ConsultarModalConsentimentoMutation.ConsentModal? = null
    while (true) {
      // selectName gives the next key's index in RESPONSE_NAMES, and any other result returns what
      // was built so far, so an empty object or a missing key yields ConsentModalData(null).
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable object
        0 -> modalConsentimento = ConsentQueryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return ConsentModalData(modalConsentimento)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentModalData) {
    // The key is written even when the value is null, so the output always carries it.
    writer.name("modalConsentimento")
    ConsentQueryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.modalConsentimento)
  }


  val RESPONSE_NAMES: List<String> = listOf("modalConsentimento")

}
