package app.graphql.adapter

import app.resources.ProductPromotionQuery.Detail
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

class MessageFooterAdapter(): b_2<Detail> {
  /**
   * Either string may be absent and then stays null in the Detail. Branches 0 and 1 follow the
   * order of RESPONSE_NAMES, so message must stay first.
   */
  override fun b(reader: f_2, customScalarAdapters: j_2) : Detail {
    var message: String? = null
    var footerMessage: String? = null
    while (true) {
      when (reader.C1(RESPONSE_NAMES)) {
        0 -> message = d_2.i.b(reader, customScalarAdapters)
        1 -> footerMessage = d_2.i.b(reader, customScalarAdapters)
        else -> return Detail(message, footerMessage)
      }
    }
  }

  override fun a(writer: g_2, customScalarAdapters: j_2, value: Detail) {
    writer.p("message")
    d_2.i.a(writer, customScalarAdapters, value.message)
    writer.p("footerMessage")
    d_2.i.a(writer, customScalarAdapters, value.footerMessage)
  }

  companion object {
    val instance = MessageFooterAdapter()

    val RESPONSE_NAMES: List<String> = listOf("message", "footerMessage")
  }
}
