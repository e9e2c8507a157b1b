/*
 * Converts outage records into domain OutageStatus values. Three lookup methods turn the nullable
 * product, outage-type and popup strings into enums, each with a fallback for null or unknown
 * text. toOutageStatus combines those results with copied fields, and map applies that conversion
 * to a whole list in order.
 */
package app.mapper

import app.domain.HelpProductType
import br.com.quaroro.netapp.data.model.OutageStatusData
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.domain.model.PopUpFeedOptions
import br.com.quaroro.netapp.domain.model.ProductStatus

open class OutageStatusMapper: MapperBase() {

    companion object

    /**
     * A null or unlisted product yields OTHER, the same result as "NOW".
     */
    fun toProductType(product: String?): HelpProductType = when(product) {
        "TV" -> HelpProductType.TV
        "TVVAS" -> HelpProductType.TV_VAS
        "INTERNET" -> HelpProductType.INTERNET
        "FONE" -> HelpProductType.PHONE
        "NOW" -> HelpProductType.OTHER
        else -> HelpProductType.OTHER
    }

    /**
     * Matching is exact and case-sensitive on accented text, so "INTERMITENCIA" without the
     * accent, null or any unlisted value is treated as DOWN.
     */
    fun toProductStatus(status: String?): ProductStatus = when(status) {
        "OK" -> ProductStatus.OK
        "INFORMATIVO" -> ProductStatus.INFORMATIVE
        "INTERMITÊNCIA" -> ProductStatus.UNSTABLE
        "DEGRADAÇÃO" -> ProductStatus.UNSTABLE
        "EM ANÁLISE" -> ProductStatus.INFORMATIVE
        "SEM SINAL" -> ProductStatus.DOWN
        else -> {
            ProductStatus.DOWN
        }
    }

    /**
     * A null or unknown option hides the popup by mapping to NOT_SHOW.
     */
    fun toPopUpFeedOption(option: String?): PopUpFeedOptions = when(option) {
        "SHOW" -> PopUpFeedOptions.SHOW
        "SHOW_INFORMATION" -> PopUpFeedOptions.SHOW_INFORMATION
        "NOT_SHOW" -> PopUpFeedOptions.NOT_SHOW
        else -> PopUpFeedOptions.NOT_SHOW
    }

    /**
     * Field names do not line up one to one: default takes defaultMessage, defaultMessage takes
     * symptomText, and defaultTitle takes symptomDescription.
     */
    open fun toOutageStatus(outageStatusData: OutageStatusData) = (OutageStatus(
        outageProducts = toProductType(outageStatusData.product),
        default = outageStatusData.defaultMessage,
        defaultMessage = outageStatusData.symptomText,
        defaultStatus = toProductStatus(outageStatusData.outageType),
        defaultTitle = outageStatusData.symptomDescription,
        enableWorkflow = outageStatusData.enableWorkflow,
        phoneNumber = outageStatusData.phoneNumber,
        showPopupFeed = toPopUpFeedOption(outageStatusData.showPopupFeed),
        ticket = outageStatusData.ticket,
        showTimelineOutageMdu = outageStatusData.showTimelineOutageMdu,
        outageMduCode = outageStatusData.outageMduCode
    ))

    /**
     * Builds a new mutable list and appends one converted item per input, keeping input order, so
     * an empty input gives an empty list; the inner map is used only for its side effect of adding
     * to outages.
     */
    open fun map(outageStatusDataList: List<OutageStatusData>): List<OutageStatus> = mutableListOf<OutageStatus>().also { outages ->
        outageStatusDataList.map {
            outages.add(
                toOutageStatus(it)
            )
        }
    }
}
