/*
 * Models one technical visit as a Serializable value, so the whole object can travel through Java
 * serialization, while the companion builds placeholder instances. Hour, time window, status and
 * the reschedule and cancel flags are var, so holders may change those in place after creation;
 * every other field stays fixed once built.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class TechnicalVisit(
    val day: String,
    val month: String,
    var formattedHour: String,
    val fullDate: String,
    val occurrenceType: String,
    val code: Long,
    val description: String,
    val reasonId: Int,
    val reasonDescription: String,
    var isReschedulable: Boolean,
    var isCancelable: Boolean,
    val allowOpenNewVT: Boolean,
    val type: String,
    val group: String,
    var status: TechnicalVisitStatus,
    var windowBegin: String,
    var windowEnd: String,
    val isIE: Boolean,
    val reasonSchedule: String
) : Serializable {
    companion object {
        /**
         * Blank placeholder: every string is empty, code and reasonId are zero, and status is
         * SCHEDULED. Rescheduling and cancelling are allowed, but opening a new visit is not.
         */
        fun createEmpty(): TechnicalVisit {
            return TechnicalVisit(
                day = "",
                month = "",
                formattedHour = "",
                fullDate = "",
                occurrenceType = "",
                code = 0,
                description = "",
                reasonId = 0,
                reasonDescription = "",
                isReschedulable = true,
                isCancelable = true,
                allowOpenNewVT = false,
                type = "",
                group = "",
                status = TechnicalVisitStatus.SCHEDULED,
                windowBegin = "",
                windowEnd = "",
                isIE = false,
                reasonSchedule = ""
            )
        }

        /**
         * Same defaults as createEmpty except description, which holds a fixed marker text; that
         * field alone tells this instance apart from an empty one.
         */
        fun createError(): TechnicalVisit {
            return TechnicalVisit(
                day = "",
                month = "",
                formattedHour = "",
                fullDate = "",
                occurrenceType = "",
                code = 0,
                description = "REQUEST ERROR",
                reasonId = 0,
                reasonDescription = "",
                isReschedulable = true,
                isCancelable = true,
                allowOpenNewVT = false,
                type = "",
                group = "",
                status = TechnicalVisitStatus.SCHEDULED,
                windowBegin = "",
                windowEnd = "",
                isIE = false,
                reasonSchedule = ""
            )
        }
    }
}
