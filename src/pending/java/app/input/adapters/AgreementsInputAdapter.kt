package app.input.adapters

import app.consent.PurposesInserirType
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

public object AgreementsInputAdapter : b_2<PurposesInserirType> {
    override fun b(reader: f_2, customScalarAdapters: j_2): PurposesInserirType {
        error("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: PurposesInserirType) {
        writer.p("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.p("agreements")
        // Each agreements element is written by OptionsInputAdapter, whose options list in turn
        // nests IdInputAdapter.
        d_2.a(d_2.b(d_2.d(OptionsInputAdapter, false, 1, null))).a(writer, customScalarAdapters, value.agreements)
    }
}
