/*
 * Converts one Step, made of a description, id, logotype and order that are all optional, between
 * its Kotlin form and a JSON object, reading keys by name and writing all four in a fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.SelectedForYouQuery.Step

/**
 * Reads and writes one Step. SelectedForYouPromotionAdapter uses the shared instance for each element of steps.
 */
object LogotypeAdapter : Adapter<Step> {
  /**
   * The reader is already inside the Step object when this runs, because the obj() wrapper in
   * SelectedForYouPromotionAdapter opens and closes it, so the loop only walks the keys.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Step {
    var description: String? = null
    var id: Int? = null
    var logotype: String? = null
    var order: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // id and order are read as optional Ints, so a null or absent value stays null instead of
        // becoming 0.
        1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> logotype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> return Step(description, id, logotype, order)
      }
    }
  }

  /**
   * Only name and value pairs are written here; the object's braces come from that same obj()
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("logotype")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.logotype)
    writer.name("order")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
  }


  val RESPONSE_NAMES: List<String> = listOf("description", "id", "logotype", "order")

}
