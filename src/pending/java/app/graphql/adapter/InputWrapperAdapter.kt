package app.graphql.adapter

import app.input.adapters.ChannelRequestInputAdapter
import app.resources.InserirConsentimentoMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Write-only: b always throws IllegalStateException. a emits a single "input" key whose value goes
 * through ChannelRequestInputAdapter.
 */
object InputWrapperAdapter : b_2<InserirConsentimentoMutation> {
    override fun b(reader: f_2, customScalarAdapters: j_2): InserirConsentimentoMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: InserirConsentimentoMutation) {
        writer.p("input")
        d_2.d(ChannelRequestInputAdapter, false, 1, null).a(writer, customScalarAdapters, value.input)
    }
}
