package app.resources

import app.graphql.adapter.ClubeEventInputAdapter
import app.graphql.adapter.ClubeFieldAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * The property id is the event argument. It is unrelated to id(), which returns OPERATION_ID.
 */
public class SaveAnalyticsDataMutation(
  public val event: String,
  public val id: String,
) : Mutation<SaveAnalyticsDataMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      ClubeEventInputAdapter.toJson(writer,
      customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = ClubeFieldAdapter.Data.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveAnalyticsDataMutation) return false

    return event == other.event &&
        id == other.id
  }

  public override fun hashCode(): Int {
    // Uses the same fields as equals, folded as event.hashCode()*31 + id.hashCode().
    var result = event.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  public override fun toString(): String = "SaveAnalyticsDataQueryMutation(event=$event, id=$id)"

  public data class Data(
    public val ClaroClube: ClaroClube?,
  ) : Mutation.Data

  /**
   * SaveAnalyticsData is selected as a scalar, so the response is a single nullable String rather
   * than an object.
   */
  public data class ClaroClube(
    public val SaveAnalyticsData: String?,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "mutation SaveAnalyticsDataQuery(${'$'}event: String!, ${'$'}id: String!) { ClaroClube { SaveAnalyticsData(event: ${'$'}event, id: ${'$'}id) } }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT, not the class name. Keep the two in
     * step.
     */
    public val OPERATION_NAME: String = "SaveAnalyticsDataQuery"

    public val OPERATION_ID: String =
        "7048382fc5a5339734e385807bec1772dd85ded97b1be3cee0f4bda6ac710870"
  }
}
