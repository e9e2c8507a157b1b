/*
 * Mutable, nullable outage record for one help product, passed around as Serializable; the
 * companion builds two preset instances that differ only in product and status.
 */
package br.com.quaroro.netapp.domain.model

import app.domain.HelpProductType
import java.io.Serializable

class OutageStatus(
    var outageProducts: HelpProductType?,
    var default: Boolean?,
    var defaultMessage: String?,
    var defaultStatus: ProductStatus?,
    var defaultTitle: String?,
    var enableWorkflow: Boolean?,
    var phoneNumber: String?,
    var showPopupFeed: PopUpFeedOptions?,
    var ticket: String?,
    var showTimelineOutageMdu: Boolean?,
    var outageMduCode: String?,

) : Serializable {

    companion object {
        /**
         * No-outage preset: product OTHER, status OK, every flag false, every string empty, popup
         * NOT_SHOW.
         */
        fun createEmpty() = OutageStatus(
            HelpProductType.OTHER,
            false,
            "",
            ProductStatus.OK,
            "",
            false,
            "",
            PopUpFeedOptions.NOT_SHOW,
            "",
            false,
            ""
        )

        /**
         * Same as createEmpty, but keeps the given product and sets REQUEST_ERROR so a failed
         * lookup still names its product.
         */
        fun createError(productName: HelpProductType) = OutageStatus(
            productName,
            false,
            "",
            ProductStatus.REQUEST_ERROR,
            "",
            false,
            "",
            PopUpFeedOptions.NOT_SHOW,
            "",
            false,
            ""
        )
    }
}
