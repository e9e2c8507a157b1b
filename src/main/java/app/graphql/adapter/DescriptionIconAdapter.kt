/*
 * Reads and writes RegistrationQuery.RegistrationBenefit as a JSON object with two nullable
 * strings, description and icon. fromJson sets each from the index selectName returns, 0 for
 * description and 1 for icon, and stops on any other result. toJson writes both keys, emitting
 * JSON null for a null value.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RegistrationQuery

object DescriptionIconAdapter: Adapter<RegistrationQuery.RegistrationBenefit> {
    private val FIELD_NAMES = listOf("description", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationQuery.RegistrationBenefit {
        var _description: String? = null
        var _icon: String? = null

        // An object with only "icon" yields a RegistrationBenefit whose description is null; a
        // repeated key keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegistrationQuery.RegistrationBenefit(
            description = _description,
            icon = _icon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationQuery.RegistrationBenefit) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("icon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

    }
}
