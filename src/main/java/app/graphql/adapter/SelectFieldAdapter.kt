/*
 * Converts ConsultarModalConsentimentoMutation.ConsentAgreement between JSON and Kotlin: four
 * nullable strings plus a list of options. Reading gathers values into locals until the keys run
 * out and then builds the agreement. Writing emits all five keys in list order.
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

/**
 * Maps ConsultarModalConsentimentoMutation.ConsentAgreement. Each element of options goes through
 * CheckableOptionAdapter, and reading and writing use the same wrapper chain.
 */
object SelectFieldAdapter : Adapter<ConsultarModalConsentimentoMutation.ConsentAgreement> {
    /**
     * Absent keys leave nulls, so {"id":"7","options":[]} gives id "7", an empty options list and
     * the other three fields null. An empty list stays distinct from a missing options key, which
     * gives null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsultarModalConsentimentoMutation.ConsentAgreement {
        var description: String? = null
        var displayAs: String? = null
        var id: String? = null
        var name: String? = null
        var options: List<ConsultarModalConsentimentoMutation.ConsentOption?>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayAs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Wrapper order sets which levels accept null. With nullable().list().nullable(),
                // both the list itself and each element may be null, and each non-null element
                // object is opened by obj() before CheckableOptionAdapter reads it.
                4 -> options = CheckableOptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
            }
        }
        return ConsultarModalConsentimentoMutation.ConsentAgreement(
            description = description,
            displayAs = displayAs,
            id = id,
            name = name,
            options = options
        )
    }

    /**
     * Writes name/value pairs only, with nulls written as JSON null. The surrounding braces come
     * from whatever wraps this adapter in obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsultarModalConsentimentoMutation.ConsentAgreement) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("displayAs")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAs)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("options")
        CheckableOptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }

    /**
     * Index order here is branch order in fromJson, so keep the two aligned when adding fields.
     */
    val responseNames = listOf(
        "description",
        "displayAs",
        "id",
        "name",
        "options"
    )
}
