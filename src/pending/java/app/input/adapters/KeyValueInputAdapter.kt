package app.input.adapters

import app.consent.ConfirmarRSVPField
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

public object KeyValueInputAdapter : b_2<ConfirmarRSVPField> {
    override fun b(reader: f_2, customScalarAdapters: j_2): ConfirmarRSVPField {
        error("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ConfirmarRSVPField) {
        writer.p("id")
        // Here id goes through d_2.b, while value and most fields in these adapters use d_2.a.
        d_2.b.a(writer, customScalarAdapters, value.id)
        writer.p("value")
        d_2.a.a(writer, customScalarAdapters, value.value)
    }
}
