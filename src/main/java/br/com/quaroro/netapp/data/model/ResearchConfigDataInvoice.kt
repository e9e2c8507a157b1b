/*
 * Holds survey settings: a nullable button flag, label and survey link, plus a non-null in-app
 * message flag, all Serializable.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class ResearchConfigDataInvoice(
    val showButton: Boolean?,
    val labelDescription: String?,
    val linkSurvey: String?,
    val showInAppMessage: Boolean
) : Serializable {
    companion object {
        /**
         * Default turns both flags off and leaves label and link null; showButton is false, not
         * null.
         */
        fun createEmpty() = ResearchConfigDataInvoice(
            showButton = false,
            labelDescription = null,
            linkSurvey = null,
            showInAppMessage = false
        )
    }
}
