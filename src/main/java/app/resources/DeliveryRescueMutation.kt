/*
 * Describes one GraphQL mutation for the Apollo runtime. The six constructor values become the
 * operation's variables, the fixed document string declares them, and the nested data classes
 * shape the expected reply. When the mutation is run, serializeVariables() hands this whole
 * instance to PaymentRequestAdapter to write the variables. adapter() supplies the parser that
 * builds Data from the response, and id() and name() give fixed identifiers for the operation.
 */
package app.resources
import app.graphql.adapter.DeliveryRescueDataAdapter
import app.graphql.adapter.PaymentRequestAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.ClientDetailsInput
import java.io.IOException

/**
 * Because this is a data class, two instances holding the same six values are equal, so equality
 * follows exactly the variables that get sent.
 */
data class DeliveryRescueMutation(
    val clientDetails: ClientDetailsInput,
    val promotionItemId: String,
    val amount: String,
    val token: String,
    val customerAccountId: String,
    val credentialToken: String
) : Mutation<DeliveryRescueMutation.Data> {

    override fun adapter(): Adapter<Data> = DeliveryRescueDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Mutation").build()
    ).build()

    override fun document(): String {
        return operationDocument
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writing is delegated wholesale to PaymentRequestAdapter, so the JSON keys it produces
        // have to match the $-names declared in operationDocument.
        PaymentRequestAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): String {
        return "e0ef8d0a854a2150d90f978605e9cb445762408e673589eebeb485843553253b"
    }

    override fun name(): String {
        return "DeliveryRescueMutation"
    }

    companion object {
        /**
         * The token property is sent as $token but passed to the server argument promotionToken.
         * All six variables are declared non-null with !, so each must carry a value.
         */
        val operationDocument: String
            get() = "mutation DeliveryRescueMutation(\$clientDetails: ClientDetailsInput!, \$promotionItemId: String!, \$amount: String!, \$token: String!, \$customerAccountId: String!, \$credentialToken: String!) { ClaroClube { ResgatarDelivery(clientDetails: \$clientDetails, promotionItemId: \$promotionItemId, amount: \$amount, promotionToken: \$token, customerAccountId: \$customerAccountId, credentialToken: \$credentialToken) { email protocolo daysGracePeriod redemptionId needVoucher vouchers message confirmation { title extraMessage } steps { description order } } } }"
    }

    data class Data(
        val club: Club?,
    ) : Mutation.Data

    data class Step(
        val description: String?,
        val order: String?,
    )

    /**
     * Every field is nullable and mirrors the selection set in the document one to one, including
     * the nested confirmation and steps objects.
     */
    data class ResgatarDelivery(
        val email: String?,
        val protocolo: String?,
        val daysGracePeriod: String?,
        val redemptionId: String?,
        val needVoucher: String?,
        val vouchers: List<String?>?,
        val message: String?,
        val confirmation: Confirmation?,
        val steps: List<Step?>?,
    )

    data class Confirmation(
        val title: String?,
        val extraMessage: String?,
    )

    data class Club(
        val resgatarDelivery: ResgatarDelivery?,
    )
}
