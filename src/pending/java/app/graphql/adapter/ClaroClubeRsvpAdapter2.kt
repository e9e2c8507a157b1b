package app.graphql.adapter

import app.resources.ConfirmRSVPMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Top level of ConfirmRSVPMutation data, delegating to ConfirmRsvpAdapter with the same wrapping
 * in b and a.
 */
object ClaroClubeRsvpAdapter2 : b_2<ConfirmRSVPMutation.Data> {
    override fun b(reader: f_2, customScalarAdapters: j_2): ConfirmRSVPMutation.Data {
        var claroClube: ConfirmRSVPMutation.ConfirmRsvpRoot? = null

        loop@while (true) {
            when(reader.C1(fieldNames)) {
                0 -> claroClube = d_2.b(d_2.d(ConfirmRsvpAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ConfirmRSVPMutation.Data(
            claroClube = claroClube
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ConfirmRSVPMutation.Data) {
        // "ClaroClube" here and in fieldNames must match letter for letter.
        writer.p("ClaroClube")
        d_2.b(d_2.d(ConfirmRsvpAdapter, false, 1, null)).a(writer, customScalarAdapters, value.claroClube)
    }

    val fieldNames = listOf(
        "ClaroClube"
    )
}
