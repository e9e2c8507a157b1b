package app.resources

import app.consent.ClientDetailsInput
import app.graphql.adapter.DeliveryRescueMutationDataAdapter
import app.graphql.adapter.DeliveryRescueMutationVariablesAdapter
import i8.b_2
import i8.d
import i8.j_2
import i8.s_2
import i8.v_2
import java.io.IOException
import m8.g_2

/**
 * As a data class, equals and hashCode compare all six inputs, including both tokens and the
 * client details.
 */
data class DeliveryRescueMutation(
    val clientDetails: ClientDetailsInput,
    val promotionItemId: String,
    val amount: String,
    val token: String,
    val customerAccountId: String,
    val credentialToken: String
) : s_2<DeliveryRescueMutation.Data> {

    data class Data(
        val loyaltyProgram: LoyaltyProgram?
    ) : v_2.a_2

    data class ResgatarDelivery(
        val email: String?,
        val protocolo: String?,
        val daysGracePeriod: String?,
        val redemptionId: String?,
        val needVoucher: String?,
        val vouchers: List<String>?,
        val message: String?,
        val confirmation: Confirmation?,
        val steps: List<Step>?
    )

    data class Confirmation(
        val title: String?,
        val extraMessage: String?
    )

    data class Step(
        val description: String?,
        val order: String?
    )

    data class LoyaltyProgram(
        val ResgatarDelivery: ResgatarDelivery?
    )

    override fun b(): b_2<Data> {
        return DeliveryRescueMutationDataAdapter.d()
    }

    override fun d(): String {
        return operationDocument
    }

    @Throws(IOException::class)
    override fun a(writer: g_2, customScalarAdapters: j_2) {
        DeliveryRescueMutationVariablesAdapter.a(writer, customScalarAdapters, this)
    }

    /**
     * Returns the same constant for every instance, whatever the variable values are.
     */
    override fun c(): String {
        return "e0ef8d0a854a2150d90f978605e9cb445762408e673589eebeb485843553253b"
    }

    override fun name(): String {
        // Matches the operation name declared in operationDocument.
        return "DeliveryRescueMutation"
    }

    companion object {
        /**
         * The \$ escapes stop Kotlin string templates, so the GraphQL variable names reach the
         * server literally. The token property is sent as the promotionToken argument, not as
         * token.
         */
        val operationDocument: String
            get() = "mutation DeliveryRescueMutation(\$clientDetails: ClientDetailsInput!, \$promotionItemId: String!, \$amount: String!, \$token: String!, \$customerAccountId: String!, \$credentialToken: String!) { ClaroClube { ResgatarDelivery(clientDetails: \$clientDetails, promotionItemId: \$promotionItemId, amount: \$amount, promotionToken: \$token, customerAccountId: \$customerAccountId, credentialToken: \$credentialToken) { email protocolo daysGracePeriod redemptionId needVoucher vouchers message confirmation { title extraMessage } steps { description order } } } }"
    }

}
