package app.graphql.adapter

import app.resources.ConsentModalMutation.Consent
import app.resources.ConsentModalMutation.ConsentPurposes
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

class ConsentPurposesAdapter(): b_2<ConsentPurposes> {
  /**
   * Leaves purposes null when its key never appears. Any index other than 0 ends the loop and
   * returns the object.
   */
  override fun b(reader: f_2, customScalarAdapters: j_2) : ConsentPurposes {
    var purposes: List<Consent?>? = null
    while (true) {
      when (reader.C1(RESPONSE_NAMES)) {
        // nullable list of nullable objects
        0 -> purposes = d_2.b(d_2.a(d_2.b(d_2.d(ConsentAdapter.instance, false, 1, null)))).b(reader, customScalarAdapters)
        else -> return ConsentPurposes(purposes)
      }
    }
  }

  override fun a(writer: g_2, customScalarAdapters: j_2, value: ConsentPurposes) {
    writer.p("purposes")
    d_2.b(d_2.a(d_2.b(d_2.d(ConsentAdapter.instance, false, 1, null)))).a(writer, customScalarAdapters, value.purposes)
  }

  companion object {
    val instance = ConsentPurposesAdapter()

    /**
     * Position 0 here is branch 0 in b.
     */
    val RESPONSE_NAMES: List<String> = listOf("purposes")
  }
}
