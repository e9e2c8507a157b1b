/*
 * Serializable holder of broadband usage figures for a related date, all kept as unparsed strings.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class DetailedConsumptionData(
    val relatedDate: String,
    val usedBroadband: String,
    val contractedBroadband: String,
    val availableBroadband: String,
    val usedPercentageFromTotal: String
) : Serializable
