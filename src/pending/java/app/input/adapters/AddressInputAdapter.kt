package app.input.adapters

import app.consent.AddressInput
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

public object AddressInputAdapter : b_2<AddressInput> {
    /**
     * Reading always throws, because this type is only ever sent as input and never parsed from a
     * response.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): AddressInput {
        error("Input type used in output position")
    }

    /**
     * Each field name is written before its value, in this fixed order.
     */
    override fun a(writer: g_2, customScalarAdapters: j_2, value: AddressInput) {
        writer.p("city")
        d_2.a.a(writer, customScalarAdapters, value.city)
        writer.p("complement")
        d_2.a.a(writer, customScalarAdapters, value.complement)
        writer.p("neighborhood")
        d_2.a.a(writer, customScalarAdapters, value.neighborhood)
        writer.p("number")
        d_2.a.a(writer, customScalarAdapters, value.number)
        writer.p("stateAbbreviation")
        d_2.a.a(writer, customScalarAdapters, value.stateAbbreviation)
        writer.p("streetName")
        d_2.a.a(writer, customScalarAdapters, value.streetName)
        writer.p("zipCode")
        d_2.a.a(writer, customScalarAdapters, value.zipCode)
    }
}
