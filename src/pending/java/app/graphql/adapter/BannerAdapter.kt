package app.graphql.adapter

import app.resources.SelectedForYouQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Maps SelectedForYouQuery.FeaturedItem. It has five string fields and four nested objects, and
 * each nested object goes through its own adapter object.
 */
object BannerAdapter : b_2<SelectedForYouQuery.FeaturedItem> {
    override fun b(reader: f_2, customScalarAdapters: j_2): SelectedForYouQuery.FeaturedItem {
        var logo: String? = null
        var title: String? = null
        var subTitle: String? = null
        var textButton: String? = null
        var urlRedirect: String? = null
        var categorie: SelectedForYouQuery.Category? = null
        var partner: SelectedForYouQuery.Partner? = null
        var promotion: SelectedForYouQuery.Promotion? = null
        var campaign: SelectedForYouQuery.Campaign? = null
        // Fields absent from the input stay null. The loop exits on any index outside 0 to 8.
        while (true) {
            when (reader.C1(responseNames)) {
                0 -> logo = d_2.i.b(reader, customScalarAdapters)
                1 -> title = d_2.i.b(reader, customScalarAdapters)
                2 -> subTitle = d_2.i.b(reader, customScalarAdapters)
                3 -> textButton = d_2.i.b(reader, customScalarAdapters)
                4 -> urlRedirect = d_2.i.b(reader, customScalarAdapters)
                // The key is spelled "categorie" in responseNames and in the writer. Keep that
                // spelling in both places.
                5 -> categorie = d_2.b(d_2.d(IdNameAdapter, false, 1, null)).b(reader, customScalarAdapters)
                6 -> partner = d_2.b(d_2.d(PartnerAdapter3, false, 1, null)).b(reader, customScalarAdapters)
                7 -> promotion = d_2.b(d_2.d(OfferAdapter2, false, 1, null)).b(reader, customScalarAdapters)
                8 -> campaign = d_2.b(d_2.d(CampaignAdapter, false, 1, null)).b(reader, customScalarAdapters)
            else -> break
            }
        }
        return SelectedForYouQuery.FeaturedItem(
            logo = logo,
            title = title,
            subTitle = subTitle,
            textButton = textButton,
            urlRedirect = urlRedirect,
            categorie = categorie,
            partner = partner,
            promotion = promotion,
            campaign = campaign
        )
    }

    /**
     * Writes all nine keys unconditionally, in responseNames order. Null property values are still
     * handed to each adapter.
     */
    override fun a(writer: g_2, customScalarAdapters: j_2, value: SelectedForYouQuery.FeaturedItem) {
        writer.p("logo")
        d_2.i.a(writer, customScalarAdapters, value.logo)
        writer.p("title")
        d_2.i.a(writer, customScalarAdapters, value.title)
        writer.p("subTitle")
        d_2.i.a(writer, customScalarAdapters, value.subTitle)
        writer.p("textButton")
        d_2.i.a(writer, customScalarAdapters, value.textButton)
        writer.p("urlRedirect")
        d_2.i.a(writer, customScalarAdapters, value.urlRedirect)
        writer.p("categorie")
        d_2.b(d_2.d(IdNameAdapter, false, 1, null)).a(writer, customScalarAdapters, value.categorie)
        writer.p("partner")
        d_2.b(d_2.d(PartnerAdapter3, false, 1, null)).a(writer, customScalarAdapters, value.partner)
        writer.p("promotion")
        d_2.b(d_2.d(OfferAdapter2, false, 1, null)).a(writer, customScalarAdapters, value.promotion)
        writer.p("campaign")
        d_2.b(d_2.d(CampaignAdapter, false, 1, null)).a(writer, customScalarAdapters, value.campaign)
    }

    /**
     * Position N matches branch N in b, so inserting a name in the middle means renumbering the
     * later branches.
     */
    val responseNames = listOf(
        "logo",
        "title",
        "subTitle",
        "textButton",
        "urlRedirect",
        "categorie",
        "partner",
        "promotion",
        "campaign"
    )
}
