/*
 * Helpers that normalize, check, mask and format strings, reformat dates, encode Base64 and put
 * spans on Android text. Every function takes its receiver or arguments and returns a result; none
 * keeps state between calls. Some helpers share work: equalsIgnoreAccents and toSlug go through
 * removeDiacritics, and the String span variants go through createSpannableWithSpan. The
 * SpannableStringBuilder variants, applySpanToFirst and applyStyleToPart change the object they
 * are given and return that same object; the other functions build new values.
 */
package app.util2

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import app.dialog2.CustomTypefaceSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

fun String.lowercasePrefix(): String {
    // take(3) returns the whole string when it is shorter, so "AB" gives "ab" and "ABCDE" gives
    // "abc".
    return take(3).lowercase()
}

fun String.containsSpace(): Boolean {
    if (isBlank()) return false
    // Trimming first means only an inner space counts: "a b" is true and " ab " is false. Only the
    // space character is checked, so tabs do not count.
    return trim().contains(" ")
}

fun String?.toSpannedHtml(): Spanned {
    // A null receiver gives an empty Spanned instead of being passed to Html.fromHtml.
    if (this == null) {
        return SpannedString.valueOf("")
    } else {
        return Html.fromHtml(this, 63)
    }
}

fun String.equalsIgnoreAccents(other: String): Boolean {
    // Both sides are trimmed, lowercased with the root locale and stripped of combining marks, so
    // "  Ação" equals "acao".
    val thisNorm = trim().lowercase(Locale.ROOT).removeDiacritics()
    val otherNorm = other.trim().lowercase(Locale.ROOT).removeDiacritics()
    return thisNorm == otherNorm
}

fun String.isValidEmail(): Boolean {
    return Regex("[a-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?").matches(this)
}

fun String.isFifteenCharLong(): Boolean {
    // This holds only for a length of exactly 15, and a string of 15 spaces still fails because of
    // isBlank.
    return isNotEmpty() && !isBlank() && length < 16 && length > 14
}

fun String.isWebUrl(): Boolean {
    if (isEmpty()) {
        return false
    } else {
        return URLUtil.isValidUrl(this)
    }
}

fun String.maskLeadingDigits(): String {
    // A string of 15 or more characters is also returned unchanged.
    if (length in 7..14) {
        // The first 7 characters become "***.***"; a shorter string is returned as is. Example:
        // "123.456.789-01" gives "***.***.789-01".
        return replaceRange(0, 7, "***.***")
    } else {
        return this
    }
}

fun String.maskPhoneNumber(): String {
    val size = length
    // Both masked lengths keep the first two and last four characters: "1199998888" gives
    // "11****8888", and "11999998888" gives "11*****8888". Any other length is returned unchanged.
    if (size != 10) {
        if (size == 11) {
            return replaceRange(2, 7, "*****")
        }
    } else {
        return replaceRange(2, 6, "****")
    }
    return this
}

fun String.isPrintableAscii(): Boolean {
    // The anchored class with * accepts the empty string. Space, double quote, apostrophe and any
    // non-ASCII character make the whole check fail.
    return Pattern.compile("^[!#\$%&()*+,\\-\\./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ\\[\\\\\\]^_`abcdefghijklmnopqrstuvwxyz{|}~]*$").matcher(this).matches()
}

fun String.stripPunctuation(): String {
    // "123.456.789-01" gives "12345678901". Other separators such as spaces are kept.
    return replace(".", "", false).replace("-", "", false).replace("/", "", false)
}

fun String.toSlug(): String {
    // Text that is already lowercase letters, digits and single hyphens is returned as is.
    // Otherwise "&" becomes "e", "_" becomes a space, accents are dropped, other symbols are
    // removed, spaces become hyphens and runs of hyphens collapse. For example, "Café & Bar" gives
    // "cafe-e-bar". Hyphens at the start or end are kept.
    if (Regex("^(?!.*--)[a-z0-9-]+\$").matches(this) && !contains("_") && !contains("&")) {
        return this
    } else {
        var expresso = replace("&", "e")
        expresso = expresso.replace("_", " ").removeDiacritics()
        val filtered = Regex("[^A-Za-z0-9 -]").replace(expresso, "")
        val hyphenated = filtered.replace(" ", "-")
        return Regex("[-]+").replace(hyphenated.lowercase(Locale.getDefault()), "-")
    }
}

fun String?.takeFirstTen(): String? {
    return if (this == null) null else take(10)
}

fun String.stripNonAscii(): String {
    // NFD splits an accented letter into its base letter plus a mark, and then every non-ASCII
    // character is removed. "ção" gives "cao", and a character with no ASCII base disappears
    // entirely.
    return Regex("[^\\p{ASCII}]").replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")
}

fun String.removeDiacritics(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    // Only combining marks are removed, so non-ASCII characters that do not decompose survive,
    // unlike in stripNonAscii.
    return Regex("\\p{InCombiningDiacriticalMarks}+").replace(normalized, "")
}

fun String.removeHyphens(): String {
    return try {
        val result = StringBuilder()
        for (c in this) {
            if (c != '-') result.append(c)
        }
        result.toString()
    } catch (_: Exception) {
        this
    }
}

fun String.keepAlphanumeric(): String {
    // Only ASCII letters and digits are kept, so accented letters are lost: "São" gives "So".
    return Regex("[^A-Za-z0-9]").replace(this, "")
}

fun String.toBearerToken(): String {
    // Nothing is trimmed, so an empty receiver gives "Bearer ".
    return "Bearer $this"
}

fun SpannableStringBuilder.applyColorSpan(
    textToApply: String,
    colorId: Int,
    context: Context
): SpannableStringBuilder {
    val text = this.toString()
    // Only the first occurrence gets the color. If textToApply is absent, the builder is returned
    // unchanged. INCLUSIVE_INCLUSIVE means text inserted later at either edge of the span also
    // takes the color.
    val start = text.indexOf(textToApply)

    if (start != -1) {
        this.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
            start,
            start + textToApply.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return this
}

fun SpannableStringBuilder.applyTypefaceSpan(
    textToApply: String,
    typeface: Typeface?
): SpannableStringBuilder {
    val text = this.toString()
    val start = text.indexOf(textToApply)

    // A null typeface and absent text both leave the builder unchanged.
    if (typeface != null && start != -1) {
        this.setSpan(
            CustomTypefaceSpan(typeface),
            start,
            start + textToApply.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return this
}

fun applySpanToFirst(string: SpannableString, part: String, span: Any): SpannableString? {
    // The search is case-sensitive. Unlike the builder variants, this returns null when the part
    // is absent. When the part is found, it puts the span on the given SpannableString and returns
    // it.
    val index = string.indexOf(part, 0, false)
    if (index == -1) return null
    string.setSpan(span, index, index + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return string
}

fun String.applyColorToPart(part: String, span: ForegroundColorSpan): SpannableString? {
    return createSpannableWithSpan(this, part, span)
}

fun String.applySizeToPart(part: String, span: RelativeSizeSpan): SpannableString? {
    return createSpannableWithSpan(this, part, span)
}

fun SpannableString.applyStyleToPart(
    part: String,
    span: StyleSpan = StyleSpan(Typeface.BOLD)
): SpannableString? {
    // Each call with the default argument creates a new bold StyleSpan, so one span object is
    // never shared between strings.
    return applySpanToFirst(this, part, span)
}

fun String.createStyledSpannable(
    part: String,
    span: StyleSpan = StyleSpan(Typeface.BOLD)
): SpannableString? {
    return createSpannableWithSpan(this, part, span)
}

fun createSpannableWithSpan(value: String, part: String, span: Any): SpannableString? {
    val spannable = SpannableString(value)
    // For "Total: 10" with part "10", the span covers indexes 7 to 9, with the end excluded. A
    // missing part gives null.
    val index = value.indexOf(part, 0, false)
    if (index == -1) return null
    spannable.setSpan(span, index, index + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun String.keepDigits(): String {
    // Only the ASCII digits '0' to '9' are kept: "(11) 9.999" gives "119999".
    val result = StringBuilder(length)
    for (c in this) {
        if (c in '0'..'9') result.append(c)
    }
    return result.toString()
}

fun String.toSpannable(): SpannableString {
    return SpannableString(this)
}

fun String.capitalizeHyphenWords(): String {
    val lowercase = this.lowercase(Locale.ROOT)
    // split keeps empty parts, so repeated hyphens survive: "ANA--MARIA" gives "Ana--Maria".
    val parts = lowercase.split("-")

    return buildString {
        parts.forEachIndexed { index, part ->
            val capitalized = if (part.isNotEmpty()) {
                part[0].uppercase() + part.substring(1)
            } else part

            append(capitalized)
            if (index < parts.size - 1) append("-")
        }
    }
}

fun String.capitalizeWords(): String {
    val lowercase = this.lowercase(Locale.ROOT)
    // Only the space character separates words, so runs of spaces are kept and tabs or newlines do
    // not start a new word.
    val parts = lowercase.split(" ")

    return buildString {
        parts.forEachIndexed { index, part ->
            val capitalized = if (part.isNotEmpty()) {
                part[0].uppercase() + part.substring(1)
            } else part

            append(capitalized)
            if (index < parts.size - 1) append(" ")
        }
    }
}

fun String.capitalizeFirst(): String {
    return if (isNotEmpty()) {
        val firstChar = this[0]
        // Only the first character changes, and only when it is lowercase. Unlike
        // capitalizeSentence, the rest of the string keeps its case.
        val capitalizedChar = if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()
        capitalizedChar + substring(1)
    } else {
        this
    }
}

fun String.stripPhoneFormatting(): String {
    // "(11) 9999-8888" gives "1199998888".
    return this
        .replace(" ", "")
        .replace("-", "")
        .replace("(", "")
        .replace(")", "")
}

fun String.spacesToHyphens(): String {
    return this.lowercase(Locale.ROOT).replace(" ", "-")
}

fun String.containsSymbolOrDigit(): Boolean {
    // Returns true as soon as any digit or any of the listed punctuation marks appears anywhere in
    // the string.
    return Regex("[\\d!\"#\$%&'()*+,-./:;\\\\<=>?@\\[\\]_{|}~]").containsMatchIn(this)
}

fun String.formatTimestampBrazil(): String {
    // The input is read as UTC wall time with milliseconds and is shown in the America/Sao_Paulo
    // zone as day/month "às" hour:minute. Input whose start cannot be parsed makes parse throw
    // ParseException instead of giving an empty result.
    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val brazilTimeZone = TimeZone.getTimeZone("America/Sao_Paulo")
    val displayFormat = SimpleDateFormat("dd/MM 'às' HH:mm", Locale.getDefault()).apply {
        timeZone = brazilTimeZone
    }

    return isoFormat.parse(this)?.let(displayFormat::format).orEmpty()
}

fun String?.reformatDate(inputDateFormat: String, outputDateFormat: String): String? {
    // A null receiver stays null. Otherwise the conversion is left to
    // DateHelper.convertDateFormat.
    return this?.let {
        DateHelper.convertDateFormat(it, inputDateFormat, outputDateFormat)
    }
}

fun String.splitCommaList(): List<String> {
    // Only the whole string is trimmed, not each item: " a, b " gives ["a", " b"], and an empty
    // string gives [""].
    return trim().split(",").filterNotNull()
}

fun String.encodeBase64(): String {
    // Both branches encode the UTF-8 bytes with the standard alphabet and no line breaks, so the
    // output is the same below and above API 26.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val encoder = Base64.getEncoder()
        encoder.encodeToString(this.toByteArray(Charsets.UTF_8))
    } else {
        val bytes = this.toByteArray(Charsets.UTF_8)
        android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
    }
}

fun String.capitalizeSentence(): String {
    // The whole string is lowercased before the first character is raised: "hELLO World" gives
    // "Hello world".
    val lowercase = this.lowercase(Locale.ROOT)
    return if (lowercase.isNotEmpty()) {
        lowercase[0].uppercase(Locale.ROOT) + lowercase.substring(1)
    } else lowercase
}

fun String.firstWord(): String {
    // With no space the whole string is returned, and a leading space gives "".
    return substringBefore(" ")
}

fun String.firstWordCapitalized(): String {
    val firstWord = this.firstWord()
    val lowercase = firstWord.lowercase(Locale.ROOT)
    return if (lowercase.isNotEmpty()) {
        lowercase[0].uppercase(Locale.ROOT) + lowercase.substring(1)
    } else lowercase
}

/**
 * Consecutive two-character chunks fill six groups. take and drop never throw, so "AABBCCDDEEFF"
 * gives "MAC AA-BB-CC-DD-EE-FF", "AABB" gives "MAC AA-BB----", and characters after the twelfth
 * are dropped.
 */
fun String.formatMacAddress(): String {
    val a = take(2)
    val afterA = drop(2)
    val b = afterA.take(2)
    val afterB = afterA.drop(2)
    val c = afterB.take(2)
    val afterC = afterB.drop(2)
    val d = afterC.take(2)
    val afterD = afterC.drop(2)
    val e = afterD.take(2)
    val f = afterD.drop(2).take(2)

    return String.format("MAC %s-%s-%s-%s-%s-%s", a, b, c, d, e, f)
}

fun String.insertHyphenBeforeLast(): String {
    return try {
        // "123456" gives "12345-6". For an empty string, substring(0, -1) throws, and the catch
        // returns the empty string.
        val head = substring(0, length - 1)
        val tail = substring(length - 1)
        "$head-$tail"
    } catch (_: Exception) {
        this
    }
}

fun String.toHyphenSlug(): String {
    // Non-alphanumeric characters are removed before hyphenating, so accented letters are lost
    // rather than stripped: "Café Bar" gives "caf-bar". Unlike toSlug, repeated spaces become
    // repeated hyphens.
    return Regex("[^A-Za-z0-9 ]").replace(this, "")
        .replace(" ", "-")
        .lowercase(Locale.getDefault())
}

@Throws(ParseException::class)
fun String.parseDecimalToInt(): String {
    val symbols = DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        groupingSeparator = ','
    }
    val format = DecimalFormat("#,###.00", symbols)
    // Parsing uses "," for grouping and "." for decimals, and toInt then cuts off the fraction:
    // "1,234.56" gives "1234". If the start cannot be parsed, ParseException is thrown.
    val parsed = format.parse(this)
    return parsed?.toInt().toString()
}

// Formatação de CPF ou CNPJ
fun String.formatCpfOrCnpj(): String {
    // More than 11 characters are taken as 14 digits: "12345678000199" gives "12.345.678/0001-99".
    // Otherwise "12345678901" gives "123.456.789-01". Input without a long enough run of digits
    // matches nothing and is returned unchanged.
    return if (this.length > 11) {
        Pattern.compile("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})")
            .matcher(this)
            .replaceAll("$1.$2.$3/$4-$5")
    } else {
        Pattern.compile("(\\d{3})(\\d{3})(\\d{3})(\\d{2})")
            .matcher(this)
            .replaceAll("$1.$2.$3-$4")
    }
}

// Formatação de telefone com espaço
fun String.formatPhoneWithSpace(): String {
    var result = this
    // For "11999998888" this gives "(11) 99999 8888". The middle group takes whatever lies between
    // the first two and last four characters, and input shorter than 10 is returned unchanged.
    if (length >= 10) {
        val a = substring(0, 2)
        val b = substring(2, length - 4)
        val c = substring(length - 4)
        result = "($a) $b $c"
    }
    return result
}

// Formatação de telefone com hífen
fun String.formatPhoneHyphen(): String {
    var result = this
    // For "1199998888" this gives "(11) 9999-8888".
    if (length >= 10) {
        val a = substring(0, 2)
        val b = substring(2, length - 4)
        val c = substring(length - 4)
        result = "($a) $b-$c"
    }
    return result
}

// Formatação de telefone com non-breaking space
fun String.formatPhoneNonBreaking(): String {
    var result = this
    // The no-break space keeps the area code on the same line as the number when text wraps:
    // "11999998888" gives "11", a no-break space, then "99999-8888".
    if (length >= 10) {
        val a = substring(0, 2)
        val b = substring(2, length - 4)
        val c = substring(length - 4)
        result = "$a\u00A0$b-$c"
    }
    return result
}

// Formatação de CEP
fun String.formatZipCode(): String {
    // "01310100" gives "01310-100". Input shorter than 8 characters makes substring throw, and the
    // catch returns it unchanged. Characters after the eighth are dropped.
    return try {
        val head = substring(0, 5)
        val tail = substring(5, 8)
        "$head-$tail"
    } catch (_: Exception) {
        this
    }
}
