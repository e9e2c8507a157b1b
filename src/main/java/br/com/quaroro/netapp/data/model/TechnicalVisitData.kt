/*
 * Describes a technical visit, including its reason, type, group, status, time window and
 * reschedule reason.
 */
package br.com.quaroro.netapp.data.model

/**
 * Every field is nullable and has a default, so a bare constructor call gives reasonId 0,
 * isReschedulable and isCancelable true, allowOpenNewVT and isIE false, and null strings.
 */
data class TechnicalVisitData(
    val occurrenceType: String? = null,
    val code: String? = null,
    val description: String? = null,
    val reasonId: Int? = 0,
    val reasonDescription: String? = null,
    val isReschedulable: Boolean? = true,
    val isCancelable: Boolean? = true,
    val allowOpenNewVT: Boolean? = false,
    val type: String? = null,
    val group: String? = null,
    val status: String? = null,
    val windowBegin: String? = null,
    val windowEnd: String? = null,
    val isIE: Boolean? = false,
    val reasonSchedule: String? = null
)
