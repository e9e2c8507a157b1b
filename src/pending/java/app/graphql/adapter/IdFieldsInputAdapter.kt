package app.graphql.adapter

import app.input.adapters.KeyValueInputAdapter
import app.resources.ConfirmRSVPMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Write-only: b always throws, so this adapter can only be used for writing ConfirmRSVPMutation.
 */
object IdFieldsInputAdapter : b_2<ConfirmRSVPMutation> {
    override fun b(reader: f_2, customScalarAdapters: j_2): ConfirmRSVPMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ConfirmRSVPMutation) {
        // The "id" key carries the property eventId.
        writer.p("id")
        d_2.b.a(writer, customScalarAdapters, value.eventId)
        writer.p("fields")
        d_2.a(d_2.b(d_2.d(KeyValueInputAdapter, false, 1, null))).a(writer, customScalarAdapters, value.fields)
    }
}
