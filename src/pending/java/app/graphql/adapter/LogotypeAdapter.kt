package app.graphql.adapter

import app.resources.SelectedForYouQuery.Step
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Reads and writes one Step. OfferAdapter2 uses the shared instance for each element of steps.
 */
class LogotypeAdapter(): b_2<Step> {
  /**
   * All four fields are optional here, so a Step whose names are never matched has every field
   * null.
   */
  override fun b(reader: f_2, customScalarAdapters: j_2) : Step {
    var description: String? = null
    var id: Int? = null
    var logotype: String? = null
    var order: Int? = null
    while (true) {
      when (reader.C1(RESPONSE_NAMES)) {
        0 -> description = d_2.i.b(reader, customScalarAdapters)
        1 -> id = d_2.k.b(reader, customScalarAdapters)
        2 -> logotype = d_2.i.b(reader, customScalarAdapters)
        3 -> order = d_2.k.b(reader, customScalarAdapters)
        else -> return Step(description, id, logotype, order)
      }
    }
  }

  override fun a(writer: g_2, customScalarAdapters: j_2, value: Step) {
    writer.p("description")
    d_2.i.a(writer, customScalarAdapters, value.description)
    writer.p("id")
    d_2.k.a(writer, customScalarAdapters, value.id)
    writer.p("logotype")
    d_2.i.a(writer, customScalarAdapters, value.logotype)
    writer.p("order")
    d_2.k.a(writer, customScalarAdapters, value.order)
  }

  companion object {
    val instance = LogotypeAdapter()

    val RESPONSE_NAMES: List<String> = listOf("description", "id", "logotype", "order")
  }
}
