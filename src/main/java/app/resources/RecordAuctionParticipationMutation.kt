/*
 * Defines a GraphQL mutation that records a customer's participation in an auction for a promotion
 * item. The three constructor values become the operation's variables through
 * PromotionInputAdapter. document() and id() supply the operation text and its hash. The response
 * is read by AuctionParticipationDataAdapter into Data, which ends in one nullable boolean.
 */
package app.resources
import app.graphql.adapter.AuctionParticipationDataAdapter
import app.graphql.adapter.PromotionInputAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * As a data class, two instances are equal only when all three strings match.
 */
data class RecordAuctionParticipationMutation(
  val promotionId: String,
  val promotionItemId: String,
  val redemptionEndDatetime: String
) : Mutation<RecordAuctionParticipationMutation.Data> {
  /**
   * obj() wraps the adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AuctionParticipationDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun document(): String = document

  // Hash that identifies this operation's document on the server
  override fun id(): String =
      "8a81c951d54ac7f31f962c839ed201a9e9c4fbf1a85b5aeecb35e8d2a8ca82dc"

  override fun name(): String = "RecordAuctionParticipationMutation"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each variable must be written by PromotionInputAdapter from this instance, because the
    // method itself writes nothing.
    PromotionInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * The getter builds the string on each access. ${'$'} yields a literal dollar sign, so
     * $promotionId reaches the server as a GraphQL variable and is not treated as a Kotlin
     * template.
     */
    val document: String
      get() = "mutation RecordAuctionParticipationMutation(${'$'}promotionId: String!, ${'$'}promotionItemId: String!, ${'$'}redemptionEndDatetime: String!) { ClaroClube { RecordAuctionParticipation(promotionId: ${'$'}promotionId, promotionItemId: ${'$'}promotionItemId, redemptionEndDatetime: ${'$'}redemptionEndDatetime) } }"
  }

    data class Data(
        val club: Club?,
    ) : Mutation.Data

    /**
     * A null recordAuctionParticipation gives no success or failure value, so callers must handle
     * it apart from false.
     */
    data class Club(
        val recordAuctionParticipation: Boolean?,
    )
}
