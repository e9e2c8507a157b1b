/*
 * Holds one shared Locale for Portuguese as used in Brazil.
 */
package app.clock

import java.util.Locale

object BrazilLocaleHolder {

    val brazilLocale: Locale = Locale("pt", "BR")
}
