/*
 * Converts a DeliveryAddress to and from a JSON object of six optional strings, matching incoming
 * keys by name through RESPONSE_NAMES and writing them back in one fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.MyRescuesQuery.DeliveryAddress

object DeliveryAddressAdapter : Adapter<DeliveryAddress> {
  /**
   * Each local starts null and is set only when its key is read, so an object holding only zipcode
   * yields a DeliveryAddress with zipcode set and the other five fields null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : DeliveryAddress {
    var city: String? = null
    var complement: String? = null
    var neighborhood: String? = null
    var state: String? = null
    var street: String? = null
    var zipcode: String? = null
    while (true) {
      // Branch numbers 0 to 5 follow RESPONSE_NAMES; for example, 3 is state and 5 is zipcode.
      // Renaming or reordering a key there needs matching changes here and in toJson.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Keys may arrive in any order: a zipcode key followed by a city key runs branch 5, then
        // branch 0, then the else branch.
        0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> complement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> neighborhood = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return DeliveryAddress(city, complement, neighborhood, state, street, zipcode)
      }
    }
  }

  /**
   * Keys are always written city first and zipcode last, null values included, whatever order the
   * input used.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryAddress) {
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("complement")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.complement)
    writer.name("neighborhood")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.neighborhood)
    writer.name("state")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("street")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("zipcode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
  }


  /**
   * This order sets the branch numbers in fromJson; toJson keeps its own literal names, which must
   * stay equal to these entries.
   */
  val RESPONSE_NAMES: List<String> = listOf("city", "complement", "neighborhood", "state", "street", "zipcode")

}
