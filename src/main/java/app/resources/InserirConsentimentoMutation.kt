/*
 * Defines a GraphQL mutation that sends one consent input and gets back a message and a receipt.
 * InputWrapperAdapter writes the variables, and ConsentModalAdapter reads the response into the
 * nested ConsentimentoData, ModalConsentimento and InserirAtualizarConsentimento classes.
 * document() returns the same text as the companion query(). Every response level is nullable, so
 * callers must check each step down to message and receipt.
 */
package app.resources
import app.graphql.adapter.ConsentModalAdapter
import app.graphql.adapter.InputWrapperAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.InserirAtualizarConsentimentoInput
import java.io.IOException

data class InserirConsentimentoMutation(
    val input: InserirAtualizarConsentimentoInput
) : Mutation<InserirConsentimentoMutation.ConsentimentoData> {

    companion object {
        /**
         * The ${'$'} template produces a literal dollar sign, so the server sees $input as a
         * GraphQL variable rather than Kotlin interpolating it.
         */
        fun query(): String = "mutation InserirConsentimentoMutation(${'$'}input: InserirAtualizarConsentimentoInput!) { modalConsentimento { inserirAtualizarConsentimento(input: ${'$'}input) { message receipt } } }"
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter gets the whole operation (this), not just input, so it decides how the input
        // field is named and written.
        InputWrapperAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Data adapter wrapped with the library's default (unbuffered) object wrapper
    override fun adapter(): Adapter<ConsentimentoData> = ConsentModalAdapter.obj()

    /**
     * The root field is named data and typed as the Mutation root, so response parsing starts at
     * the top of the data object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Mutation").build()
    ).build()

    override fun document(): String = query()
    override fun id(): String = "39fb859b351f7f4e135b05f6d41615278107b4445769496c89681d3e56259d4b"
    override fun name(): String = "InserirConsentimentoMutation"

    data class ConsentimentoData(
        val modalConsentimento: ModalConsentimento?,
    ) : Mutation.Data

    data class InserirAtualizarConsentimento(
        val message: String?,
        val receipt: String?,
    )

    data class ModalConsentimento(
        val inserirAtualizarConsentimento: InserirAtualizarConsentimento?,
    )
}
