package mask

/**
 * Check-digit calculator for Brazilian documents (CPF/CNPJ): the digits are weighted from the right
 * with multipliers cycling through a range, summed and reduced modulo 11.
 */
class MaskBuilder private constructor(
        private val multipliers: List<Int>,
        private val modulus: Int,
        private val complement: Boolean,
        private val replacements: Map<Int, String>
) {

    fun calculate(digits: String): String {
        var sum = 0
        var index = 0
        for (i in digits.length - 1 downTo 0) {
            sum += Character.getNumericValue(digits[i]) * multipliers[index % multipliers.size]
            index++
        }
        var result = sum % modulus
        if (complement) {
            result = modulus - result
        }
        return replacements[result] ?: result.toString()
    }

    class MaskFormatBuilder {
        private var multipliers: List<Int> = (2..9).toList()
        private var modulus = 11
        private var complement = false
        private val replacements = HashMap<Int, String>()

        fun withMultipliers(from: Int, to: Int): MaskFormatBuilder {
            multipliers = (from..to).toList()
            return this
        }

        fun complementToModulus(): MaskFormatBuilder {
            complement = true
            return this
        }

        fun replacing(replacement: String, vararg results: Int): MaskFormatBuilder {
            results.forEach { replacements[it] = replacement }
            return this
        }

        fun build(): MaskBuilder = MaskBuilder(multipliers, modulus, complement, replacements.toMap())
    }
}
