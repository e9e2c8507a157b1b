/*
 * Converts ConsentPurposes to and from a JSON object with one key, purposes, whose value is an
 * optional list of optional objects that ConsentAdapter handles element by element.
 */
package app.graphql.adapter
import app.resources.ConsultarModalConsentimentoMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ConsultarModalConsentimentoMutation.ConsentPurposes

object ConsentPurposesAdapter : Adapter<ConsentPurposes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ConsentPurposes {
    var purposes: List<ConsultarModalConsentimentoMutation.ConsentPurpose?>? = null
    while (true) {
      // A missing key and an explicit null both leave purposes null, while [] gives an empty list
      // and [null] gives a one-item list holding null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable list of nullable objects
        0 -> purposes = ConsentAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> return ConsentPurposes(purposes)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentPurposes) {
    // The key is always written, so input that lacked it comes back with purposes set to an
    // explicit null.
    writer.name("purposes")
    ConsentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.purposes)
  }


  /**
   * Position 0 here is branch 0 in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("purposes")

}
