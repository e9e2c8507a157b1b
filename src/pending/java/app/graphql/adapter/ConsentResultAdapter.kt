package app.graphql.adapter

import app.resources.InserirConsentimentoMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Innermost level of the consent mutation result, reached through ConsentModalAdapter and then
 * UpdateConsentAdapter.
 */
object ConsentResultAdapter : b_2<InserirConsentimentoMutation.InserirAtualizarConsentimento> {
    override fun b(reader: f_2, customScalarAdapters: j_2): InserirConsentimentoMutation.InserirAtualizarConsentimento {
        var message: String? = null
        var receipt: String? = null

        loop@while (true) {
            when(reader.C1(fieldNames)) {
                // 0 is "message" and 1 is "receipt". Either stays null when missing, and a
                // repeated key keeps its last value.
                0 -> message = d_2.i.b(reader, customScalarAdapters)
                1 -> receipt = d_2.i.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InserirConsentimentoMutation.InserirAtualizarConsentimento(
            message = message,
            receipt = receipt
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: InserirConsentimentoMutation.InserirAtualizarConsentimento) {
        writer.p("message")
        d_2.i.a(writer, customScalarAdapters, value.message)
        writer.p("receipt")
        d_2.i.a(writer, customScalarAdapters, value.receipt)
    }

    val fieldNames = listOf(
        "message",
        "receipt"
    )
}
