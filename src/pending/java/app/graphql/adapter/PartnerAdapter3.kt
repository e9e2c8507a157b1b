package app.graphql.adapter

import app.resources.SelectedForYouQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Maps SelectedForYouQuery.Partner. The nested benefits object goes through PeriodItemAdapter, and
 * id is the only Int field.
 */
object PartnerAdapter3 : b_2<SelectedForYouQuery.Partner> {
    override fun b(reader: f_2, customScalarAdapters: j_2): SelectedForYouQuery.Partner {
        var benefits: SelectedForYouQuery.Benefits? = null
        var id: Int? = null
        var name: String? = null
        var urlLogoTypePartner: String? = null
        var urlSitePartner: String? = null
        // The loop stops on any index outside 0 to 4. Unmatched fields stay null, including id.
        while (true) {
            when (reader.C1(responseNames)) {
                0 -> benefits = d_2.b(d_2.d(PeriodItemAdapter, false, 1, null)).b(reader, customScalarAdapters)
                1 -> id = d_2.k.b(reader, customScalarAdapters)
                2 -> name = d_2.i.b(reader, customScalarAdapters)
                3 -> urlLogoTypePartner = d_2.i.b(reader, customScalarAdapters)
                4 -> urlSitePartner = d_2.i.b(reader, customScalarAdapters)
            else -> break
            }
        }
        return SelectedForYouQuery.Partner(
            benefits = benefits,
            id = id,
            name = name,
            urlLogoTypePartner = urlLogoTypePartner,
            urlSitePartner = urlSitePartner
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: SelectedForYouQuery.Partner) {
        writer.p("benefits")
        d_2.b(d_2.d(PeriodItemAdapter, false, 1, null)).a(writer, customScalarAdapters, value.benefits)
        writer.p("id")
        d_2.k.a(writer, customScalarAdapters, value.id)
        writer.p("name")
        d_2.i.a(writer, customScalarAdapters, value.name)
        writer.p("urlLogoTypePartner")
        d_2.i.a(writer, customScalarAdapters, value.urlLogoTypePartner)
        writer.p("urlSitePartner")
        d_2.i.a(writer, customScalarAdapters, value.urlSitePartner)
    }

    /**
     * Each position here equals the branch number in b and the write order in a. Keep all three
     * aligned when editing.
     */
    val responseNames = listOf(
        "benefits",
        "id",
        "name",
        "urlLogoTypePartner",
        "urlSitePartner"
    )
}
