package app.graphql.adapter

import app.resources.PartnerListVTwoQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object PartnerListDataAdapter : b_2<PartnerListVTwoQuery.Data> {

    val RESPONSE_KEYS = listOf(
        "ClaroClube"
    )

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): PartnerListVTwoQuery.Data {
        // Stays null unless the single key is read.
        var club: PartnerListVTwoQuery.Club? = null
        while (true) {
            when (reader.C1(RESPONSE_KEYS)) {
                // ListPartnersAdapter reads the nested object, and the write side uses the same
                // wrapper.
                0 -> club = d_2.b(d_2.d(ListPartnersAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return PartnerListVTwoQuery.Data(club)

    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: PartnerListVTwoQuery.Data) {
        writer.p("ClaroClube")
        d_2.b(d_2.d(ListPartnersAdapter)).a(writer, customScalarAdapters, value.club)
    }
}
