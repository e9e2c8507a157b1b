/*
 * Serializable settings deciding whether a survey is shown, which survey key it uses and whether a
 * comment is required.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class CsatRemoteInfo(
        val showCsat: Boolean,
        val surveyKey: String,
        val isRequiredCommentText: Boolean
): Serializable {

        companion object {
                /**
                 * Gives a default with the survey hidden and no comment required.
                 */
                fun createEmpty(): CsatRemoteInfo {
                        return CsatRemoteInfo(
                                showCsat = false, surveyKey = "", isRequiredCommentText = false
                        )
                }
        }
}
