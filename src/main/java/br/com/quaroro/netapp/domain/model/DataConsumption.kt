/*
 * Serializable holder for a single list of ConsolidatedConsumption entries.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class DataConsumption(val consumptionHistoryList: List<ConsolidatedConsumption>) : Serializable
