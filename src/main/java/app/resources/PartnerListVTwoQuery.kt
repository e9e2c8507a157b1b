/*
 * Defines a GraphQL query, built on the Apollo API, that fetches partner categories with their
 * partners, regional entries, rewards and branch details. The query takes no variables, so every
 * call sends the same fixed document from the companion object under OPERATION_ID and
 * OPERATION_NAME. PartnerListDataAdapter reads the JSON response into the nested Data classes,
 * which follow the nesting of the query's selection set.
 */
package app.resources
import app.graphql.adapter.PartnerListDataAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

class PartnerListVTwoQuery : Query<PartnerListVTwoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the filter values are written into QUERY_DOCUMENT itself, so
   * callers cannot change them.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  /**
   * obj() wraps the adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PartnerListDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Query").build()
  ).build()

  /**
   * The query holds no state, so any two instances of this class count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || other::class != this::class) return false
    return true
  }

  /**
   * Hashing only the class keeps hashCode consistent with equals, since all instances are equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "932b88dc17545bb62110a0a0d88ffdedae4c4c1d5cc869513e401f61c6da543a"

    const val OPERATION_NAME: String = "PartnerListVTwoQuery"

    // The filters are fixed at tipoPessoa "PF", page 1 and limit 100, so only the first page of at
    // most 100 entries is ever requested.
    val QUERY_DOCUMENT: String
      get() =
        "query PartnerListVTwoQuery { ClaroClube { listarParceiros(input: { tipoPessoa: \"PF\" page: 1 limit: 100 } ) { categoryName logo partners { id name personType siteUrl logoUrl logoHome regionals { id name state rewards { id description status beginDate endDate } partnerBranches { id name telephoneNumber address { street city state } rewards { id description status beginDate endDate } } } } } } }"
  }

    data class Partner(
        val name: String?,
        val siteUrl: String?,
        val logoUrl: String?,
        val personType: String?,
        val id: String?,
        val logoHome: String?,
        val regionals: List<Regional?>?,
    )

    data class Reward(
        val id: String?,
        val description: String?,
        val status: String?,
        val beginDate: Any?,
        val endDate: String?,
    )

    /**
     * Every field and list element down the tree is nullable, so readers must null-check at each
     * level.
     */
    data class Data(
        val club: Club?,
    ) : Query.Data

    data class PartnerBranch(
        val id: String?,
        val name: String?,
        val telephoneNumber: String?,
        val address: Address?,
        val rewards: List<BranchReward?>?,
    )

    data class PartnerCategory(
        val categoryName: String?,
        val logo: String?,
        val partners: List<Partner?>?,
    )

    data class BranchReward(
        val id: String?,
        val description: String?,
        val status: String?,
        val beginDate: Any?,
        val endDate: String?,
    )

    data class Address(
        val street: String?,
        val city: String?,
        val state: String?,
    )

    /**
     * Rewards appear both directly on a regional and under each branch, as separate Reward and
     * BranchReward types with the same fields.
     */
    data class Regional(
        val id: String?,
        val name: String?,
        val state: String?,
        val rewards: List<Reward?>?,
        val partnerBranches: List<PartnerBranch?>?,
    )

    data class Club(
        val listarParceiros: List<PartnerCategory?>?,
    )
}
