/*
 * Converts ConsultarModalConsentimentoMutation.ConsentPurpose to and from JSON, with seven
 * nullable string keys and one nested list, agreements. fromJson fills local holders by the index
 * selectName returns and builds the object after the loop ends. toJson writes all eight keys in
 * the same order as FIELD_NAMES. The agreements elements are handled by a composed adapter built
 * on SelectFieldAdapter, so their shape is defined there rather than here.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ConsultarModalConsentimentoMutation

object ConsentAdapter: Adapter<ConsultarModalConsentimentoMutation.ConsentPurpose> {
    /**
     * Position 5, "agreements", is the only key not read as a plain string; the branch numbers 0
     * to 7 below mirror this order.
     */
    private val FIELD_NAMES = listOf("defaultConsentStatus", "description", "id", "label", "status", "agreements", "required", "selectionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsultarModalConsentimentoMutation.ConsentPurpose {
        var defaultConsentStatus: String? = null
        var description: String? = null
        var id: String? = null
        var label: String? = null
        var status: String? = null
        var agreements: List<ConsultarModalConsentimentoMutation.ConsentAgreement?>? = null
        var required: String? = null
        var selectionType: String? = null

        // Keys may come in any order; a repeated key keeps its last value and a missing one stays
        // null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultConsentStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The chain is built inside out. obj() wraps SelectFieldAdapter with the begin and
                // end of a JSON object, the first nullable() permits null entries, list() reads a
                // JSON array of those, and the final nullable() permits the whole array to be
                // null. For example, [ {...}, null ] gives a two-element list whose second entry
                // is null, and a JSON null gives a null list.
                5 -> agreements = SelectFieldAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> required = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> selectionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConsultarModalConsentimentoMutation.ConsentPurpose(
            defaultConsentStatus = defaultConsentStatus,
            description = description,
            id = id,
            label = label,
            status = status,
            agreements = agreements,
            required = required,
            selectionType = selectionType
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsultarModalConsentimentoMutation.ConsentPurpose) {
        writer.name("defaultConsentStatus")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultConsentStatus)

        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

        writer.name("agreements")
        // Uses the same chain as fromJson, so a null list is written as JSON null and null entries
        // become null array elements.
        SelectFieldAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.agreements)

        writer.name("required")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.required)

        writer.name("selectionType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectionType)
    }
}
