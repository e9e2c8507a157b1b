/*
 * Pairs a date string with the time periods offered for that date.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class ScheduleDate(val date: String, val schedulePeriod: ArrayList<ScheduleTime>) : Serializable
