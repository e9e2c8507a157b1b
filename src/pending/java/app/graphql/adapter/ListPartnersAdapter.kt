package app.graphql.adapter

import app.resources.PartnerListVTwoQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object ListPartnersAdapter : b_2<PartnerListVTwoQuery.Club> {

    val RESPONSE_KEYS = listOf(
        "listarParceiros"
    )

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): PartnerListVTwoQuery.Club {
        var listarParceiros: List<PartnerListVTwoQuery.ListarParceiro?>? = null
        while (true) {
            // Any result but 0 ends the loop, so listarParceiros stays null if not read.
            when (reader.C1(RESPONSE_KEYS)) {
                // A nullable list of nullable entries. Reading and writing must use the same
                // wrapper chain around CategoryAdapter.
                0 -> listarParceiros = d_2.b(d_2.a(d_2.b(d_2.d(CategoryAdapter)))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return PartnerListVTwoQuery.Club(listarParceiros)

    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: PartnerListVTwoQuery.Club
    ) {
        writer.p("listarParceiros")
        d_2.b(d_2.a(d_2.b(d_2.d(CategoryAdapter)))).a(writer, customScalarAdapters, value.listarParceiros)
    }
}
