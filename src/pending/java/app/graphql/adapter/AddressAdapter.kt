package app.graphql.adapter

import app.resources.PartnerListVTwoQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object AddressAdapter : b_2<PartnerListVTwoQuery.Address> {


    val RESPONSE_KEYS = listOf(
        "street",
        "city",
        "state"
    )
    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): PartnerListVTwoQuery.Address {
        var street: String? = null
        var city: String? = null
        var state: String? = null
        while (true) {
            // Branches 0 to 2 follow RESPONSE_KEYS positions (street, city, state). Any other
            // result breaks, leaving unread fields null.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> street = d_2.i.b(reader, customScalarAdapters)
                1 -> city = d_2.i.b(reader, customScalarAdapters)
                2 -> state = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return PartnerListVTwoQuery.Address(street, city, state)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: PartnerListVTwoQuery.Address
    ) {
        // All three names are written in list order, even when a value is null.
        writer.p("street")
        d_2.i.a(writer, customScalarAdapters, value.street)
        writer.p("city")
        d_2.i.a(writer, customScalarAdapters, value.city)
        writer.p("state")
        d_2.i.a(writer, customScalarAdapters, value.state)
    }
}
