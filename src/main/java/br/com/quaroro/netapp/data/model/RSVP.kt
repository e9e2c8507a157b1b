/*
 * Holds one RSVP event entry built from an RsvpQuery.RsvpEntry, with null query values replaced by
 * empty strings or zero. The raw event timestamp stays private and is read only through
 * eventDateTime, which parses it as UTC and renders it in São Paulo time as a display string.
 */
package br.com.quaroro.netapp.data.model

import app.resources.RsvpQuery
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class RSVP(
    val additionalInformation: String,
    val agreementFile: String,
    val description: String,
    val eventAddress: String,
    private val _eventDateTime: String,
    val fields: List<Field>,
    val id: Int,
    val logo: String,
    val name: String,
    val stock: Int,
    val subTitle: String,
    val textButton: String,
    val title: String,
    val seat: String,
    val sector: String,
    val agreementImageFile: String,
    val pageLogo: String,
    val homeLogo: String
) {

    /**
     * Null ids and stock become 0 and null strings become empty, so every public property is
     * non-null; fields goes through Field.from.
     */
    constructor(entry: RsvpQuery.RsvpEntry) : this(
        entry.additionalInformation.orEmpty(),
        entry.agreementFile.orEmpty(),
        entry.description.orEmpty(),
        entry.eventAddress.orEmpty(),
        entry.eventDateTime.orEmpty(),
        Field.from(entry.fields),
        entry.id ?: 0,
        entry.logo.orEmpty(),
        entry.name.orEmpty(),
        entry.stock ?: 0,
        entry.subTitle.orEmpty(),
        entry.textButton.orEmpty(),
        entry.title.orEmpty(),
        entry.seat.orEmpty(),
        entry.sector.orEmpty(),
        entry.agreementImageFile.orEmpty(),
        entry.pageLogo.orEmpty(),
        entry.homeLogo.orEmpty()
    )

    /**
     * The string is recomputed on each read from _eventDateTime, and parse or format errors are
     * swallowed, so a bad timestamp yields an empty string instead of an exception.
     */
    val eventDateTime: String
        get() {
            var eventDate = ""
            try {
                val inputTimeZoneString = "UTC"
                val displayTimeZoneString = "America/Sao_Paulo"
                val outputFormatString = "dd/MM/yyyy 'às' HH'h'mm"
                val inputFormatString = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                val inputFormatter: SimpleDateFormat = SimpleDateFormat(inputFormatString, Locale.getDefault())
                // The input pattern quotes Z as a literal, so this zone setting is what makes the
                // parsed time UTC.
                inputFormatter.timeZone = TimeZone.getTimeZone(inputTimeZoneString)
                val parsed: Date = inputFormatter.parse(_eventDateTime)
                val cal: Calendar = Calendar.getInstance()
                cal.time = parsed
                // Changing the zone after setting the time keeps the same instant, so DST_OFFSET
                // below is read for São Paulo.
                cal.timeZone = TimeZone.getTimeZone(displayTimeZoneString)

                // shift one hour forward while daylight saving time is in effect
                if (cal.get(Calendar.DST_OFFSET) != 0)
                    cal.add(Calendar.HOUR_OF_DAY, 1)

                val outputFormatter: SimpleDateFormat = SimpleDateFormat(outputFormatString, Locale.getDefault())
                outputFormatter.timeZone = TimeZone.getTimeZone(displayTimeZoneString)

                // With no daylight saving in effect, a 15:00 UTC input formats as 12h00 after the
                // date, followed by " (BRT)".
                eventDate = "${outputFormatter.format(cal.time)} (BRT)"
            } catch (e: Exception) {
            }
            return eventDate
        }
}
