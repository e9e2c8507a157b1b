/*
 * Formats a Double as currency text in the Brazil locale, trimmed; the extension form calls the
 * same function.
 */
package app.util2

import app.clock.BrazilLocaleHolder
import java.text.NumberFormat

fun formatCurrency(value: Double): String {
    val coin = NumberFormat.getCurrencyInstance(BrazilLocaleHolder.brazilLocale)
    return coin.format(value).trim()
}

@JvmName("formatCurrencyOf")
fun Double.formatCurrency(): String = formatCurrency(this)
