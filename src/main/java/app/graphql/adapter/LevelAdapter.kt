/*
 * Reads and writes RegistrationQuery.RegistrationCategory: level as a nullable integer, categorie
 * as a nullable string and benefits as a nested list whose items go through
 * DescriptionIconAdapter. Both directions apply the same wrapper chain, so a list read here is
 * written back in the same shape.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RegistrationQuery

object LevelAdapter : Adapter<RegistrationQuery.RegistrationCategory> {

    /**
     * The key spelled categorie must match the JSON name exactly, and its index 1 selects the
     * branch that fills categorie.
     */
    val RESPONSE_KEYS = listOf(
        "level",
        "categorie",
        "benefits"
    )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RegistrationQuery.RegistrationCategory {
        var level: Int? = null
        var categorie: String? = null
        var benefits: List<RegistrationQuery.RegistrationBenefit?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> categorie = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Wrappers apply inside out: obj() handles one benefit object, the first
                // nullable() allows null entries, list() reads the array and the outer nullable()
                // allows the whole field to be null. For example, [{...}, null] gives a
                // two-element list whose second entry is null.
                2 -> benefits = DescriptionIconAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegistrationQuery.RegistrationCategory(level, categorie, benefits)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationQuery.RegistrationCategory
    ) {
        writer.name("level")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name("categorie")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.categorie)
        writer.name("benefits")
        DescriptionIconAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.benefits)
    }
}
