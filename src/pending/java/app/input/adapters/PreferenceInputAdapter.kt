package app.input.adapters

import app.consent.PreferenceInput
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

public object PreferenceInputAdapter : b_2<PreferenceInput> {
    /**
     * Reading always throws, and preferenceId is the only field ever written for this type.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): PreferenceInput {
        error("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: PreferenceInput) {
        writer.p("preferenceId")
        d_2.a.a(writer, customScalarAdapters, value.preferenceId)
    }
}
