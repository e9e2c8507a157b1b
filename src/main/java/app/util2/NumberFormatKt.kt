/*
 * Number helpers that give dot-grouped integers, convert dp to pixels from the system display
 * density, and map month numbers 1 to 12 to Portuguese three-letter abbreviations, null otherwise.
 */
package app.util2

import android.content.res.Resources
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.roundToInt

fun formatIntegerGrouped(value: Int): String {
    // In a locale that groups with commas, 1234567 becomes 1.234.567.
    return DecimalFormat("#,###")
        .format(value)
        .replace(',','.')
}

fun formatNumberPtBr(int: Int): String{
    val formatter: NumberFormat = DecimalFormat.getInstance()
    formatter.roundingMode = RoundingMode.FLOOR
    formatter.minimumFractionDigits = 0
    formatter.maximumFractionDigits = 3

    val formattedInt = formatter.format(int)
    return formattedInt.replace(",",".")
}

/**
 * Uses the system density, not an activity's resources; 10 dp at density 2.75 gives 27.5, rounded
 * to 28.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun formatIntegerDots(int: Int) = String.format("%,d", int).replace(",", ".")

fun getMonthAbbreviation(month: Int?): String? {
    return when(month) {
        1 -> "Jan"
        2 -> "Fev"
        3 -> "Mar"
        4 -> "Abr"
        5 -> "Mai"
        6 -> "Jun"
        7 -> "Jul"
        8 -> "Ago"
        9 -> "Set"
        10 -> "Out"
        11 -> "Nov"
        12 -> "Dez"
        else -> null
    }
}
