/*
 * Sends a document string to the CPF or CNPJ validator according to how many characters remain
 * after stripping with ONLY_NUMBERS. Empty or very short input is rejected first. Input containing
 * any character other than a digit, dot, slash or dash is approved without any check.
 */
package validation

import android.text.TextUtils
import app.util2.Template
import validation.DocumentValidator.ValidationResult

class DocumentValidatorRouter : DocumentValidator {

    override fun validate(value: String?, result: ValidationResult?): ValidationResult? {
        return when {
            result == null || value == null -> throw IllegalArgumentException("valores não podem serem nulos")
            // Empty input and input under 5 characters are marked invalid but active, with no
            // message set.
            value.isEmpty() -> result.setActive(true).setValid(false)
            value.length < 5 -> result.setActive(true).setValid(false)
            // Example: "ABC12" contains letters, so it is marked valid.
            isNonNumericFormat(value) -> approve(result)
            // getInstance never returns null here, so the result comes straight from the chosen
            // validator.
            isShortDocument(value) -> CpfValidator.getInstance()?.validate(value, result)
            else -> CnpjValidator.getInstance()?.validate(value, result)
        }
    }

    override fun isValid(value: String?): Boolean {
        return when {
            // There is no under-5 rule here: "1234" goes to CpfValidator, which rejects it for
            // length.
            value == null || value.isEmpty() -> false
            isNonNumericFormat(value) -> true
            isShortDocument(value) -> CpfValidator.getInstance()?.isValid(value) ?: false
            else -> CnpjValidator.getInstance()?.isValid(value) ?: false
        }
    }


    fun isDigitsAndDots(value: String): Boolean = value.toCharArray().all { c ->
        (c.isDigit().or(c == '.'))
    }


    fun isDigitsDotsSlashes(value: String): Boolean = value.toCharArray().all { c ->
        (c.isDigit().or(c == '.').or(c == '/'))
    }

    /**
     * This character set covers the other two checks, so isNumericFormat is true exactly when this
     * check is true.
     */
    fun isDigitsDotsSlashesDashes(value: String): Boolean = value.toCharArray().all { c ->
        (c.isDigit().or(c == '.').or(c == '/').or(c == '-'))
    }

    // fewer than 12 digits is handled as a CPF, otherwise as a CNPJ
    fun isShortDocument(value: String): Boolean {
        // 12 or 13 remaining characters go to CnpjValidator, which then fails them for not having
        // 14.
        val onlyNumbers = Template.ONLY_NUMBERS.matcher(value).replaceAll("")
        return onlyNumbers.length < 12
    }

    fun isNumericFormat(value: String): Boolean {
        return TextUtils.isDigitsOnly(value) ||
                isDigitsAndDots(value) ||
                isDigitsDotsSlashes(value) ||
                isDigitsDotsSlashesDashes(value)
    }

    fun isNonNumericFormat(value: String): Boolean = !isNumericFormat(value)

    /**
     * Marks the result valid without setting or clearing the message.
     */
    fun approve(result: ValidationResult): ValidationResult? = result.setActive(true).setValid(true)

    companion object {
        private var instance: DocumentValidatorRouter? = null

        fun getInstance(): DocumentValidatorRouter? {
            if (instance == null) {
                instance = DocumentValidatorRouter()
            }
            return instance
        }
    }
}
