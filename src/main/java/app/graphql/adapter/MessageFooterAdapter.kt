/*
 * Converts a Detail, which holds two optional strings called message and footerMessage, between
 * its Kotlin form and a JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ProductPromotionQuery.Detail

object MessageFooterAdapter : Adapter<Detail> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Detail {
    var message: String? = null
    var footerMessage: String? = null
    while (true) {
      // Each key is matched by name, so either one may be missing or come first; an object holding
      // only footerMessage set to null builds Detail(null, null).
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> footerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return Detail(message, footerMessage)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Detail) {
    // Both keys are always written, null values included.
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("footerMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.footerMessage)
  }


  /**
   * Index 0 is message and index 1 is footerMessage, the branch numbers used in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("message", "footerMessage")

}
