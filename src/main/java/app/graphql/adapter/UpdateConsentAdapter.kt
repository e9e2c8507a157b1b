/*
 * Converts InserirConsentimentoMutation.ModalConsentimento, the middle layer of the consent
 * result. Its one key holds an object that ConsentResultAdapter reads and writes. obj() lets that
 * adapter see the nested object's keys, and nullable() turns a JSON null into a null property.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.InserirConsentimentoMutation

object UpdateConsentAdapter : Adapter<InserirConsentimentoMutation.ModalConsentimento> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InserirConsentimentoMutation.ModalConsentimento {
        var inserirAtualizarConsentimento: InserirConsentimentoMutation.InserirAtualizarConsentimento? = null

        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                // Uses the same wrapping as toJson. If the key never appears, the field is left null
                // rather than failing.
                0 -> inserirAtualizarConsentimento = ConsentResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InserirConsentimentoMutation.ModalConsentimento(
            inserirAtualizarConsentimento = inserirAtualizarConsentimento
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InserirConsentimentoMutation.ModalConsentimento) {
        // The key is written even when the value is null, since the nullable() wrapper emits JSON
        // null for it.
        writer.name("inserirAtualizarConsentimento")
        ConsentResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inserirAtualizarConsentimento)
    }

    /**
     * With one entry, fromJson's only branch is index 0, and the string must match the key written
     * in toJson.
     */
    val fieldNames = listOf("inserirAtualizarConsentimento")
}
