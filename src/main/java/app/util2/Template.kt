package app.util2

import java.util.regex.Pattern

/** Patterns of the document formats the validators and masks accept. */
object Template {
    @JvmField
    val ONLY_NUMBERS: Pattern = Pattern.compile("[^0-9]")
    @JvmField
    val CPF_MASKED: Pattern = Pattern.compile("\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}")
    @JvmField
    val CPF_UNMASKED: Pattern = Pattern.compile("\\d{11}")
    @JvmField
    val CNPJ_MASKED: Pattern = Pattern.compile("\\d{2}\\.\\d{3}\\.\\d{3}/\\d{4}-\\d{2}")
    @JvmField
    val CNPJ_UNMASKED: Pattern = Pattern.compile("\\d{14}")
}
