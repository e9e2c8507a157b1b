package app.resources

import app.consent.PreferenceInput
import app.graphql.adapter.ConsentModalAdapter2
import app.graphql.adapter.ConsentModalMutationAdapter
import i8.b_2
import i8.d_2
import i8.j_2
import i8.s_2
import i8.v_2
import java.io.IOException
import m8.g_2

/**
 * The nested classes mirror the selection set in queryText field by field, so a field renamed,
 * added or removed in one place must change in the other too.
 */
data class ConsultarModalConsentimentoMutation(val input: PreferenceInput) : s_2<ConsultarModalConsentimentoMutation.Data> {
    @Throws(IOException::class)
    override fun a(writer: g_2, customScalarAdapters: j_2) =
        ConsentModalMutationAdapter.serializeVariables(writer, customScalarAdapters, this)

    // Object adapter for the response, not buffered
    override fun b(): b_2<Data> = d_2.d(ConsentModalAdapter2, false, 1, null)

    override fun d(): String = ConsentModalOperation.queryText()
    override fun c(): String = "0d379a612d6643a39bbaceed97478e2d82ee74650513e52594a69500e73f5e6d"
    override fun name(): String = "ConsultarModalConsentimentoMutation"

    data class ConsultarConsentimento(
        val purposes: List<Purpose>?,
    )

    data class Agreement(
        val description: String?,
        val displayAs: String?,
        val id: String?,
        val name: String?,
        val options: List<Option>?,
    )

    data class Option(
        val id: String?,
        val label: String?,
        val checked: String?,
    )

    /**
     * Every field is nullable, and required and checked are typed as String, not Boolean.
     */
    data class Purpose(
        val defaultConsentStatus: String?,
        val description: String?,
        val id: String?,
        val label: String?,
        val status: String?,
        val agreements: List<Agreement>?,
        val required: String?,
        val selectionType: String?,
    )

    data class ModalConsentimento(
        val consultarConsentimento: ConsultarConsentimento?,
    )

    data class Data(
        val modalConsentimento: ModalConsentimento?,
    ) : v_2.a_2

    companion object ConsentModalOperation {
        /**
         * $input is declared non-null (ConsultarConsentimentoInput!), so input must always be
         * sent; it is passed only to consultarConsentimento.
         */
        fun queryText(): String = "mutation ConsultarModalConsentimentoMutation(\$input: ConsultarConsentimentoInput!) { modalConsentimento { consultarConsentimento(input: \$input) { purposes { defaultConsentStatus description id label status agreements { description displayAs id name options { id label checked } } required selectionType } } } }"
    }
}
