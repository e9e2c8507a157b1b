/*
 * Converts SelectedForYouQuery.Partner between JSON and Kotlin. It carries a nested benefits
 * object handled by PeriodItemAdapter, a nullable integer id and three nullable strings.
 * BannerAdapter uses it for the partner key of a featured item. It reads keys in any order but
 * writes them in responseNames order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.SelectedForYouQuery

object SelectedForYouPartnerAdapter : Adapter<SelectedForYouQuery.Partner> {
    /**
     * id is the one numeric field, read with NullableIntAdapter, so {"id":12,"name":"X"} gives id
     * 12 and name "X", with benefits and both URLs null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedForYouQuery.Partner {
        var benefits: SelectedForYouQuery.Benefits? = null
        var id: Int? = null
        var name: String? = null
        var urlLogoTypePartner: String? = null
        var urlSitePartner: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // PeriodItemAdapter receives the reader only after obj() has opened the nested
                // object. A JSON null for benefits skips it and leaves null.
                0 -> benefits = PeriodItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> urlLogoTypePartner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> urlSitePartner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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

    /**
     * Writes all five keys every time, nulls included, and leaves the enclosing braces to the
     * obj() wrapper that BannerAdapter applies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedForYouQuery.Partner) {
        writer.name("benefits")
        PeriodItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.benefits)
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("urlLogoTypePartner")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlLogoTypePartner)
        writer.name("urlSitePartner")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlSitePartner)
    }

    /**
     * Each position here equals the branch number in fromJson and the write order in toJson. Keep all three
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
