package app.graphql.adapter

import app.resources.MyRescuesQuery.DeliveryAddress
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

class AddressAdapter2(): b_2<DeliveryAddress> {
  /**
   * Every address part is optional; an empty object gives a DeliveryAddress whose six fields are
   * all null.
   */
  override fun b(reader: f_2, customScalarAdapters: j_2) : DeliveryAddress {
    var city: String? = null
    var complement: String? = null
    var neighborhood: String? = null
    var state: String? = null
    var street: String? = null
    var zipcode: String? = null
    while (true) {
      // Branch numbers 0 to 5 follow RESPONSE_NAMES; for example, 3 is state and 5 is zipcode.
      // Renaming or reordering a key there needs matching changes here and in a.
      when (reader.C1(RESPONSE_NAMES)) {
        0 -> city = d_2.i.b(reader, customScalarAdapters)
        1 -> complement = d_2.i.b(reader, customScalarAdapters)
        2 -> neighborhood = d_2.i.b(reader, customScalarAdapters)
        3 -> state = d_2.i.b(reader, customScalarAdapters)
        4 -> street = d_2.i.b(reader, customScalarAdapters)
        5 -> zipcode = d_2.i.b(reader, customScalarAdapters)
        else -> return DeliveryAddress(city, complement, neighborhood, state, street, zipcode)
      }
    }
  }

  /**
   * Writes one key per field, in the same order the names are listed.
   */
  override fun a(writer: g_2, customScalarAdapters: j_2, value: DeliveryAddress) {
    writer.p("city")
    d_2.i.a(writer, customScalarAdapters, value.city)
    writer.p("complement")
    d_2.i.a(writer, customScalarAdapters, value.complement)
    writer.p("neighborhood")
    d_2.i.a(writer, customScalarAdapters, value.neighborhood)
    writer.p("state")
    d_2.i.a(writer, customScalarAdapters, value.state)
    writer.p("street")
    d_2.i.a(writer, customScalarAdapters, value.street)
    writer.p("zipcode")
    d_2.i.a(writer, customScalarAdapters, value.zipcode)
  }

  companion object {
    val instance = AddressAdapter2()

    val RESPONSE_NAMES: List<String> = listOf("city", "complement", "neighborhood", "state", "street", "zipcode")
  }
}
