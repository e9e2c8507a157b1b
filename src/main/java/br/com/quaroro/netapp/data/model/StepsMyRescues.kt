/*
 * Serializable step of a rescue with an optional description and order.
 */
package br.com.quaroro.netapp.data.model

import app.resources.MyRescuesQuery
import java.io.Serializable

data class StepsMyRescues(
        val description : String? = null,
        val order : Int ?= null
): Serializable {
    companion object {
        /**
         * Copies the description and order from a MyRescuesQuery step.
         */
        fun from(data: MyRescuesQuery.Step) = StepsMyRescues(data.description, data.order)
    }
}
