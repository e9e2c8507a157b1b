/*
 * Serializable, mutable recommendation with nullable Wi-Fi, usage and swap fields, optional
 * parameters, and a datetime defaulting to empty.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class Recommendation(
    var wifi: String?,
    var smartWifi: String?,
    var internetUse: String?,
    var swap: String?,
    var promoteGpon: Boolean?,
    var swapTv: Boolean?,
    var parameters: RecommendationParameters?,
    var datetime: String? = ""
) : Serializable
