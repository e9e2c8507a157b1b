package app.resources
import app.graphql.adapter.ClaroClubeFeaturedAdapter

import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class SelectedForYouQuery : Query<SelectedForYouQuery.SelectedForYouData> {
  /**
   * Equality depends only on the runtime class, because the query has no variables. Any two
   * instances are therefore equal, and a subclass instance is never equal to one of this class.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == SelectedForYouQuery::class
  }

  /**
   * Hashes the class object so that the hash stays consistent with equals, since all instances
   * compare equal.
   */
  override fun hashCode(): Int = SelectedForYouQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written here, so the writer passes through unchanged and the request carries no
   * variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables
  }

  /**
   * Turning the response into SelectedForYouData is left to ClaroClubeFeaturedAdapter, wrapped by
   * obj() so it is read and written as a JSON object.
   */
  override fun adapter(): Adapter<SelectedForYouData> = ClaroClubeFeaturedAdapter.obj()

  /**
   * Describes the root as a field named "data" of object type "Query", with no arguments or
   * sub-selections attached.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Query").build()
  ).build()

  companion object {
    // The selection set nests ClaroClube, then itensEmDestaque, then categorie, partner, promotion
    // and campaign. The data classes below follow the same nesting, so fields added here also need
    // a matching property and adapter support.
    val OPERATION_DOCUMENT: String =
        "query SelectedForYouQuery { ClaroClube { itensEmDestaque { logo title subTitle textButton urlRedirect categorie { id name } partner { benefits { description endDate id startDate status } id name urlLogoTypePartner urlSitePartner } promotion { agreementFile agreementImageFile configurationParameters { isValidated key value } daysGracePeriod deliveryType description enabled id important isSoldOut items name needVoucher offerKind partnerName permissionSegment presentationStartDatetime priority redemptionEndDatetime redemptionStartDatetime redemptionTypeDescription redemptionTypeId requestAddress shortDescription status steps { description id logotype order } token typeDescription typeId } campaign { id name urlCampaign } } } }"

    // Returned by id() and sent as the operation's identifier alongside the document.
    val OPERATION_ID: String =
        "c0d77ae773b791fc8b6c4fba818a46d696afffd739a91b412337e54870ef695d"

    // Returned by name() and matches the operation name written inside OPERATION_DOCUMENT.
    val OPERATION_NAME: String = "SelectedForYouQuery"
  }

    /**
     * Holds one entry of Promotion.steps. The order value is carried as received and is not used
     * for sorting here.
     */
    data class Step(
        val description: String?,
        val id: Int?,
        val logotype: String?,
        val order: Int?,
    )

    /**
     * Every property is nullable, so an absent field becomes null rather than failing
     * construction. Date-time fields stay as raw strings and are not parsed here.
     */
    data class Promotion(
        val agreementFile: String?,
        val agreementImageFile: String?,
        val configurationParameters: List<ConfigurationParameter?>?,
        val daysGracePeriod: Int?,
        val deliveryType: String?,
        val description: String?,
        val enabled: Boolean?,
        val id: Int?,
        val important: String?,
        val isSoldOut: Boolean?,
        val items: String?,
        val name: String?,
        val needVoucher: Boolean?,
        val offerKind: String?,
        val partnerName: String?,
        val permissionSegment: String?,
        val presentationStartDatetime: String?,
        val priority: Int?,
        val redemptionEndDatetime: String?,
        val redemptionStartDatetime: String?,
        val redemptionTypeDescription: String?,
        val redemptionTypeId: Int?,
        val requestAddress: Boolean?,
        val shortDescription: String?,
        val status: String?,
        val steps: List<Step?>?,
        val token: String?,
        val typeDescription: String?,
        val typeId: Int?,
    )

    data class Benefits(
        val description: String?,
        val endDate: String?,
        val id: Int?,
        val startDate: String?,
        val status: String?,
    )

    /**
     * Holds one element of itensEmDestaque. It groups display text and a redirect URL with the
     * optional category, partner, promotion and campaign objects.
     */
    data class FeaturedItem(
        val logo: String?,
        val title: String?,
        val subTitle: String?,
        val textButton: String?,
        val urlRedirect: String?,
        val categorie: Category?,
        val partner: Partner?,
        val promotion: Promotion?,
        val campaign: Campaign?,
    )

    /**
     * Both the list and each element may be null, so callers must handle null at both levels.
     */
    data class ClaroClubeData(
        val itensEmDestaque: List<FeaturedItem?>?,
    )

    /**
     * Acts as the Query.Data root that adapter() produces. A null claroClube means the response
     * carried no ClaroClube value.
     */
    data class SelectedForYouData(
        val claroClube: ClaroClubeData?,
    ) : Query.Data

    /**
     * benefits is a single object, not a list, matching the shape declared in the document.
     */
    data class Partner(
        val benefits: Benefits?,
        val id: Int?,
        val name: String?,
        val urlLogoTypePartner: String?,
        val urlSitePartner: String?,
    )

    /**
     * Holds one key/value entry of a promotion's configurationParameters, with the isValidated
     * flag carried as received.
     */
    data class ConfigurationParameter(
        val isValidated: Boolean?,
        val key: String?,
        val value: String?,
    )

    data class Category(
        val id: Int?,
        val name: String?,
      )

    data class Campaign(
        val id: Int?,
        val name: String?,
        val urlCampaign: String?,
      )
}
