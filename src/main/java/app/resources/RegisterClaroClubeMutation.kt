/*
 * Describes a GraphQL mutation that sends two boolean notification choices and gets back a
 * registration record. Apollo calls serializeVariables to write the two flags through
 * NotificationSettingsInputAdapter, sends the fixed document and parses the reply with
 * RegisterClubAdapter into Data. The document fixes the situacao and result arguments itself, so
 * only the two flags vary between instances. equals, hashCode and toString depend on those two
 * flags alone.
 */
package app.resources
import app.graphql.adapter.NotificationSettingsInputAdapter
import app.graphql.adapter.RegisterClubAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

public class RegisterClaroClubeMutation(
  public val sendSMSBalance: Boolean,
  public val sendPromotion: Boolean,
) : Mutation<RegisterClaroClubeMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      NotificationSettingsInputAdapter.toJson(writer,
      customScalarAdapters, this)

  /**
   * obj() wraps RegisterClubAdapter so that it reads a whole JSON object from the response into
   * Data.
   */
  override fun adapter(): Adapter<Data> = RegisterClubAdapter.obj()

  /**
   * The root field is named data and typed as the Mutation object, the point from which the
   * response is read.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterClaroClubeMutation) return false

    return sendSMSBalance == other.sendSMSBalance &&
        sendPromotion == other.sendPromotion
  }

  public override fun hashCode(): Int {
    // Each flag maps to 0 or 1, so the four combinations hash to distinct values: false/false
    // gives 0, false/true gives 1, true/false gives 31 and true/true gives 32.
    var result = if (sendSMSBalance) 1 else 0
    result = 31 * result + (if (sendPromotion) 1 else 0)
    return result
  }

  public override fun toString(): String = "RegisterClaroClubeMutation(sendSMSBalance=$sendSMSBalance, sendPromotion=$sendPromotion)"

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "mutation RegisterClaroClubeMutation(${'$'}sendSMSBalance: Boolean!, ${'$'}sendPromotion: Boolean!) { cadastrarClaroClube(enviarSaldoSMS: ${'$'}sendSMSBalance, enviarPromocao: ${'$'}sendPromotion, situacao: \"FECHADO\", result: \"ATENDIDO\") { cpf sendSMSBalance sendPromotion protocolo } }"

    public val OPERATION_NAME: String = "RegisterClaroClubeMutation"

    public val OPERATION_ID: String =
        "b9a0fc91bc5b08555aaaa94ac741056ef13d7687de33be6b3cadd7df63c6efe8"
  }

    data class ClubRegistration(
        val cpf: String?,
        val sendSMSBalance: Boolean,
        val sendPromotion: Boolean,
        val protocolo: String,
    )

    data class Data(
        val cadastrarClube: ClubRegistration?,
    ) : Mutation.Data
}
