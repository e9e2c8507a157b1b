/*
 * Defines an Apollo Kotlin query that fetches the promotions of one category by its id, plus
 * customer and category labels. The query text, operation id and name are fixed, and only the id
 * varies between instances. IdInputAdapter writes that id as a variable.
 * PromotionsClubFieldAdapter reads the response into the nested Data, CategoryPromotionsRoot,
 * CategoryPromotions and Promotion classes.
 */
package app.resources
import app.graphql.adapter.IdInputAdapter
import app.graphql.adapter.PromotionsClubFieldAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter

import java.io.IOException

/**
 * The id is sent as the non-null String variable $id, and because this is a data class, queries
 * with equal ids are equal.
 */
data class CategoryPromotionQuery(val id : String): Query<CategoryPromotionQuery.Data> {
    // Operation document
    override fun document(): String {
        return CategoryPromotionQuery.document()
    }

    companion object {
        /**
         * The text sits on the companion so it can be read without building a query, and the
         * escaped dollar signs keep $id as literal text instead of Kotlin string interpolation.
         */
        fun document(): String {
            return "query CategoryPromotionQuery(\$id: String!) { ClaroClube { promocoesDaCategoria(input: { id: \$id } ) { promotions { id name description shortDescription needVoucher typeId typeDescription isSoldOut daysGracePeriod enabled redemptionTypeId redemptionTypeDescription partnerName permissionSegment priority token status important requestAddress agreementFile presentationStartDatetime redemptionStartDatetime redemptionEndDatetime agreementImageFile deliveryType offerKind configurationParameters { key value isValidated } } customerName customerFirstName categoryDescription } } }"
        }
    }

    // Operation id
    override fun id(): String {
        // This is the same for every instance, since the id variable does not change it.
        return "f241e053aaf75d2aa9a654fcc044fed2a9e3bf5bf43c31d102b3f7acb2f58769"
    }

    override fun name(): String {
        return "CategoryPromotionQuery"
    }

    // Response adapter
    override fun adapter(): Adapter<Data> = PromotionsClubFieldAdapter.obj()

    /**
     * The root is described as a data field of type Query, with no child selections attached here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    // Writes the operation variables
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query is passed so the adapter can read id from it.
        IdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val club: CategoryPromotionsRoot?,
    ) : Query.Data

    /**
     * The document selects the category promotions under the club root, but the property names
     * here differ from those response keys, so only the adapter links them.
     */
    data class CategoryPromotionsRoot(
        val categoryPromotions: CategoryPromotions?,
    )

    /**
     * This is one entry of a promotion's configurationParameters, and it is nullable throughout,
     * as are the list and its items.
     */
    data class ConfigurationParameter(
        val key: String?,
        val value: String?,
        val isValidated: Boolean?,
    )

    data class CategoryPromotions(
            val promotions: List<Promotion?>?,
            val customerName: String?,
            val customerFirstName: String?,
            val categoryDescription: String?
    )

    /**
     * Each property matches one field of the promotion selection and is nullable, so a missing
     * value becomes null, and the date-time fields stay unparsed strings.
     */
    data class Promotion(
            val id: Int?,
            val name: String?,
            val description: String?,
            val shortDescription: String?,
            val needVoucher: Boolean?,
            val typeId: Int?,
            val typeDescription: String?,
            val isSoldOut: Boolean?,
            val daysGracePeriod: Int?,
            val enabled: Boolean?,
            val redemptionTypeId: Int?,
            val redemptionTypeDescription: String?,
            val partnerName: String?,
            val permissionSegment: String?,
            val priority: Int?,
            val token: String?,
            val status: String?,
            val important: String?,
            val requestAddress: Boolean?,
            val agreementFile: String?,
            val presentationStartDatetime: String?,
            val redemptionStartDatetime: String?,
            val redemptionEndDatetime: String?,
            val agreementImageFile: String?,
            val deliveryType: String?,
            val offerKind: String?,
            val configurationParameters: List<ConfigurationParameter?>?
    )
}
