/*
 * Maps ConsultarModalConsentimentoMutation.ConsentOption to and from a JSON object with the keys
 * id, label and checked. fromJson assigns each key by the index selectName returns, in whatever
 * order the keys arrive, and stops at the first result outside 0 to 2. toJson writes the three
 * keys in list order. All three values, including checked, are read and written as nullable
 * strings.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ConsultarModalConsentimentoMutation

object CheckableOptionAdapter: Adapter<ConsultarModalConsentimentoMutation.ConsentOption> {
    /**
     * Indices 0, 1 and 2 in the when below refer to these positions, so the list order and the
     * branch numbers must change together.
     */
    private val FIELD_NAMES = listOf("id", "label", "checked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsultarModalConsentimentoMutation.ConsentOption {
        var id: String? = null
        var label: String? = null
        var checked: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> checked = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConsultarModalConsentimentoMutation.ConsentOption(
            id = id,
            label = label,
            checked = checked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsultarModalConsentimentoMutation.ConsentOption) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("checked")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.checked)
    }
}
