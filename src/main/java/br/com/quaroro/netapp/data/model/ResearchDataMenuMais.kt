/*
 * Groups survey settings for three entries, each with a nullable button flag, label and survey
 * link, alongside five non-null in-app message flags. Two of those message flags,
 * ChangeEmailAndPhones and Acessibility, have no matching button, label or link.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class ResearchDataMenuMais(
    val showButtonMenuMais: Boolean?,
    val showButtonClaroClube: Boolean?,
    val showButtonDataConsumption: Boolean?,
    val labelDescriptionMenuMais: String?,
    val labelDescriptionClaroClube: String?,
    val labelDescriptionDataConsumption: String?,
    val linkSurveyMenuMais: String?,
    val linkSurveyClaroClube: String?,
    val linkSurveyDataConsumption: String?,
    val showInAppMessageMenuMais: Boolean,
    val showInAppMessageChangeEmailAndPhones: Boolean,
    val showInAppMessageClaroClube: Boolean,
    val showInAppMessageAcessibility: Boolean,
    val showInAppMessageDataConsumption: Boolean,
) : Serializable {
    companion object {
        /**
         * Returns a value with all three button flags and all five message flags false and every
         * label and link null; the button flags are false rather than null.
         */
        fun createEmpty() = ResearchDataMenuMais(
            showButtonMenuMais = false,
            showButtonClaroClube = false,
            showButtonDataConsumption = false,
            labelDescriptionMenuMais = null,
            labelDescriptionClaroClube = null,
            labelDescriptionDataConsumption = null,
            linkSurveyMenuMais = null,
            linkSurveyClaroClube = null,
            linkSurveyDataConsumption = null,
            showInAppMessageMenuMais = false,
            showInAppMessageChangeEmailAndPhones = false,
            showInAppMessageClaroClube = false,
            showInAppMessageAcessibility = false,
            showInAppMessageDataConsumption = false
        )
    }
}
