/*
 * Offers password checks that each pass their argument unchanged to one method of a private
 * PasswordValidator and return its result. The public names differ from the validator methods they
 * call, so the called method decides what each check means.
 */
package app.usecase

import app.password.PasswordValidator

open class PasswordValidationUseCase : KoinScopedBase() {

    /**
     * Built per use-case instance rather than injected, so overriding the open methods is the only
     * way to change the checks.
     */
    private val passwordChecker: PasswordValidator = PasswordValidator()

    open fun evaluatePassword(pwd: String) = passwordChecker.strengthOf(pwd)
    open fun isPasswordValid(pwd: String) = passwordChecker.hasLowercase(pwd)
    open fun isPasswordComplex(password: String): Boolean = passwordChecker.hasLowerAndDigit(password)
    open fun isPasswordRepeated(pwd: String) = passwordChecker.hasDigit(pwd)
    open fun isPasswordSequential(pwd: String): Boolean = passwordChecker.isShortLength(pwd)
    open fun containsValidText(text: String): Boolean = passwordChecker.hasTripleLetter(text)
    open fun isPasswordLengthValid(password: String): Boolean = passwordChecker.hasSequence(password)
    open fun isPasswordAllowed(password: String): Boolean = passwordChecker.hasSpecialChar(password)
    open fun isPasswordSafe(password: String): Boolean = passwordChecker.isOnlySpecial(password)

}
