package formatter

import app.util2.Template
import app.util2.formatCpfOrCnpj

/**
 * Formats a CPF/CNPJ typed by the user: the login sends its digits only, the screens show it masked.
 * Input without any digit gives null, so callers keep what was typed.
 */
class UserFormatter {

    fun formatForLogin(user: String): String? {
        val digits = Template.ONLY_NUMBERS.matcher(user).replaceAll("")
        return digits.ifEmpty { null }
    }

    fun formatUser(user: String): String? {
        return formatForLogin(user)?.formatCpfOrCnpj()
    }
}
