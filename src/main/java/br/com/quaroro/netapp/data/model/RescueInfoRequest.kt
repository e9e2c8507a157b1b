/*
 * Bundles a rescue's points, quantity, promotion item and entered names as a Serializable value.
 */
package br.com.quaroro.netapp.data.model

import app.util2.formatListCommas
import java.io.Serializable

data class RescueInfoRequest(
    val totalPoints: Int = 0,
    val quantitySelected: Int = 0,
    val promotionItem: PromotionItem? = null,
    val insertedNameList: List<String> = emptyList()
) : Serializable {
    /**
     * Delegates to formatListCommas on the entered names.
     */
    fun getInsertedNameString() = insertedNameList.formatListCommas()
}
