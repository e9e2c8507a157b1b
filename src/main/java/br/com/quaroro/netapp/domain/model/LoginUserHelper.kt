/*
 * Classifies a login string as CPF, CNPJ or username/email and builds LoginUser values from it.
 * createLoginUser combines typeOfUser with a DocumentValidatorRouter check and reformats only CPF
 * or CNPJ input. formattedUser does the same type test but formats with formatUser, falling back
 * to the input on null. No state is kept, and each call creates its own validators and formatter.
 */
package br.com.quaroro.netapp.domain.model

import formatter.UserFormatter
import validation.CnpjValidator
import validation.CpfValidator
import validation.DocumentValidator
import validation.DocumentValidatorRouter

object LoginUserHelper {

    private fun validateUser(user: String): DocumentValidator.ValidationResult? {
        val validationResult = DocumentValidator.ValidationResult()
        val validator = DocumentValidatorRouter()
        return validator.validate(user, validationResult)
    }

    fun typeOfUser(user: String): TypeOfUser {
        val isCpfValid = CpfValidator().isValid(user)
        val isCnpjValid = CnpjValidator().isValid(user)

        // CPF wins if both validators pass, and input that fails both is treated as username or
        // email.
        return when {
            isCpfValid -> {
                TypeOfUser.CPF
            }
            isCnpjValid -> {
                TypeOfUser.CNPJ
            }
            else -> {
                TypeOfUser.USERNAME_EMAIL
            }
        }
    }

    fun createLoginUser(user: String, password: String): LoginUser {
        val type = typeOfUser(user)
        val validation = validateUser(user)

        // A null router result gives isValid false and an empty message for every type. A null
        // from formatForLogin keeps the raw input as formattedUser.
        return when (type) {
            TypeOfUser.USERNAME_EMAIL -> LoginUser(
                document = user,
                formattedUser = user,
                password = password,
                isValid = validation?.isValid() ?: false,
                message = validation?.getMessage().orEmpty()
            )
            else -> LoginUser(
                document = user,
                formattedUser = UserFormatter().formatForLogin(user) ?: user,
                password = password,
                isValid = validation?.isValid() ?: false,
                message = validation?.getMessage().orEmpty()
            )
        }
    }

    fun formattedUser(user: String): String {
        return when (typeOfUser(user)) {
            TypeOfUser.USERNAME_EMAIL -> user
            else -> UserFormatter().formatUser(user) ?: user
        }
    }
}
