package app.input.adapters

import app.consent.ClientDetailsInput
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

public object ContactInputAdapter : b_2<ClientDetailsInput> {
    /**
     * Reading always throws, because this type is input only.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): ClientDetailsInput {
        error("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ClientDetailsInput) {
        writer.p("address")
        // The nested address is handed to AddressInputAdapter, so its fields and their order
        // follow that adapter.
        d_2.d(AddressInputAdapter, false, 1, null).a(writer, customScalarAdapters, value.address)
        writer.p("message")
        d_2.a.a(writer, customScalarAdapters, value.message)
        writer.p("mobileNumber")
        d_2.a.a(writer, customScalarAdapters, value.mobileNumber)
        writer.p("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.p("phoneNumber")
        d_2.a.a(writer, customScalarAdapters, value.phoneNumber)
        writer.p("reference")
        d_2.a.a(writer, customScalarAdapters, value.reference)
        writer.p("talkTo")
        d_2.a.a(writer, customScalarAdapters, value.talkTo)
    }
}
