package app.graphql.adapter

import app.resources.RsvpQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object RsvpDataAdapter : b_2<RsvpQuery.RsvpData> {

    val RESPONSE_KEYS = listOf(
        "ClaroClube"
    )

    override fun b(reader: f_2, customScalarAdapters: j_2): RsvpQuery.RsvpData {
        var club: RsvpQuery.RsvpClub? = null

        while (true) {
            // Any result but 0 ends the loop with club null. RsvpAdapter handles the nested object
            // in both directions.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> club = d_2.b(d_2.d(RsvpAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return RsvpQuery.RsvpData(club)
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: RsvpQuery.RsvpData) {
        writer.p("ClaroClube")
        d_2.b(d_2.d(RsvpAdapter)).a(writer, customScalarAdapters, value.club)
    }
}
