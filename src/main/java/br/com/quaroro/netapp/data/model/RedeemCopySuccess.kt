/*
 * Turns a step from either the redeem mutation or the delivery rescue mutation into one
 * serializable description-and-order pair, so both flows share a single step model.
 */
package br.com.quaroro.netapp.data.model

import app.resources.DeliveryRescueMutation
import app.resources.RedeemMutation
import java.io.Serializable

data class RedeemCopySuccess(val description: String?, val order: String?) : Serializable {

    companion object {
        fun from(step: RedeemMutation.Step): RedeemCopySuccess {
            return RedeemCopySuccess(description = step.description, order = step.order)
        }

        /**
         * Same mapping as the redeem overload, copying only description and order.
         */
        fun from(step: DeliveryRescueMutation.Step): RedeemCopySuccess {
            return RedeemCopySuccess(description = step.description, order = step.order)
        }
    }
}
