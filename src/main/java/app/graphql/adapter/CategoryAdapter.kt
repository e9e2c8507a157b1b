/*
 * Reads and writes one partner category of PartnerListVTwoQuery: two optional strings and a list
 * of partners. Each partner is decoded by PartnerAdapter, which in turn decodes that partner's
 * regionals. The three names in RESPONSE_NAMES line up by index with the cases in fromJson, and
 * toJson writes the same names in the same order.
 */
package app.graphql.adapter

import app.resources.PartnerListVTwoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoryAdapter : Adapter<PartnerListVTwoQuery.PartnerCategory> {
    // Response field names
    val RESPONSE_NAMES = listOf("categoryName", "logo", "partners")

    // Read the JSON
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PartnerListVTwoQuery.PartnerCategory {

        var categoryName: String? = null
        var logo: String? = null
        var partners: List<PartnerListVTwoQuery.Partner?>? = null

        // A key missing from the response leaves its variable null; a key seen twice keeps the
        // later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> categoryName =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> logo =
                    NullableStringAdapter.fromJson(reader,customScalarAdapters)
                // Reads an array that may itself be null and whose entries may each be null; each
                // non-null entry is an object handed to PartnerAdapter.
                2 -> partners= PartnerAdapter.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
                else -> break
            }
        }

        return PartnerListVTwoQuery.PartnerCategory(
            categoryName = categoryName,
            logo = logo,
            partners= partners
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PartnerListVTwoQuery.PartnerCategory
    ) {
        writer.name("categoryName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryName)

        writer.name("logo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)


        // All three keys are always written, with explicit nulls where a value is null.
        writer.name("partners")
        PartnerAdapter.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,value.partners)
    }
}
