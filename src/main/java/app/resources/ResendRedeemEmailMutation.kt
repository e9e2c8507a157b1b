/*
 * Describes a GraphQL mutation that asks the server to resend a redemption email for one
 * redemption id to a given address, with a token sent alongside. serializeVariables writes email,
 * redemptionId and token through RedemptionInputAdapter. ResendRedeemEmailDataAdapter parses the
 * reply into ResendRedeemEmailData, whose only payload is a nullable result string nested under
 * the club object. Equality, hashing and the text form all use the three constructor values.
 */
package app.resources
import app.graphql.adapter.RedemptionInputAdapter
import app.graphql.adapter.ResendRedeemEmailDataAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

public class ResendRedeemEmailMutation(
  public val email: String,
  public val redemptionId: Int,
  public val token: String,
) : Mutation<ResendRedeemEmailMutation.ResendRedeemEmailData> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      RedemptionInputAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<ResendRedeemEmailData> = ResendRedeemEmailDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  /**
   * Two mutations are equal only when all three variables match, so the same email and redemption
   * with a different token count as different operations.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResendRedeemEmailMutation) return false

    return email == other.email &&
        redemptionId == other.redemptionId &&
        token == other.token
  }

  public override fun hashCode(): Int {
    // Folds the three fields with the multiplier 31 in declaration order; changing that order
    // changes every hash value.
    var result = email.hashCode()
    result = 31 * result + redemptionId.hashCode()
    result = 31 * result + token.hashCode()
    return result
  }

  public override fun toString(): String = "ResendRedeemEmailMutation(email=$email, redemptionId=$redemptionId, token=$token)"

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "mutation ResendRedeemEmailMutation(${'$'}email: String!, ${'$'}redemptionId: Int!, ${'$'}token: String!) { ClaroClube { ReenviarEmailResgate(email: ${'$'}email, redemptionId: ${'$'}redemptionId, token: ${'$'}token) { result } } }"

    public val OPERATION_NAME: String = "ResendRedeemEmailMutation"

    public val OPERATION_ID: String =
        "bcf26100ae6e49df59de4245e39255ec694133f3d94079dec70912094850fa3c"
  }

    /**
     * Each level is nullable: a missing club object or a missing resend result yields null, not an
     * error.
     */
    data class ResendRedeemEmailClub(
        val reenviarEmailResgate: ResendRedeemEmailResult?,
    )

    data class ResendRedeemEmailData(
        val club: ResendRedeemEmailClub?,
    ) : Mutation.Data

    data class ResendRedeemEmailResult(
        val result: String?,
    )
}
