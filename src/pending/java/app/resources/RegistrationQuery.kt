package app.resources

import app.graphql.adapter.ClubeCadastroAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Carries no variables, so every instance describes the same request.
 */
public class RegistrationQuery : Query<RegistrationQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> = ClubeCadastroAdapter.Data.obj()

  /**
   * Equality is by class alone, so any two instances are equal. hashCode uses the class hash to
   * stay consistent with that.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val ClaroClube: ClaroClube?,
  ) : Query.Data

  public data class ClaroClube(
    public val cadastro: Cadastro?,
  )

  /**
   * Every field is nullable, and so are list elements. Callers must handle absence at each level;
   * for example, categories may be null, empty, or hold null entries.
   */
  public data class Cadastro(
    public val level: String?,
    public val category: String?,
    public val situation: String?,
    public val segments: String?,
    public val balancePoints: BalancePoints?,
    public val title: String?,
    public val isEligible: Boolean?,
    public val claroClub: Boolean?,
    public val expirationPoints: List<ExpirationPoint?>?,
    public val categories: List<Category?>?,
    public val missingProducts: List<String?>?,
  )

  public data class BalancePoints(
    public val available: Int?,
  )

  /**
   * month and year are separate ints, and nothing here checks their range.
   */
  public data class ExpirationPoint(
    public val month: Int?,
    public val points: Int?,
    public val year: Int?,
  )

  public data class Category(
    public val level: Int?,
    public val categorie: String?,
    public val benefits: List<Benefit?>?,
  )

  public data class Benefit(
    public val description: String?,
    public val icon: String?,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "query Registration { ClaroClube { cadastro { level category situation segments balancePoints { available } title isEligible claroClub expirationPoints { month points year } categories { level categorie benefits { description icon } } missingProducts } } }"

    public val OPERATION_NAME: String = "Registration"

    public val OPERATION_ID: String =
        "4ff575ca89d95cef52b77b22caf5c452609743f5a934781e1cf35a069dcf39f6"
  }
}
