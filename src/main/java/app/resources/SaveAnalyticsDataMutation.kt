/*
 * Describes a GraphQL mutation that records an analytics event string against an id.
 * ClubEventInputAdapter writes the two variables and ClubFieldAdapter reads the reply into
 * SaveAnalyticsDataData. The selection has no sub-fields, so the server's answer for
 * SaveAnalyticsData is held as a plain nullable String. Equality and hashing use event and id
 * only.
 */
package app.resources
import app.graphql.adapter.ClubEventInputAdapter
import app.graphql.adapter.ClubFieldAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

public class SaveAnalyticsDataMutation(
  public val event: String,
  public val id: String,
) : Mutation<SaveAnalyticsDataMutation.SaveAnalyticsDataData> {
  /**
   * The property id and this id() method are separate: the property is the analytics id sent as a
   * variable, while id() returns the fixed OPERATION_ID.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      ClubEventInputAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<SaveAnalyticsDataData> = ClubFieldAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveAnalyticsDataMutation) return false

    return event == other.event &&
        id == other.id
  }

  /**
   * Folds event and then id with the multiplier 31, over the same fields that equals compares.
   */
  public override fun hashCode(): Int {
    var result = event.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  public override fun toString(): String = "SaveAnalyticsDataQueryMutation(event=$event, id=$id)"

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "mutation SaveAnalyticsDataQuery(${'$'}event: String!, ${'$'}id: String!) { ClaroClube { SaveAnalyticsData(event: ${'$'}event, id: ${'$'}id) } }"

    public val OPERATION_NAME: String = "SaveAnalyticsDataQuery"

    public val OPERATION_ID: String =
        "7048382fc5a5339734e385807bec1772dd85ded97b1be3cee0f4bda6ac710870"
  }

    /**
     * Holds the mutation's scalar reply, or null when the server omits it.
     */
    data class SaveAnalyticsDataClub(
        val saveAnalyticsData: String?,
    )

    data class SaveAnalyticsDataData(
        val club: SaveAnalyticsDataClub?,
    ) : Mutation.Data
}
