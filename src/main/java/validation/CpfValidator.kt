/*
 * Checks a CPF the same way CnpjValidator checks a CNPJ, but needs 11 digits instead of 14.
 * validate strips the input and calls isValid. isValid checks length and format and rejects known
 * invalid values before it recomputes the two check digits with a mask built using multipliers 2
 * and 11. getInstance returns one shared instance.
 */
package validation

import mask.MaskBuilder
import app.util2.Template
import validation.DocumentValidator.ValidationResult

class CpfValidator : DocumentValidator {

    private val mask: MaskBuilder = MaskBuilder.MaskFormatBuilder().withMultipliers(2, 11).complementToModulus().replacing("0", 10, 11).build()

    override fun validate(value: String?, result: ValidationResult?): ValidationResult? {
        if (result == null || value == null) {
            throw IllegalArgumentException("valores não podem serem nulos")
        }
        val onlyNumbers = Template.ONLY_NUMBERS.matcher(value).replaceAll("")
        if (!isValid(onlyNumbers)) {
            return result
                    .setActive(onlyNumbers.length < 11)
                    .setMessage("Por favor, preencha esse campo corretamente")
                    .setValid(false)
        }
        return result
                .setActive(true)
                .setValid(true)
    }

    override fun isValid(value: String?): Boolean {
        // Length is measured on the raw string before stripping.
        if (value == null || value.length < 11) return false
        if (!matchesFormat(value)) return false

        val onlyNumbers = Template.ONLY_NUMBERS.matcher(value).replaceAll("")

        // Exactly 11 characters must remain after stripping. This also makes the indices 1..10
        // used in isKnownInvalid safe.
        if (onlyNumbers.length != 11) return false
        if (isKnownInvalid(onlyNumbers)) return false

        // the last two digits are the check digits
        val checkingDigits = onlyNumbers.substring(0, onlyNumbers.length - 2)
        // Example: "12345678909" splits into "123456789" and "09", but isKnownInvalid rejects it
        // before this point.
        val possible = onlyNumbers.substring(onlyNumbers.length - 2)

        val firstDigit = mask.calculate(checkingDigits)
        // The second digit is computed over the first nine digits plus the first computed digit.
        val secondDigit = mask.calculate(checkingDigits + firstDigit)
        return (firstDigit + secondDigit) == possible
    }

    fun matchesFormat(value: String): Boolean {
        return Template.CPF_MASKED.matcher(value).matches() || Template.CPF_UNMASKED.matcher(value).matches()
    }

    fun isKnownInvalid(value: String): Boolean {
        var iguais = true
        // Compares positions 1 to 10 with position 0, so "11111111111" counts as known invalid.
        for (i in 1..10) {
            if (value[i] != value[0]) {
                iguais = false
                break
            }
        }
        return iguais || value == "12345678909"
    }


    companion object {
        private var instance: CpfValidator? = null

        fun getInstance(): CpfValidator? {
            if (instance == null) {
                instance = CpfValidator()
            }
            return instance
        }
    }

}
