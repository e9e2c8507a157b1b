/*
 * Checks a CNPJ. validate strips the input with ONLY_NUMBERS and hands it to isValid. isValid
 * checks length and format, rejects values of one repeated digit, and then recomputes the two
 * check digits with the mask. A single shared instance is available through getInstance.
 */
package validation

import mask.MaskBuilder
import app.util2.Template
import validation.DocumentValidator.ValidationResult

class CnpjValidator : DocumentValidator {

    /**
     * The same mask computes both check digits. isValid calls it a second time with the first
     * computed digit appended.
     */
    private val mask: MaskBuilder = MaskBuilder.MaskFormatBuilder().complementToModulus().replacing("0", 10, 11).build()


    override fun validate(value: String?, result: ValidationResult?): ValidationResult? {
        if (result == null || value == null) {
            // Both arguments are required, so null throws instead of returning a result.
            throw IllegalArgumentException("valores não podem serem nulos")
        }
        val onlyNumbers = Template.ONLY_NUMBERS.matcher(value).replaceAll("")
        if (!isValid(onlyNumbers)) {
            // Active is true only when fewer than 14 characters remain after stripping. On success
            // no message is set, so a message from an earlier failure stays on a reused result.
            return result
                    .setActive(onlyNumbers.length < 14)
                    .setMessage("Por favor, preencha esse campo corretamente")
                    .setValid(false)
        }
        return result
                .setActive(true)
                .setValid(true)
    }

    override fun isValid(value: String?): Boolean {
        // Checked on the raw string, so punctuation in masked input counts towards the 14.
        if (value == null || value.length < 14) return false
        if (!matchesFormat(value)) return false

        val onlyNumbers = Template.ONLY_NUMBERS.matcher(value).replaceAll("")

        // Exactly 14 characters must remain after stripping, whichever pattern matched.
        if (onlyNumbers.length != 14) return false
        if (isRepeatedDigits(onlyNumbers)) return false

        // the last two digits are the check digits
        val checkingDigits = onlyNumbers.substring(0, onlyNumbers.length - 2)
        // Example: "11222333000181" splits into "112223330001" and "81".
        val possible = onlyNumbers.substring(onlyNumbers.length - 2)
        val firstDigit = mask.calculate(checkingDigits)
        val secondDigit = mask.calculate(checkingDigits + firstDigit)

        // Compared as strings, so both computed digits must match in order.
        return (firstDigit + secondDigit) == possible
    }

    /**
     * matches() requires the whole string to fit one of the two patterns.
     */
    fun matchesFormat(value: String): Boolean {
        return Template
                .CNPJ_MASKED.matcher(value)
                .matches() || Template
                .CNPJ_UNMASKED.matcher(value)
                .matches()
    }

    fun isRepeatedDigits(value: String): Boolean {
        return value == "00000000000000" || value == "11111111111111" || value == "22222222222222" || value == "33333333333333" || value == "44444444444444" || value == "55555555555555" || value == "66666666666666" || value == "77777777777777" || value == "88888888888888" || value == "99999999999999"

    }

    companion object {
        private var instance: CnpjValidator? = null

        fun getInstance(): CnpjValidator? {
            if (instance == null) {
                // Created on the first call and then reused, so every caller shares one validator.
                instance = CnpjValidator()
            }
            return instance
        }
    }


}
