/*
 * Holds one screen's survey settings: nullable button flag, label and survey link, plus a required
 * in-app message flag, all Serializable.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class ResearchConfigDataHome(
    val showButton: Boolean?,
    val labelDescription: String?,
    val linkSurvey: String?,
    val showInAppMessage: Boolean
) : Serializable {
    companion object {
        /**
         * Default with both flags false and no label or link; showButton is false here, not null.
         */
        fun createEmpty() = ResearchConfigDataHome(
            showButton = false,
            labelDescription = null,
            linkSurvey = null,
            showInAppMessage = false
        )
    }
}
