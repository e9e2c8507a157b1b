/*
 * A mutable, Serializable record of one product's outage status, message and popup choice.
 */
package br.com.quaroro.netapp.domain.model

import app.domain.HelpProductType
import java.io.Serializable

class OutageProduct(
        var productName: HelpProductType,
        var status: ProductStatus,
        var title: String,
        var message: String,
        var enableWorkflow: Boolean,
        var phoneNumber: String?,
        var showPopupFeed: PopUpFeedOptions,
        var ticket: String?
) : Serializable {

    companion object {
        /**
         * Gives an ALL, OK, NOT_SHOW placeholder. phoneNumber and ticket get "" here, not null.
         */
        fun createEmpty() = OutageProduct(HelpProductType.ALL, ProductStatus.OK, "", "", false, "", PopUpFeedOptions.NOT_SHOW, "")
    }

}
