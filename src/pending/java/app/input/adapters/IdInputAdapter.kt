package app.input.adapters

import app.consent.IdInput
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

public object IdInputAdapter : b_2<IdInput> {
    /**
     * Reading always throws, and only the id field is written, under the key "id".
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): IdInput {
        error("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: IdInput) {
        writer.p("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
