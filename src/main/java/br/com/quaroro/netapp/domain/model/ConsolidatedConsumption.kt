/*
 * One month's broadband usage, with used and available amounts as mutable strings.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class ConsolidatedConsumption(
    val relatedMonth: String,
    var usedBroadband: String,
    var availableBroadband: String
) :
    Serializable
