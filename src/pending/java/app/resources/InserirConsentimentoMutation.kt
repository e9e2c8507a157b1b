package app.resources

import app.graphql.adapter.ConsentModalAdapter
import app.graphql.adapter.InputWrapperAdapter
import app.consent.InserirAtualizarConsentimentoInput
import i8.b_2
import i8.d_2
import i8.j_2
import i8.s_2
import i8.v_2
import m8.g_2
import java.io.IOException

data class InserirConsentimentoMutation(
    val input: InserirAtualizarConsentimentoInput
) : s_2<InserirConsentimentoMutation.Data> {

    companion object {
        /**
         * The ${'$'} escape emits a literal dollar sign. A bare $input would be read by Kotlin as
         * a string template rather than a GraphQL variable.
         */
        fun query(): String = "mutation InserirConsentimentoMutation(${'$'}input: InserirAtualizarConsentimentoInput!) { modalConsentimento { inserirAtualizarConsentimento(input: ${'$'}input) { message receipt } } }"
    }

    /**
     * Every level of the response is nullable. Callers must check modalConsentimento, then
     * inserirAtualizarConsentimento, before reading message or receipt.
     */
    data class Data(
        val modalConsentimento: ModalConsentimento?
    ) : v_2.a_2

    data class ModalConsentimento(
        val inserirAtualizarConsentimento: InserirAtualizarConsentimento?
    )

    data class InserirAtualizarConsentimento(
        val message: String?,
        val receipt: String?
    )

    @Throws(IOException::class)
    override fun a(writer: g_2, customScalarAdapters: j_2) {
        InputWrapperAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Data adapter wrapped with the library's default (unbuffered) object wrapper
    override fun b(): b_2<Data> = d_2.d(ConsentModalAdapter)

    override fun d(): String = query()
    override fun c(): String = "39fb859b351f7f4e135b05f6d41615278107b4445769496c89681d3e56259d4b"
    override fun name(): String = "InserirConsentimentoMutation"
}
