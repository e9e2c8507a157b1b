/*
 * One bookable time window, with begin and end hours kept as strings plus an excess flag.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class ScheduleTime(val id: String, val hourBegin: String, val hourEnd: String, val maxPeriodExcedent: Boolean) : Serializable
