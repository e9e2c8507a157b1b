/*
 * Holds swap and GPON URLs, a swap value and a reason, each defaulting to empty.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class RecommendationParameters(
    var swapValue: String? = "",
    var swapURL: String? = "",
    var gponURL: String? = "",
    var reason: String? = ""
) : Serializable
