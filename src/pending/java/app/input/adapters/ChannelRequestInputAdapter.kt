package app.input.adapters

import app.consent.InserirAtualizarConsentimentoInput
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

public object ChannelRequestInputAdapter : b_2<InserirAtualizarConsentimentoInput> {
    override fun b(reader: f_2, customScalarAdapters: j_2):
            InserirAtualizarConsentimentoInput {
        // Reading always throws, because this type is only sent and never read back.
        error("Input type used in output position")
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: InserirAtualizarConsentimentoInput,
    ) {
        writer.p("channel")
        d_2.a.a(writer, customScalarAdapters, value.channel)
        writer.p("clientType")
        d_2.a.a(writer, customScalarAdapters, value.clientType)
        writer.p("requestType")
        d_2.a.a(writer, customScalarAdapters, value.requestType)
        writer.p("collectionPointId")
        d_2.a.a(writer, customScalarAdapters, value.collectionPointId)
        writer.p("purposes")
        // Each purposes element is written by AgreementsInputAdapter, which nests
        // OptionsInputAdapter and then IdInputAdapter, so this one call writes the whole tree.
        d_2.a(d_2.b(d_2.d(AgreementsInputAdapter, false, 1, null))).a(writer, customScalarAdapters,
            value.purposes)
    }
}
