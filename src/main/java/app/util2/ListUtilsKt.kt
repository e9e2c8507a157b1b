/*
 * List-to-text helpers: accent- and case-insensitive matching, line or comma joins, and a
 * Portuguese "e" join before the last item.
 */
package app.util2

fun List<String>.containsIgnoreCase(text: String): Boolean {
    val removeDiacritics = { s: String -> s.trim().lowercase().removeDiacritics() }
    return any { removeDiacritics(it) == removeDiacritics(text) }
}

fun <T> List<T>.formatListLines() =
    subList(1, size).toString().replace(", ", "\n").removeSurrounding("[", "]")

fun <T> List<T>.formatListCommas() = toString().removePrefix("[").removeSuffix("]").replace(", ", ",")

fun List<String>.joinWithAnd() = if (isEmpty()) {
    ""
} else if (size == 1) {
    first()
} else {
    // For example, [a, b, c] gives "a, b e c".
    dropLast(1).joinToString(", ") + " e " + last()
}
