package app.graphql.adapter

import app.resources.RsvpQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object RsvpAdapter : b_2<RsvpQuery.RsvpClub> {
    val RESPONSE_KEYS = listOf(
        "rsvp"
    )

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): RsvpQuery.RsvpClub {

        // Stays null unless "rsvp" is read.
        var rsvpList: List<RsvpQuery.Rsvp?>? = null

        while (true) {
            when (reader.C1(RESPONSE_KEYS)) {
                // Same wrapper chain around EventAdapter as in a. List elements may be null, as
                // the declared type allows.
                0 -> rsvpList = d_2.b(d_2.a(d_2.b(d_2.d(EventAdapter)))).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return RsvpQuery.RsvpClub(rsvpList)

    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: RsvpQuery.RsvpClub) {
        writer.p("rsvp")
        d_2.b(d_2.a(d_2.b(d_2.d(EventAdapter)))).a(writer, customScalarAdapters, value.rsvpList)
    }
}
