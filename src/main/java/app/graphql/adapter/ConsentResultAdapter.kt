/*
 * Converts InserirAtualizarConsentimento, the innermost object in the consent chain, between JSON
 * and two nullable strings, message and receipt.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.InserirConsentimentoMutation

object ConsentResultAdapter : Adapter<InserirConsentimentoMutation.InserirAtualizarConsentimento> {
    /**
     * Both locals start null, so either key may be missing. Keys can come in either order, since
     * branches go by fieldNames index: "receipt" gives 1 even when it arrives first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InserirConsentimentoMutation.InserirAtualizarConsentimento {
        var message: String? = null
        var receipt: String? = null

        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> receipt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InserirConsentimentoMutation.InserirAtualizarConsentimento(
            message = message,
            receipt = receipt
        )
    }

    /**
     * Writes message and then receipt, in fieldNames order, emitting JSON null for a null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InserirConsentimentoMutation.InserirAtualizarConsentimento) {
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("receipt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.receipt)
    }

    /**
     * Renaming an entry changes what fromJson accepts, and the key string in toJson must be
     * changed to match.
     */
    val fieldNames = listOf(
        "message",
        "receipt"
    )
}
