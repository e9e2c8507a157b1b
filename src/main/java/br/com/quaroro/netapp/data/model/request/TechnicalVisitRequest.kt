/*
 * Describes a technical visit by date, period type, start and end hour and an excess-period flag,
 * which is the only field with no default.
 */
package br.com.quaroro.netapp.data.model.request

open class TechnicalVisitRequest(
        val date: String = "",
        val periodType: String = "",
        val maxPeriodExcedent: Boolean,
        val startHour: String = "",
        val endHour: String = ""
) {
    companion object {
        fun createEmpty(): TechnicalVisitRequest {
            return TechnicalVisitRequest("", "", false, "")
        }
    }
}
