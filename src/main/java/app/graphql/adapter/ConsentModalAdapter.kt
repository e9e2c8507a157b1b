/*
 * Reads and writes InserirConsentimentoMutation.ConsentimentoData, the outer layer of a three-step
 * chain. This adapter passes the modalConsentimento object to UpdateConsentAdapter, which passes
 * its one field on to ConsentResultAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.InserirConsentimentoMutation

object ConsentModalAdapter : Adapter<InserirConsentimentoMutation.ConsentimentoData> {
    /**
     * Only index 0 fills a value. Anything else selectName returns stops the loop before the
     * result is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InserirConsentimentoMutation.ConsentimentoData {
        var modalConsentimento: InserirConsentimentoMutation.ModalConsentimento? = null

        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                // toJson uses the same ....obj().nullable() wrapping, so changing one side alone makes
                // them disagree. The field stays null if its key is absent.
                0 -> modalConsentimento = UpdateConsentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InserirConsentimentoMutation.ConsentimentoData(
            modalConsentimento = modalConsentimento
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InserirConsentimentoMutation.ConsentimentoData) {
        // The key is always written, and a null modalConsentimento comes out as JSON null through
        // the nullable() wrapper.
        writer.name("modalConsentimento")
        UpdateConsentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.modalConsentimento)
    }

    /**
     * Its single entry fixes both the key fromJson recognizes and the index of its only branch.
     */
    val fieldNames = listOf(
        "modalConsentimento"
    )
}
