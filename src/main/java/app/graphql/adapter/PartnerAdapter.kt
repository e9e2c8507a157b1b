/*
 * Reads and writes one PartnerListVTwoQuery.Partner, the element that CategoryAdapter uses for its
 * partners list. Six optional strings are read by their index in RESPONSE_NAMES, and the seventh
 * key carries the regional list delegated to RegionalAdapter. fromJson builds the partner with
 * named arguments. toJson writes all seven keys in list order, using explicit nulls for missing
 * values.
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

/**
 * Indices 0 to 6 of RESPONSE_NAMES match the when cases in fromJson, so a name added here needs a
 * case and a constructor argument.
 */
object PartnerAdapter : Adapter<PartnerListVTwoQuery.Partner> {
    // Response field names
    val RESPONSE_NAMES = listOf("id", "name", "personType", "siteUrl", "logoUrl", "logoHome", "regionals")

    // Read the JSON
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PartnerListVTwoQuery.Partner {

        // Each variable stays null if its key is missing, and id is kept as a string.
        var id: String? = null
        var name: String? = null
        var personType: String? = null
        var siteUrl: String? = null
        var logoUrl: String? = null
        var logoHome: String? = null
        var regionals: List<PartnerListVTwoQuery.Regional?>? = null

        // Example: {"name": "A", "regionals": null} sets name through index 1 and regionals to
        // null through index 6; the loop stops on the first result outside 0 to 6, and a repeated
        // key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> personType =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> siteUrl =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> logoUrl =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> logoHome=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                // The list and each of its entries may be null. RegionalAdapter decodes each
                // entry.
                6 -> regionals= RegionalAdapter.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
                else -> break
            }
        }

        // The arguments are named, so their order here differing from RESPONSE_NAMES has no
        // effect.
        return PartnerListVTwoQuery.Partner(
            name = name,
            siteUrl = siteUrl,
            logoUrl = logoUrl,
            personType= personType,
            id = id,
            logoHome=logoHome,
            regionals=regionals
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PartnerListVTwoQuery.Partner
    ) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("personType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.personType)

        writer.name("siteUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.siteUrl)

        writer.name("logoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

        writer.name("logoHome")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoHome)

        // Writes null for a null list and runs each element through RegionalAdapter wrapped as an
        // object.
        writer.name("regionals")
        RegionalAdapter.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,value.regionals)
    }
}
