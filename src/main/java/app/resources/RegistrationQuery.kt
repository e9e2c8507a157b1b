/*
 * Describes a GraphQL query with no variables that fetches a member's registration: level,
 * category, points balance, expiring points by month and year, category benefits and missing
 * products. Apollo sends the fixed document, writes no variables and parses the reply through
 * RegistrationDataAdapter into RegistrationData. The nested data classes mirror that shape one
 * level per selection. Every field and list element is nullable, so a missing value arrives as
 * null instead of failing the parse. With nothing to vary, all instances are interchangeable.
 */
package app.resources
import app.graphql.adapter.RegistrationDataAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class RegistrationQuery : Query<RegistrationQuery.RegistrationData> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written to the writer.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun adapter(): Adapter<RegistrationData> = RegistrationDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Query").build()
  ).build()

  /**
   * Equality goes by class only: any two RegistrationQuery instances are equal, since they carry
   * no state.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Agrees with equals, because every instance returns the same class hash.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "query Registration { ClaroClube { cadastro { level category situation segments balancePoints { available } title isEligible claroClub expirationPoints { month points year } categories { level categorie benefits { description icon } } missingProducts } } }"

    public val OPERATION_NAME: String = "Registration"

    public val OPERATION_ID: String =
        "4ff575ca89d95cef52b77b22caf5c452609743f5a934781e1cf35a069dcf39f6"
  }

    /**
     * One entry of the expirationPoints list; month, points and year may each be null on their
     * own.
     */
    data class RegistrationExpirationPoint(
        val month: Int?,
        val points: Int?,
        val year: Int?,
    )

    data class RegistrationClub(
        val cadastro: RegistrationCadastro?,
    )

    data class RegistrationData(
        val club: RegistrationClub?,
    ) : Query.Data

    data class RegistrationCategory(
        val level: Int?,
        val categorie: String?,
        val benefits: List<RegistrationBenefit?>?,
    )

    data class RegistrationBenefit(
        val description: String?,
        val icon: String?,
    )

    data class RegistrationBalancePoints(
        val available: Int?,
    )

    data class RegistrationCadastro(
        val level: String?,
        val category: String?,
        val situation: String?,
        val segments: String?,
        val balancePoints: RegistrationBalancePoints?,
        val title: String?,
        val isEligible: Boolean?,
        val loyaltyClub: Boolean?,
        val expirationPoints: List<RegistrationExpirationPoint?>?,
        val categories: List<RegistrationCategory?>?,
        val missingProducts: List<String?>?,
    )
}
