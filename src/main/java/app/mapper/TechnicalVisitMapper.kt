/*
 * Converts technical-visit data into domain visits. The display texts for day, month, hour window
 * and full date are derived from the window start and end. The status comes from the IE flag and
 * the status text, and other missing fields get defaults. toTechnicalVisits maps a list one for
 * one through toTechnicalVisit.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.TechnicalVisitData
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.TechnicalVisitStatus
import app.clock.BrazilLocaleHolder
import app.util2.DateHelper

open class TechnicalVisitMapper : MapperBase() {

    companion object

    /**
     * An IE flag of true takes precedence over any status. Otherwise, ignoring case, "AGENDADA"
     * maps to SCHEDULED, while "CRIADA", null or any other text map to PENDING_SCHEDULE.
     */
    private fun TechnicalVisitData.toVisitStatus(): TechnicalVisitStatus =
        if (isIE == true) TechnicalVisitStatus.UNDER_ANALYSIS
        else when (status?.uppercase()) {
            "CRIADA" -> TechnicalVisitStatus.PENDING_SCHEDULE
            "AGENDADA" -> TechnicalVisitStatus.SCHEDULED
            else -> TechnicalVisitStatus.PENDING_SCHEDULE
        }

    // Lowercases the trailing day name of the long date text
    private fun formatWeekday(windowBegin: String): String {
        val dateLong = DateHelper.toLongDateText(windowBegin)
        // The day name is taken as the last space-separated word, and removeSuffix then drops only
        // that word, so the rest of the text stays exactly as produced.
        val dayName = dateLong.split(" ").last()
        val prefix = dateLong.removeSuffix(dayName)
        // Lowercasing uses the Brazil locale from BrazilLocaleHolder, so the case rules follow
        // that locale rather than the device default.
        val lowerDay =  dayName.lowercase(BrazilLocaleHolder.brazilLocale)
        return prefix.plus(lowerDay)
    }

    /**
     * Null or empty input returns empty text without calling DateHelper.
     */
    private fun formatDayOfMonth(windowBegin: String?): String =
        if (windowBegin.isNullOrEmpty()) ""
        else DateHelper.reformatDate(windowBegin, outputFormat = "dd")

    /**
     * The month abbreviation from DateHelper is uppercased using the default locale. Null or empty
     * input gives empty text.
     */
    private fun formatMonth(windowBegin: String?): String =
        if (windowBegin.isNullOrEmpty()) ""
        else DateHelper.reformatDate(windowBegin, outputFormat = "MMM").uppercase()

    /**
     * Takes the second space-separated part of each value and keeps its first five characters, so
     * "<date> 08:00:00" contributes "08:00". A null value, or one with no space, contributes empty
     * text, for example " - 12:00".
     */
    private fun formatWindow(windowBegin: String?, windowEnd: String?): String {
        val windowBeginHourMin = windowBegin?.split(" ")?.getOrNull(1).orEmpty()
        val windowEndHourMin = windowEnd?.split(" ")?.getOrNull(1).orEmpty()
        return "${windowBeginHourMin.take(5)} - ${windowEndHourMin.take(5)}"
    }

    private fun formatWeekdayOrEmpty(windowBegin: String?): String =
        if (windowBegin.isNullOrEmpty()) ""
        else formatWeekday(windowBegin)

    /**
     * Here windowBegin and this.windowBegin refer to the same receiver property. The code is
     * converted with toLong, and a missing code gives 0. When missing, reschedulable and
     * cancelable become true, allowOpenNewVT becomes false and isIE becomes true.
     */
    fun toTechnicalVisit(technicalVisitData: TechnicalVisitData) = technicalVisitData.run {
        TechnicalVisit(
            day = formatDayOfMonth(windowBegin),
            month = formatMonth(windowBegin),
            formattedHour = formatWindow(this.windowBegin, windowEnd),
            fullDate = formatWeekdayOrEmpty(this.windowBegin),
            occurrenceType = occurrenceType.orEmpty(),
            status = toVisitStatus(),
            description = description.orEmpty(),
            code = code?.toLong() ?: 0,
            reasonId = reasonId ?: 0,
            reasonDescription = reasonDescription.orEmpty(),
            isReschedulable = isReschedulable ?: true,
            isCancelable = isCancelable ?: true,
            allowOpenNewVT = allowOpenNewVT ?: false,
            type = type.orEmpty(),
            group = group.orEmpty(),
            windowBegin = this.windowBegin.orEmpty(),
            windowEnd = windowEnd.orEmpty(),
            reasonSchedule = reasonSchedule.orEmpty(),
            isIE = isIE ?: true
        )
    }

    /**
     * Produces one visit per input item, in input order. The list that map itself returns is not
     * used.
     */
    open fun toTechnicalVisits(technicalVisitDataList: List<TechnicalVisitData>): ArrayList<TechnicalVisit> {
        val technicalVisitList = ArrayList<TechnicalVisit>()
        technicalVisitDataList.map { technicalVisitData ->
            technicalVisitList.add(toTechnicalVisit(technicalVisitData))
        }
        return technicalVisitList
    }
}
