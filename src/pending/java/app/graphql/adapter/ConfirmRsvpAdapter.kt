package app.graphql.adapter

import app.resources.ConfirmRSVPMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Holds a single string field, confirmRSVP.
 */
object ConfirmRsvpAdapter : b_2<ConfirmRSVPMutation.ConfirmRsvpRoot> {
    override fun b(reader: f_2, customScalarAdapters: j_2): ConfirmRSVPMutation.ConfirmRsvpRoot {
        var confirmRSVP: String? = null

        loop@while (true) {
            when(reader.C1(fieldNames)) {
                0 -> confirmRSVP = d_2.i.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ConfirmRSVPMutation.ConfirmRsvpRoot(
            confirmRSVP = confirmRSVP
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ConfirmRSVPMutation.ConfirmRsvpRoot) {
        // The written key is "ConfirmarRSVP", not the property name. It must equal the entry in
        // fieldNames for b to match it.
        writer.p("ConfirmarRSVP")
        d_2.i.a(writer, customScalarAdapters, value.confirmRSVP)
    }

    val fieldNames = listOf(
        "ConfirmarRSVP"
    )
}
