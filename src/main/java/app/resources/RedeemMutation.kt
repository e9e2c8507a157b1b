/*
 * Defines the GraphQL mutation that redeems a promotion item and returns the redemption details.
 * The five constructor strings are written as variables by PromotionRedeemInputAdapter. The
 * response is read through the offer adapter into Data, then the Resgatar result with its
 * vouchers, QR codes, confirmation and steps.
 */
package app.resources
import app.graphql.adapter.ClaroClubeOfferAdapter
import app.graphql.adapter.PromotionRedeemInputAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * The token and credentialToken are kept in plain fields, so toString on this data class prints
 * them.
 */
data class RedeemMutation(
  val promotionItemId: String,
  val amount: String,
  val token: String,
  val customerAccountId: String,
  val credentialToken: String
) : Mutation<RedeemMutation.Data> {
    /**
     * obj() lets this adapter read the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = ClaroClubeOfferAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Mutation").build()
    ).build()

  override fun document(): String = document

  // Hash that identifies this operation's document on the server
  override fun id(): String =
      "b663c9249f95b77805523e72eb75f20209a0b96adcbbb018b6f0de981dc12df5"

  override fun name(): String = "RedeemMutation"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only PromotionRedeemInputAdapter writes the five variables from this instance.
    PromotionRedeemInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * Each ${'$'} yields a literal dollar sign, so the variables are not treated as Kotlin
     * templates.
     */
    val document: String
      get() = "mutation RedeemMutation(${'$'}promotionItemId: String!, ${'$'}amount: String!, ${'$'}token: String!, ${'$'}customerAccountId: String!, ${'$'}credentialToken: String!) { ClaroClube { Resgatar(promotionItemId: ${'$'}promotionItemId, amount: ${'$'}amount, token: ${'$'}token, customerAccountId: ${'$'}customerAccountId, credentialToken: ${'$'}credentialToken) { email protocolo daysGracePeriod redemptionId needVoucher vouchers message qrcodes qrcodeObjects { linkQrcode extension } confirmation { title extraMessage } steps { description order } } } }"
  }

    data class QrcodeObject(
        val linkQrcode: String?,
        val extension: String?,
    )

    /**
     * In this type order is a String. Sorting it as text puts "10" before "2".
     */
    data class Step(
        val description: String?,
        val order: String?,
    )

    data class Data(
        val claroClube: ClaroClube?,
    ) : Mutation.Data

    data class Confirmation(
        val title: String?,
        val extraMessage: String?,
    )

    /**
     * Every field is nullable. The list fields can be absent, empty or hold null entries, so
     * callers must check each case.
     */
    data class Resgatar(
        val email: String?,
        val protocol: String?,
        val daysGracePeriod: String?,
        val redemptionId: String?,
        val needVoucher: String?,
        val vouchers: List<String?>?,
        val message: String?,
        val qrcodes: List<String?>?,
        val qrcodeObjects: List<QrcodeObject?>?,
        val confirmation: Confirmation?,
        val steps: List<Step?>?,
    )

    /**
     * Resgatar keeps the name of the field in the operation text.
     */
    data class ClaroClube(
    val Resgatar: Resgatar?
  )
}
