package app.resources

import adapter.CategoryPromotionDataAdapter
import app.graphql.adapter.IdInputAdapter
import i8.b_2
import i8.d_2
import i8.j_2
import i8.x_2
import java.io.IOException
import m8.g_2

/**
 * id fills the non-null $id: String! variable, and the whole instance is handed to IdInputAdapter
 * to write it.
 */
data class CategoryPromotionQuery(val id : String): x_2<CategoryPromotionQuery.Data> {
    // Operation document
    override fun d(): String {
        return CategoryPromotionQuery.document()
    }

    companion object {
        fun document(): String {
            // The backslash keeps \$id out of Kotlin string templating, so the server receives the
            // $id variable. The promotions selection lists the same fields in the same order as
            // the Promotion properties, so a field added here needs a matching property.
            return "query CategoryPromotionQuery(\$id: String!) { ClaroClube { promocoesDaCategoria(input: { id: \$id } ) { promotions { id name description shortDescription needVoucher typeId typeDescription isSoldOut daysGracePeriod enabled redemptionTypeId redemptionTypeDescription partnerName permissionSegment priority token status important requestAddress agreementFile presentationStartDatetime redemptionStartDatetime redemptionEndDatetime agreementImageFile deliveryType offerKind configurationParameters { key value isValidated } } customerName customerFirstName categoryDescription } } }"
        }
    }

    // Operation id
    override fun c(): String {
        return "f241e053aaf75d2aa9a654fcc044fed2a9e3bf5bf43c31d102b3f7acb2f58769"
    }

    override fun name(): String {
        return "CategoryPromotionQuery"
    }

    // Response adapter
    override fun b(): b_2<CategoryPromotionQuery.Data> {
        return d_2.d(CategoryPromotionDataAdapter)
    }

    // Writes the operation variables
    @Throws(IOException::class)
    override fun a(writer: g_2, customScalarAdapters: j_2) {
        IdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val ClaroClube: ClaroClube?) : x_2.a_2

    data class ClaroClube(val promocoesDaCategoria: PromocoesDaCategoria?)

    /**
     * Both the list and its entries are nullable, so a missing list, a null entry and an empty
     * list are three distinct cases.
     */
    data class PromocoesDaCategoria(
            val promotions: List<Promotion?>?,
            val customerName: String?,
            val customerFirstName: String?,
            val categoryDescription: String?
    )

    /**
     * Every property is nullable, so a field the server omits or sends as null becomes null
     * instead of failing the model. The datetime fields stay unparsed strings.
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

    data class ConfigurationParameter(
            val key: String?,
            val value: String?,
            val isValidated: Boolean?
    )
}
