/*
 * Defines a GraphQL query that fetches a club's promotions for one client-category token, along
 * with the nested data classes its response is read into. The Apollo runtime writes the token
 * through serializeVariables, sends the constant document, and parses the reply with
 * ProductPromotionQueryDataAdapter into Data. Results nest as Data, then Club, then
 * ProdutosDaPromocao, then a list of Promotion, each with configuration parameters, items and
 * steps. Every property and every list element is nullable, so callers must handle absence at each
 * level.
 */
package app.resources
import app.graphql.adapter.ProductPromotionQueryDataAdapter
import app.graphql.adapter.TokenInputAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.OfferPermission
import app.consent.OfferRedemptionType
import app.consent.OfferStatus
import app.consent.OfferType

/**
 * As a data class, equality and hashing depend only on token, so two queries built with the same
 * token compare equal.
 */
data class ProductPromotionQuery(val token: String): Query<ProductPromotionQuery.Data> {

    /**
     * The adapter receives the whole query object, and the document declares one required
     * variable, $token of type String!, so the adapter must write exactly that variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        TokenInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the adapter so that it reads a JSON object into Data; nullability only begins at
     * the properties inside Data.
     */
    override fun adapter(): Adapter<Data> = ProductPromotionQueryDataAdapter.obj()

    /**
     * Describes the response root as an object of type Query under the field name data; no
     * subfields are listed here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    /**
     * The document is one constant shared by every instance. Only the variables serialized in serializeVariables()
     * differ between calls.
     */
    override fun document(): String = QueryDocument.document

    override fun id(): String = "e1b0448aa0cc3609eca08fedb48af8ad4c8d9ee93515344f9c538a02543ca7d9"

    override fun name(): String = "ProductPromotionQuery"

    companion object QueryDocument {
        /**
         * The dollar signs are escaped so that Kotlin does not treat $token as string
         * interpolation. Selection names mirror the data class properties below; for example,
         * redemption { isLimitExceeded ... } matches Redemption. Adding a field on one side only
         * leaves the query and the classes out of step.
         */
        val document: String = "query ProductPromotionQuery(\$token: String!) { ClaroClube { produtosDaPromocao(input: { tokenCategoriaCliente: \$token } ) { promotions { id name description shortDescription needVoucher typeId typeDescription isSoldOut daysGracePeriod enabled redemptionTypeId redemptionTypeDescription partnerName permissionSegment priority token status important requestAddress agreementFile presentationStartDatetime redemptionStartDatetime redemptionEndDatetime agreementImageFile deliveryType offerKind configurationParameters { key value isValidated } items { id description auctionMissingPoints logotype points order awardId isSoldOut isExpired stock status use2FA competing hasDependents youtubeCode presentationStartDatetime presentationEndDatetime alertMessage needVoucher fullDescription soccerMatch { eventDate principalLogo seatType stadiumMap stadiumName stadiumAddress tournament } redemption { isLimitExceeded minimumAmount maximumAmount startDatetime endDatetime } detail { message footerMessage } discountPoints discountPercent pointsWithoutDiscount categories { category level } permissionCategory } steps { id description logotype order } redirectButtonText linkRedirect } } } }"
    }

    /**
     * club is null when the response carries no club object.
     */
    data class Data(
        val club: Club?,
    ) : Query.Data

    data class Detail(
        val message: String?,
        val footerMessage: String?,
    )

    data class Step(
        val id: Int?,
        val description: String?,
        val logotype: String?,
        val order: Int?,
    )

    /**
     * Both the list and each of its entries can be null, so an empty list and a missing list are
     * different cases.
     */
    data class ProdutosDaPromocao(
        val promotions: List<Promotion?>?,
    )

    data class SoccerMatch(
        val eventDate: String?,
        val principalLogo: String?,
        val seatType: String?,
        val stadiumMap: String?,
        val stadiumName: String?,
        val stadiumAddress: String?,
        val tournament: String?,
    )

    /**
     * typeDescription, redemptionTypeDescription, permissionSegment and status are typed as enums
     * rather than strings, so the adapter has to map the server's values onto those types. The
     * numeric typeId and redemptionTypeId are kept alongside them.
     */
    data class Promotion(
        val id: Int?,
        val name: String?,
        val description: String?,
        val shortDescription: String?,
        val needVoucher: Boolean?,
        val typeId: Int?,
        val typeDescription: OfferType?,
        val isSoldOut: Boolean?,
        val daysGracePeriod: Int?,
        val enabled: Boolean?,
        val redemptionTypeId: Int?,
        val redemptionTypeDescription: OfferRedemptionType?,
        val partnerName: String?,
        val permissionSegment: OfferPermission?,
        val priority: Int?,
        val token: String?,
        val status: OfferStatus?,
        val important: String?,
        val requestAddress: Boolean?,
        val agreementFile: String?,
        val presentationStartDatetime: String?,
        val redemptionStartDatetime: String?,
        val redemptionEndDatetime: String?,
        val agreementImageFile: String?,
        val deliveryType: String?,
        val offerKind: String?,
        val configurationParameters: List<ConfigurationParameter?>?,
        val items: List<Item?>?,
        val steps: List<Step?>?,
        val redirectButtonText: String?,
        val linkRedirect: String?,
    )

    /**
     * Holds an item's redemption limits as plain integers, with the time window as unparsed
     * strings.
     */
    data class Redemption(
        val isLimitExceeded: Boolean?,
        val minimumAmount: Int?,
        val maximumAmount: Int?,
        val startDatetime: String?,
        val endDatetime: String?,
    )

    /**
     * discountPoints, discountPercent and pointsWithoutDiscount are separate server values, and
     * nothing here derives one from another. The date-time fields stay as raw strings.
     */
    data class Item(
        val id: Int?,
        val description: String?,
        val auctionMissingPoints: Int?,
        val logotype: String?,
        val points: Int?,
        val order: Int?,
        val awardId: Int?,
        val isSoldOut: Boolean?,
        val isExpired: Boolean?,
        val stock: Int?,
        val status: String?,
        val use2FA: Boolean?,
        val competing: Boolean?,
        val hasDependents: Boolean?,
        val youtubeCode: String?,
        val presentationStartDatetime: String?,
        val presentationEndDatetime: String?,
        val alertMessage: String?,
        val needVoucher: Boolean?,
        val fullDescription: String?,
        val soccerMatch: SoccerMatch?,
        val redemption: Redemption?,
        val detail: Detail?,
        val discountPoints: Int?,
        val discountPercent: Int?,
        val pointsWithoutDiscount: Int?,
        val categories: List<Category?>?,
        val permissionCategory: String?,
    )

    /**
     * The property keeps the field name used in the query so that the two match.
     */
    data class Club(
        val produtosDaPromocao: ProdutosDaPromocao?,
    )

    data class Category(
        val category: String?,
        val level: Int?,
    )

    /**
     * Keys and values are both strings, and any conversion is left to the caller.
     */
    data class ConfigurationParameter(
        val key: String?,
        val value: String?,
        val isValidated: Boolean?,
    )
}
