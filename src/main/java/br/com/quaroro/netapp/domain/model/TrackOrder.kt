/*
 * Serializable order-tracking state: an active flag plus an optional URL.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class TrackOrder(
    val active: Boolean = false,
    val url: String?
): Serializable {
    companion object {
        fun createEmpty(): TrackOrder = TrackOrder(false, null)
        /**
         * True only when active is set and url is neither null nor empty.
         */
        fun TrackOrder.isShow() : Boolean {
            return active && url.isNullOrEmpty().not()
        }
    }
}
