/*
 * Turns a promotion from a GraphQL-style query result into a flat list of serializable
 * PromotionItem values, one per item of the promotion, and answers two display questions about
 * each one: how many units can be redeemed and whether a discount shows. The companion's from
 * copies the fields of the promotion itself into every item and reads the rest from each item's
 * own redemption, detail and category data. Every missing value falls back to null, zero, an empty
 * string or -1. Only the redemption start date is reformatted, through the private getDateString
 * helper.
 */
package br.com.quaroro.netapp.data.model

import app.resources.ProductPromotionQuery
import app.util2.DateHelper
import java.io.Serializable

/**
 * Every property has a default, so PromotionItem() with no arguments is valid. The defaults match
 * the fallbacks used in from: 0 for counts and points, -1 for level when there is no category.
 */
data class PromotionItem(val title: String? = null,
                         val decoderName: String? = null,
                         val type: PromotionType? = null,
                         var status: PromotionStatus? = null,
                         val redeemStartDate: String? = null,
                         val redeemEndDate: String? = null,
                         val regulationPdfUrl: String? = null,
                         val specialTermsPdfUrl: String? = null,
                         val redemptionMaximumAmount: Int = 0,
                         val redemptionMinimumAmount: Int = 0,
                         val stock: Int = 0,
                         val token: String = "",
                         val points: Int = 0,
                         val image: String? = null,
                         val itemDescription: String? = null,
                         val shortDescription: String? = null,
                         val detailMessage: String? = null,
                         val howToUse: List<PromotionHowToUse>? = null,
                         val dateDaysGracePeriod: String = "",
                         val promotionId: Int = 0,
                         val promotionItemId: Int = 0,
                         val use2FA: Boolean = false,
                         val typeDescription: PromotionType? = null,
                         val minimumBid: Int = 0,
                         val competing: Boolean = false,
                         val auctionMissingPoints: Int = 0,
                         val discountPoints: Int = 0,
                         val discountPercent: Int = 0,
                         val detailFooterMessage: String? = null,
                         val startDateTime: String? = null,
                         val pointsWithoutDiscount: Int = 0,
                         val redirectButtonText: String? = null,
                         val linkRedirect: String? = null,
                         val category: String = "",
                         val level: Int = -1) : Serializable {

    // Limited by stock, by the affordable amount and by a hard cap of 30 units
    fun getMaximumCanAfford(pointsForRedeem: Int): Int {
        // Starts from the per-redemption maximum and then lowers it to the stock when the stock is
        // smaller or equal, which yields the smaller of the two.
        var max = redemptionMaximumAmount

        if (redemptionMaximumAmount >= stock) {
            max = stock
        }
        try {
            // When points is zero, the division is skipped and only the stock and the cap of 30
            // apply.
            if (points != 0) {
                val maximumCanAfford = pointsForRedeem / points
                if (max > 30) {
                    max = 30
                }
                // Example: maximum 50 and stock 40 give 40, which is capped to 30. With
                // pointsForRedeem 2500 and points 100, the affordable count is 25, so the result
                // is 25.
                return if (maximumCanAfford > max) max else maximumCanAfford
            }
        } catch (ex: ArithmeticException) {
            return 1
        }
        // Reached only when points is zero. Example: maximum 10 and stock 4 give 4, which is under
        // 30 and returned as is.
        return if (max > 30) 30 else max
    }

    // Both the percentage and the point discount must be positive; either one being zero hides the
    // discount.
    val showDiscount: Boolean
        get() = discountPercent > 0 && discountPoints > 0

    companion object {
        /**
         * inputDate is the timestamp layout of the source data, and putDate is the day/month form
         * used for redeemStartDate.
         */
        const val inputDate = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        const val putDate = "dd/MM"

        /**
         * A null date becomes an empty string before reformatting. Any exception thrown by the
         * reformat turns into null instead of propagating.
         */
        private fun getDateString(date: String?, dateFormat: String, newDateFormat: String): String? {
            return try {
                DateHelper.reformatDate(date.orEmpty(), dateFormat, newDateFormat)
            } catch (ex: Exception) {
                null
            }
        }

        /**
         * Returns an empty list when promotion or its items list is null. Otherwise the list holds
         * one entry per element, in source order.
         */
        fun from(promotion: ProductPromotionQuery.Promotion?, decoderName: String?): List<PromotionItem> {
            val items = ArrayList<PromotionItem>()
            val deliveryType = PromotionType.fromString(promotion?.deliveryType)
            val typeDescription = PromotionType.fromString(promotion?.typeDescription?.rawValue)
            val id = promotion?.id

            // Inside this block promotion is known to be non-null, so its fields are read
            // directly. An element it can still be null, and then it yields an item built mostly
            // from fallbacks.
            promotion?.items?.forEach {
                // Only the start date is converted to day/month. redeemEndDate and startDatetime
                // below keep the raw source text.
                val redeemStartDate = getDateString(it?.redemption?.startDatetime, inputDate, putDate)
                val title = it?.description
                val promotionStatus = PromotionStatus.from(it?.status)
                val redeemEndDate = it?.redemption?.endDatetime
                val startDatetime = it?.redemption?.startDatetime
                // The agreement files, descriptions, token, steps, grace period and redirect
                // fields come from the promotion, so every item in the list shares them.
                val regulationPdfUrl = promotion.agreementFile
                val specialTermsPdfUrl = promotion.agreementImageFile
                val maximumAmount = it?.redemption?.maximumAmount ?: 0
                val minimumAmount = it?.redemption?.minimumAmount ?: 0
                val stock = it?.stock ?: 0
                val points = it?.points ?: 0
                val logotype = it?.logotype
                val fullDescription = it?.fullDescription
                val shortDescription = promotion.shortDescription
                val message = it?.detail?.message
                val footerMessage = it?.detail?.footerMessage
                val daysGracePeriod = promotion.daysGracePeriod.toString()
                val token = promotion.token.orEmpty()
                val howToUse = promotion.steps?.filterNotNull()?.map { p -> PromotionHowToUse.from(p) }
                val missingPoints = it?.auctionMissingPoints ?: 0
                val promotionItemId = it?.id ?: 0
                val promotionId = id ?: 0
                val use2FA = it?.use2FA ?: false
                // The bid increment is read from the configuration entry whose key is
                // BID_INCREMENT. It is 0 when that entry or its value is absent.
                val minimumBid = promotion.configurationParameters?.find { p -> p?.key == "BID_INCREMENT" }?.value?.toInt() ?: 0
                val competing = it?.competing ?: false
                val discountPoints = it?.discountPoints ?: 0
                val discountPercent = it?.discountPercent ?: 0
                val redirectButtonText = promotion.redirectButtonText
                val linkRedirect = promotion.linkRedirect
                val pointsWithoutDiscount = it?.pointsWithoutDiscount ?: 0
                // Only the last category is used. Without any category, level stays -1 and the
                // category text is empty.
                val category = it?.categories?.lastOrNull()
                val level = category?.level ?: -1
                val categoryText = category?.category.orEmpty()

                // The arguments are positional and must follow the constructor order. Several
                // names differ from the property they fill: deliveryType fills type, logotype
                // fills image, fullDescription fills itemDescription, message fills detailMessage,
                // and missingPoints fills auctionMissingPoints.
                items.add(PromotionItem(title,
                        decoderName,
                        deliveryType,
                        promotionStatus,
                        redeemStartDate,
                        redeemEndDate,
                        regulationPdfUrl,
                        specialTermsPdfUrl,
                        maximumAmount,
                        minimumAmount,
                        stock,
                        token,
                        points,
                        logotype,
                        fullDescription,
                        shortDescription,
                        message,
                        howToUse,
                        daysGracePeriod,
                        promotionId,
                        promotionItemId,
                        use2FA,
                        typeDescription,
                        minimumBid,
                        competing,
                        missingPoints,
                        discountPoints,
                        discountPercent,
                        footerMessage,
                        startDatetime,
                        pointsWithoutDiscount,
                        redirectButtonText,
                        linkRedirect,
                        categoryText,
                        level))
            }

            // The list is newly built on each call, so changes to an item's status affect only
            // this result.
            return items
        }
    }
}
