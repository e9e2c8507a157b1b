/*
 * The contract shared by the CPF, CNPJ and router validators. isValid gives a plain yes or no, and
 * validate fills a mutable ValidationResult. The setters return the same instance so calls can be
 * chained. Defaults are valid false, message null and active true.
 */
package validation

interface DocumentValidator {

     class ValidationResult {
        private var valid: Boolean = false
        private var message: String? = null
        private var active = true


        fun isValid(): Boolean {
            return valid
        }

        fun setValid(valid: Boolean): ValidationResult {
            this.valid = valid
            return this
        }

        fun getMessage(): String? {
            return message
        }

        fun setMessage(message: String?): ValidationResult {
            this.message = message
            return this
        }

        fun isActive(): Boolean {
            return active
        }

        fun setActive(active: Boolean): ValidationResult {
            this.active = active
            return this
        }
    }

    fun isValid(value: String?): Boolean

    /**
     * Implementations throw IllegalArgumentException when either argument is null.
     */
    fun validate(value: String?, validationResult: ValidationResult?): ValidationResult?
}
