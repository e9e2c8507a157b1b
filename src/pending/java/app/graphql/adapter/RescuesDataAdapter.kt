package app.graphql.adapter

import app.resources.MyRescuesQuery.Club
import app.resources.MyRescuesQuery.RescuesData
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

class RescuesDataAdapter(): b_2<RescuesData> {
  override fun b(reader: f_2, customScalarAdapters: j_2) : RescuesData {
    var club: Club? = null
    while (true) {
      when (reader.C1(RESPONSE_NAMES)) {
        // nullable object
        0 -> club = d_2.b(d_2.d(MyRedemptionsAdapter.instance, false, 1, null)).b(reader, customScalarAdapters)
        else -> return RescuesData(club)
      }
    }
  }

  override fun a(writer: g_2, customScalarAdapters: j_2, value: RescuesData) {
    // The key differs from the property name: club is stored under this key, and RESPONSE_NAMES
    // must list the same spelling for a round trip.
    writer.p("ClaroClube")
    d_2.b(d_2.d(MyRedemptionsAdapter.instance, false, 1, null)).a(writer, customScalarAdapters, value.club)
  }

  companion object {
    val instance = RescuesDataAdapter()

    val RESPONSE_NAMES: List<String> = listOf("ClaroClube")
  }
}
