/*
 * Converts between date strings, Date and Calendar objects, mostly with SimpleDateFormat in the
 * Brazil locale so month and weekday names come out in Portuguese. Parsing goes through parseDate
 * or convertDateFormat, which return null instead of throwing a ParseException. Formatting goes
 * through formatDate, and the reformatting and long-text helpers chain the two. A new formatter is
 * built on every call. Some helpers use the device's default locale and zone, and two pin
 * America/Sao_Paulo.
 */
package app.util2

import app.clock.BrazilLocaleHolder
import org.joda.time.DateTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object DateHelper {

    /**
     * Returns null when the input does not parse; a malformed pattern still throws, as only
     * ParseException is caught.
     */
    fun convertDateFormat(
        dateToConvert: String,
        inputDateFormat: String,
        outputDateFormat: String
    ): String? {
        var convertedDate: String? = null

        try {
            val inputDateFormatter =
                SimpleDateFormat(inputDateFormat, BrazilLocaleHolder.brazilLocale)
            val parsed = inputDateFormatter.parse(dateToConvert)

            if (parsed != null) {
                val outputDateFormatter =
                    SimpleDateFormat(outputDateFormat, BrazilLocaleHolder.brazilLocale)
                convertedDate = outputDateFormatter.format(parsed)
            }
        } catch (ignored: ParseException) {
        }

        return convertedDate
    }

    /**
     * Formatting today and parsing it back drops the time of day, so the result is the date three
     * days ahead in the default zone.
     */
    fun threeDaysFromNow(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val parsedDate: String = sdf.format(Date())
        val c = Calendar.getInstance()
        c.time = sdf.parse(parsedDate)
        c.add(Calendar.DATE, 3)
        return sdf.format(c.time)
    }

    /**
     * Brings a due date to yyyy-MM-dd: an ISO date or date-time keeps its date part, a dd/MM/yyyy
     * date is converted. Anything else, and null, is returned as it is.
     */
    fun toIsoDueDate(dueDate: String?): String? {
        dueDate ?: return null
        return when {
            Regex("^\\d{4}-\\d{2}-\\d{2}.*").matches(dueDate) -> dueDate.substring(0, 10)
            Regex("^\\d{2}/\\d{2}/\\d{4}$").matches(dueDate) ->
                convertDateFormat(dueDate, "dd/MM/yyyy", "yyyy-MM-dd") ?: dueDate
            else -> dueDate
        }
    }

    fun formatIsoDate(dateString: String?): String? {
        dateString ?: return null
        // The input needs a numeric zone offset for Z; text without one yields null.
        return convertDateFormat(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd MMMM yyyy")
    }

    /**
     * dateString holds epoch milliseconds as text; a non-numeric value throws
     * NumberFormatException.
     */
    fun formatMillis(dateString: String?, pattern: String = "yyyy-MM-dd"): String {
        dateString ?: return ""
        val dateFormat = SimpleDateFormat(pattern, BrazilLocaleHolder.brazilLocale)
        dateFormat.timeZone = java.util.TimeZone.getTimeZone("America/Sao_Paulo")
        return dateFormat.format(Date(dateString.toLong())).toString()
    }

    fun formatMillisPattern(dateString: String?, pattern: String = "dd/MM"): String {
        dateString ?: return ""
        val dateFormat = SimpleDateFormat(pattern, BrazilLocaleHolder.brazilLocale)
        dateFormat.timeZone = java.util.TimeZone.getTimeZone("America/Sao_Paulo")
        return dateFormat.format(Date(dateString.toLong())).toString()
    }

    fun getDayOfMonth(date: Date): String {
        val dayFormat = SimpleDateFormat("dd")
        return dayFormat.format(date)
    }

    @Throws(ParseException::class)
    fun dateAfterDays(days: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val parsedDate: String = sdf.format(Date())
        val c = Calendar.getInstance()
        c.time = sdf.parse(parsedDate)
        c.add(Calendar.DATE, days)
        return sdf.format(c.time)
    }

    /**
     * Returns null only for a ParseException; SimpleDateFormat is lenient by default, so
     * out-of-range fields roll over instead of failing.
     */
    fun parseDate(dateString: String?, inputFormat: String = "dd-MM-yyyy"): Date? {
        return try {
            SimpleDateFormat(inputFormat, BrazilLocaleHolder.brazilLocale)
                .parse(dateString)
        } catch (ignored: ParseException) {
            null
        }
    }

    fun formatIsoDateWithPattern(date: String, pattern: String): String {
        val inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val outputPattern = pattern
        // 'Z' is matched as a literal letter, so the time is read in the default zone; a
        // ParseException reaches the caller.
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        val date: Date = inputFormat.parse(date)
        return outputFormat.format(date)
    }

    fun daysBetween(firstDate: Date, secondDate: Date): Int {
        // Argument order does not matter; partial days are dropped, so 36 hours gives 1.
        return abs(((firstDate.time - secondDate.time) / (1000 * 60 * 60 * 24)).toInt())
    }

    fun daysUntil(date: String): Long {
        val targetDate = parseDate(date, "yyyy-MM-dd")
        // Parsing the Joda ISO string with a date-only pattern reads only its leading date, giving
        // today's midnight in the default zone.
        val currentDate = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).parse(DateTime().toString()).time
        // Whole days, truncated; negative for past dates and 0 when the target does not parse.
        return (targetDate?.time?.minus(currentDate) ?: 0L) / (1000 * 60 * 60 * 24)
    }

    fun getWeekStart(date: String): Calendar {
        val dateOrder = parseDate(date, "dd-MM-yyyy")
        val calendar = Calendar.getInstance()
        calendar.time = dateOrder
        // Steps back to Sunday: DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so a Wednesday (4)
        // moves by -4+1 = -3 days.
        calendar.add(Calendar.DATE, -calendar[Calendar.DAY_OF_WEEK] + Calendar.SUNDAY)
        return calendar
    }

    /**
     * With the equal default patterns this only normalizes the text.
     */
    fun reformatDate(
        value: String,
        inputFormat: String = "dd-MM-yyyy HH:mm:ss",
        outputFormat: String = "dd-MM-yyyy HH:mm:ss"
    ) = formatDate(date = parseDate(value, inputFormat), outputFormat = outputFormat)

    fun formatDate(date: Date?, outputFormat: String = "dd/MM/yyyy"): String =
        SimpleDateFormat(
            outputFormat,
            BrazilLocaleHolder.brazilLocale
        ).format(date)

    /**
     * The current moment as text, e.g. for file names: "16-dez-2026-143005".
     */
    fun formatNow(outputFormat: String = "dd-MMM-yyyy-HHmmss"): String = formatDate(Date(), outputFormat)

    fun toLongDateText(date: String, inputFormat: String = "dd-MM-yyyy HH:mm:ss"): String {
        val calendar = Calendar.getInstance()
        calendar.time = parseDate(date, inputFormat)
        // Full weekday and month names in the Brazil locale, with the day unpadded.
        return formatDate(calendar.time, "EEEE',' d 'de' MMMM")
    }

    fun toExtensiveDateText(date: String, inputFormat: String = "dd-MM-yyyy HH:mm:ss"): String {
        val calendar = Calendar.getInstance()
        calendar.time = parseDate(date, inputFormat)
        // The weekday part and the month are capitalized by separate helpers and then joined.
        return String.format(
            "%s%s",
            formatDate(calendar.time, "EEEE',' dd 'de' ").capitalizeHyphenWords(),
            formatDate(calendar.time, "MMMM").capitalizeFirst()
        )
    }

    fun getMonthName(date: Date = Date()) = this.formatDate(date, "MMMM")

    /**
     * A null date counts as not past.
     */
    fun Date?.isPast() = this?.before(Date()) ?: false
}
