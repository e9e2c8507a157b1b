/*
 * Copies one step of a ProductPromotionQuery result into a Serializable model holding its id,
 * description, logotype and order, all nullable, so a missing field simply stays null.
 */
package br.com.quaroro.netapp.data.model

import app.resources.ProductPromotionQuery
import java.io.Serializable

data class PromotionHowToUse(val id: Int?,
                             val description: String?,
                             val logotype: String?,
                             val order: Int?) : Serializable {
    companion object {
        fun from(step: ProductPromotionQuery.Step): PromotionHowToUse {
            return PromotionHowToUse(id = step.id,
                    description = step.description,
                    logotype = step.logotype,
                    order = step.order)
        }
    }
}
