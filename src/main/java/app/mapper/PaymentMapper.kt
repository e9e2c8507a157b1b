/*
 * Converts invoice data from two sources into domain Payment values and a Pix code, using Android
 * resources for month names. Every date path goes through parseDueDate, which reads yyyy-MM-dd
 * text and falls back to Date(0) when DateHelper returns null. Status, month, year and formatted
 * date are each derived from that parsed date separately. toDashPayment first passes its due date
 * through DateHelper.toIsoDueDate, so the same parsing applies to both sources.
 */
package app.mapper

import android.annotation.SuppressLint
import android.content.res.Resources
import app.util2.DateHelper
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PaymentData
import br.com.quaroro.netapp.data.model.PixData
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.domain.model.Pix
import java.util.Date
import org.joda.time.DateTime

open class PaymentMapper(private val resources: Resources): MapperBase() {

    companion object

    /**
     * An open invoice becomes EXPIRED once the start of today is later than the due date, so an
     * invoice due today stays OPEN, while one due on the 10th and checked on the 11th is EXPIRED.
     * Any status other than "Em Aberto" or "OPEN", including null, is PAID. An unparseable date
     * falls back to the epoch, so an open invoice with such a date shows as EXPIRED.
     */
    @SuppressLint("NewApi")
    fun toPaymentStatus(status: String?, dueDate: String?): PaymentStatus {
        val due = parseDueDate(dueDate)
        val today = DateTime.now().withTimeAtStartOfDay()
        val dueDateTimeAtStartOfDay = DateTime(due)

        return if (status == "Em Aberto" || status == "OPEN") {
            if (today > dueDateTimeAtStartOfDay) PaymentStatus.EXPIRED else PaymentStatus.OPEN
        } else {
            PaymentStatus.PAID
        }
    }
    /**
     * PAID and PAIDBUTLATE both mean paid, and LATE and VERYLATE both mean expired; null and any
     * other code count as OPEN.
     */
    fun toPaymentStatusFromCode(code: String?): PaymentStatus {
        return when (code) {
            "PAID" -> PaymentStatus.PAID
            "PAIDBUTLATE" -> PaymentStatus.PAID
            "LATE" -> PaymentStatus.EXPIRED
            "VERYLATE" -> PaymentStatus.EXPIRED
            else -> PaymentStatus.OPEN
        }
    }
    /**
     * When DateHelper returns null for null or unreadable text, the result is Date(0), the epoch,
     * so callers never receive a missing date.
     */
    @SuppressLint("NewApi")
    fun parseDueDate(dueDate: String?): Date {
        return DateHelper.parseDate(dueDate, "yyyy-MM-dd") ?: Date(0)
    }

    /**
     * Produces the day of month, then " de ", then the month name from formatted_months_array with
     * its first letter uppercased; for example, day 5 of month 3 reads array index 2.
     */
    @SuppressLint("NewApi")
    fun formatDueDateLong(dueDate: String?): String {
        val due = parseDueDate(dueDate)
        val month = org.joda.time.LocalDateTime(due).monthOfYear
        val day = org.joda.time.LocalDateTime(due).dayOfMonth
        val monthsArray=resources.getStringArray(R.array.formatted_months_array)
        // Joda months run from 1 to 12, so subtracting 1 gives the zero-based array index.
        val monthName = monthsArray[month - 1].replaceFirstChar { it.uppercase() }

        return "$day de $monthName"
    }

    /**
     * Reads the name from months_array as stored, without the capitalisation formatDueDateLong
     * applies.
     */
    @SuppressLint("NewApi")
    fun getMonthName(dueDate: String?): String {
        val due =  parseDueDate(dueDate)
        val month = org.joda.time.LocalDateTime(due).monthOfYear
        val monthsArray=resources.getStringArray(R.array.months_array)
        return monthsArray[month - 1]
    }

    /**
     * A null or unparseable due date gives the epoch's year as seen in the default time zone.
     */
    @SuppressLint("NewApi")
    fun getDueYear(dueDate: String?): Int {
        val due =  parseDueDate(dueDate)
        return org.joda.time.LocalDateTime(due).year
    }

    /**
     * includePix only sets isCurrentInvoice. Null invoice id, barcode and barcode line become
     * empty strings, and a null amount becomes 0.0.
     */
    open fun toPayment(paymentData: PaymentData, includePix: Boolean) = Payment(
        invoiceId = paymentData.invoiceId ?: "",
        paymentStatus = toPaymentStatus(paymentData.statusDescription, paymentData.dueDate),
        expirationDate = parseDueDate(paymentData.dueDate),
        value = paymentData.amount ?: 0.0,
        barCode = paymentData.barcode ?: "",
        barCodeLine = paymentData.barcodeLine ?: "",
        month = getMonthName(paymentData.dueDate),
        year = getDueYear(paymentData.dueDate),
        formattedExpirationDate = formatDueDateLong(paymentData.dueDate),
        isCurrentInvoice = includePix
    )
    /**
     * A null data or a null payload gives an empty number, and invoiceId is always empty here.
     */
    open fun toPix(data: PixData?) = Pix(
        invoiceId = "",
        number = data?.payload ?: ""
    )
    open fun toDashPayment(dashInvoice: br.com.quaroro.netapp.data.model.request.DashBillResponse) = Payment(
        invoiceId = dashInvoice.invoiceId ?: "",
        paymentStatus = toPaymentStatusFromCode(dashInvoice.status),
        expirationDate = parseDueDate(DateHelper.toIsoDueDate(dashInvoice.dueDate)),
        value = dashInvoice.amount?.toDouble() ?: 0.0,
        barCode = dashInvoice.barcode ?: "",
        barCodeLine = dashInvoice.barcodeLine ?: "",
        month = getMonthName(DateHelper.toIsoDueDate(dashInvoice.dueDate)),
        year = getDueYear(DateHelper.toIsoDueDate(dashInvoice.dueDate)),
        formattedExpirationDate = formatDueDateLong(DateHelper.toIsoDueDate(dashInvoice.dueDate)),
        isCurrentInvoice = false
    )
}
