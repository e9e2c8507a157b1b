/*
 * Converts one SelectedForYouQuery.FeaturedItem between its JSON object and the Kotlin class, in
 * both directions. Reading walks the object's keys through responseNames and fills nine local
 * variables: five strings and four nested objects. It builds the item once the keys run out.
 * Writing emits the same nine keys in list order. Nested objects go to IdNameAdapter,
 * SelectedForYouPartnerAdapter, SelectedForYouPromotionAdapter and CampaignAdapter, each wrapped
 * with obj() and nullable(), so a JSON null becomes a null property.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.SelectedForYouQuery

object BannerAdapter : Adapter<SelectedForYouQuery.FeaturedItem> {
    /**
     * Every field starts null and stays null when its key is absent, so {"title":"A"} yields an
     * item whose only non-null property is title. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedForYouQuery.FeaturedItem {
        var logo: String? = null
        var title: String? = null
        var subTitle: String? = null
        var textButton: String? = null
        var urlRedirect: String? = null
        var categorie: SelectedForYouQuery.Category? = null
        var partner: SelectedForYouQuery.Partner? = null
        var promotion: SelectedForYouQuery.Promotion? = null
        var campaign: SelectedForYouQuery.Campaign? = null
        while (true) {
            // selectName gives the position of the next key in responseNames. Any result without a
            // branch, such as the end of the object, breaks the loop, so key order in the JSON
            // does not matter.
            when (reader.selectName(responseNames)) {
                0 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> textButton = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> urlRedirect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested JSON object around IdNameAdapter, and
                // nullable() returns null for a JSON null without calling it.
                5 -> categorie = IdNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> partner = SelectedForYouPartnerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> promotion = SelectedForYouPromotionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> campaign = CampaignAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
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
     * Writes name/value pairs only, leaving the enclosing braces to the caller's obj() wrapper.
     * Null properties are written as JSON null, not left out, so all nine keys appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedForYouQuery.FeaturedItem) {
        writer.name("logo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
        writer.name("textButton")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textButton)
        writer.name("urlRedirect")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlRedirect)
        writer.name("categorie")
        IdNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.categorie)
        writer.name("partner")
        SelectedForYouPartnerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.partner)
        writer.name("promotion")
        SelectedForYouPromotionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)
        writer.name("campaign")
        CampaignAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.campaign)
    }

    /**
     * Position N matches branch N in fromJson, so inserting a name in the middle means renumbering the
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
