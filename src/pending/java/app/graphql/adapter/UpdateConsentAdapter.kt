package app.graphql.adapter

import app.resources.InserirConsentimentoMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Middle level of the consent result: ModalConsentimento holds one InserirAtualizarConsentimento,
 * handled by ConsentResultAdapter.
 */
object UpdateConsentAdapter : b_2<InserirConsentimentoMutation.ModalConsentimento> {
    override fun b(reader: f_2, customScalarAdapters: j_2): InserirConsentimentoMutation.ModalConsentimento {
        var inserirAtualizarConsentimento: InserirConsentimentoMutation.InserirAtualizarConsentimento? = null

        loop@while (true) {
            when(reader.C1(fieldNames)) {
                // Uses the same wrapping as a. If the key never appears, the field is left null
                // rather than failing.
                0 -> inserirAtualizarConsentimento = d_2.b(d_2.d(ConsentResultAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InserirConsentimentoMutation.ModalConsentimento(
            inserirAtualizarConsentimento = inserirAtualizarConsentimento
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: InserirConsentimentoMutation.ModalConsentimento) {
        writer.p("inserirAtualizarConsentimento")
        d_2.b(d_2.d(ConsentResultAdapter, false, 1, null)).a(writer, customScalarAdapters, value.inserirAtualizarConsentimento)
    }

    val fieldNames = listOf("inserirAtualizarConsentimento")
}
