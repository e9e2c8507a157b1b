package app.graphql.adapter

import app.resources.RegisterClubMutation.ClubRegistration
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

class CustomerConsentAdapter(): b_2<ClubRegistration> {
  /**
   * Only cpf may be missing. sendSMSBalance, sendPromotion and protocolo are forced non-null when
   * the object is built, so a response lacking any of them throws NullPointerException instead of
   * returning.
   */
  override fun b(reader: f_2, customScalarAdapters: j_2) : ClubRegistration {
    var cpf: String? = null
    var sendSMSBalance: Boolean? = null
    var sendPromotion: Boolean? = null
    var protocolo: String? = null
    while (true) {
      when (reader.C1(RESPONSE_NAMES)) {
        0 -> cpf = d_2.i.b(reader, customScalarAdapters)
        1 -> sendSMSBalance = d_2.f.b(reader, customScalarAdapters)
        2 -> sendPromotion = d_2.f.b(reader, customScalarAdapters)
        3 -> protocolo = d_2.a.b(reader, customScalarAdapters)
        else -> return ClubRegistration(cpf, sendSMSBalance!!, sendPromotion!!, protocolo!!)
      }
    }
  }

  /**
   * Each field is written with the same adapter its branch in b reads it with.
   */
  override fun a(writer: g_2, customScalarAdapters: j_2, value: ClubRegistration) {
    writer.p("cpf")
    d_2.i.a(writer, customScalarAdapters, value.cpf)
    writer.p("sendSMSBalance")
    d_2.f.a(writer, customScalarAdapters, value.sendSMSBalance)
    writer.p("sendPromotion")
    d_2.f.a(writer, customScalarAdapters, value.sendPromotion)
    writer.p("protocolo")
    d_2.a.a(writer, customScalarAdapters, value.protocolo)
  }

  companion object {
    val instance = CustomerConsentAdapter()

    /**
     * Positions 0 to 3 match the branches in b.
     */
    val RESPONSE_NAMES: List<String> = listOf("cpf", "sendSMSBalance", "sendPromotion", "protocolo")
  }
}
