/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that sends a PreferenceInput and gets
 * back consent purposes, each with agreements and selectable options. The runtime calls
 * serializeVariables to write the input through ConsentModalMutationAdapter and sends document()
 * or the constant id(). It then parses the reply with adapter(), whose ConsentModalDataAdapter
 * builds the nested data classes. Those classes nest ConsentModalData, ConsentModal,
 * ConsentPurposes, ConsentPurpose, ConsentAgreement and ConsentOption, following the selection set
 * in queryText, and every level is nullable.
 */
package app.resources
import app.graphql.adapter.ConsentModalDataAdapter
import app.graphql.adapter.ConsentModalMutationAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.PreferenceInput
import java.io.IOException

data class ConsultarModalConsentimentoMutation(val input: PreferenceInput) : Mutation<ConsultarModalConsentimentoMutation.ConsentModalData> {
    /**
     * Writes the input variable as JSON, and an IOException from the writer propagates to the
     * caller.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        ConsentModalMutationAdapter.toJson(writer, customScalarAdapters, this)

    // Object adapter for the response, not buffered
    override fun adapter(): Adapter<ConsentModalData> = ConsentModalDataAdapter.obj()

    /**
     * The root field is named data on the Mutation type and is where the runtime starts walking
     * the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Mutation").build()
    ).build()

    override fun document(): String = ConsentModalOperation.queryText()
    /**
     * The identifier is a fixed string rather than one computed from queryText, so editing the
     * query text does not change it.
     */
    override fun id(): String = "0d379a612d6643a39bbaceed97478e2d82ee74650513e52594a69500e73f5e6d"
    override fun name(): String = "ConsultarModalConsentimentoMutation"

    companion object ConsentModalOperation {
        /**
         * The escaped dollar signs keep $input as a GraphQL variable instead of Kotlin string
         * interpolation, and the selection set has to match the data classes below.
         */
        fun queryText(): String = "mutation ConsultarModalConsentimentoMutation(\$input: ConsultarConsentimentoInput!) { modalConsentimento { consultarConsentimento(input: \$input) { purposes { defaultConsentStatus description id label status agreements { description displayAs id name options { id label checked } } required selectionType } } } }"
    }

    /**
     * Every field is nullable, including the entries inside agreements, so callers must handle
     * null at each level.
     */
    data class ConsentPurpose(
        val defaultConsentStatus: String?,
        val description: String?,
        val id: String?,
        val label: String?,
        val status: String?,
        val agreements: List<ConsentAgreement?>?,
        val required: String?,
        val selectionType: String?,
    )

    data class ConsentAgreement(
        val description: String?,
        val displayAs: String?,
        val id: String?,
        val name: String?,
        val options: List<ConsentOption?>?,
    )

    data class ConsentModal(
        val consultarConsentimento: ConsentPurposes?,
    )

    data class ConsentModalData(
        val modalConsentimento: ConsentModal?,
    ) : Mutation.Data

    data class ConsentPurposes(
        val purposes: List<ConsentPurpose?>?,
    )

    data class ConsentOption(
        val id: String?,
        val label: String?,
        val checked: String?,
    )
}
