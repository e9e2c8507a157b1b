package app.graphql.adapter

import app.resources.ConsentModalMutation.ConsentModal
import app.resources.ConsentModalMutation.ConsentModalData
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

class ConsentModalAdapter2(): b_2<ConsentModalData> {
  /**
   * modalConsentimento stays null when its key is absent. Its object is handled by
   * ConsentQueryAdapter, which must be the same on read and write for the value to round-trip.
   */
  override fun b(reader: f_2, customScalarAdapters: j_2) : ConsentModalData {
    var modalConsentimento: ConsentModal? = null
    while (true) {
      when (reader.C1(RESPONSE_NAMES)) {
        // nullable object
        0 -> modalConsentimento = d_2.b(d_2.d(ConsentQueryAdapter.instance, false, 1, null)).b(reader, customScalarAdapters)
        else -> return ConsentModalData(modalConsentimento)
      }
    }
  }

  override fun a(writer: g_2, customScalarAdapters: j_2, value: ConsentModalData) {
    writer.p("modalConsentimento")
    d_2.b(d_2.d(ConsentQueryAdapter.instance, false, 1, null)).a(writer, customScalarAdapters, value.modalConsentimento)
  }

  companion object {
    val instance = ConsentModalAdapter2()

    val RESPONSE_NAMES: List<String> = listOf("modalConsentimento")
  }
}
