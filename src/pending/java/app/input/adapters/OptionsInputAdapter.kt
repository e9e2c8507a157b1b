package app.input.adapters

import app.consent.AgreementsInserirType
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

public object OptionsInputAdapter : b_2<AgreementsInserirType> {
    /**
     * Reading always throws, because this type only appears as written input.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): AgreementsInserirType {
        error("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: AgreementsInserirType) {
        writer.p("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.p("options")
        // Each element of options is written by IdInputAdapter inside the nested d_2 wrappers.
        d_2.a(d_2.b(d_2.d(IdInputAdapter, false, 1, null))).a(writer, customScalarAdapters, value.options)
    }
}
