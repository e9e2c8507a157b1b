package app.graphql.adapter

import app.resources.InserirConsentimentoMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Only wraps modalConsentimento, handing its contents to UpdateConsentAdapter in both directions.
 */
object ConsentModalAdapter : b_2<InserirConsentimentoMutation.ConsentimentoData> {
    override fun b(reader: f_2, customScalarAdapters: j_2): InserirConsentimentoMutation.ConsentimentoData {
        var modalConsentimento: InserirConsentimentoMutation.ModalConsentimento? = null

        loop@while (true) {
            when(reader.C1(fieldNames)) {
                // a uses the same d_2.b(d_2.d(...)) wrapping, so changing one side alone makes
                // them disagree. The field stays null if its key is absent.
                0 -> modalConsentimento = d_2.b(d_2.d(UpdateConsentAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InserirConsentimentoMutation.ConsentimentoData(
            modalConsentimento = modalConsentimento
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: InserirConsentimentoMutation.ConsentimentoData) {
        writer.p("modalConsentimento")
        d_2.b(d_2.d(UpdateConsentAdapter, false, 1, null)).a(writer, customScalarAdapters, value.modalConsentimento)
    }

    val fieldNames = listOf(
        "modalConsentimento"
    )
}
