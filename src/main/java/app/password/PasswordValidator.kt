/*
 * Rates passwords, generates random ones and provides the character checks that the ratings use.
 * scorePassword adds fixed weights for lowercase, uppercase, a digit and a length of 10 to 20,
 * then maps the sum to a PasswordStrength. strengthOf applies pass-or-fail rules instead.
 * generatePassword draws from a character list and keeps drawing until scorePassword rates the
 * result STRONG. The class holds only fixed patterns and limits.
 */
package app.password

import java.security.SecureRandom
import java.util.regex.Pattern
import kotlin.random.asKotlinRandom

class PasswordValidator {
    /**
     * matches() must cover the whole input, so the lookahead finds the class anywhere and the
     * trailing .* consumes the rest. By default '.' does not match line breaks, so input
     * containing one fails.
     */
    private val lowercasePattern = Pattern.compile("^(?=.*[a-z]).*$")
    private val uppercasePattern = Pattern.compile("^(?=.*[A-Z]).*$")
    private val digitPattern = Pattern.compile("^(?=.*[0-9]).*$")
    /**
     * Ascending three-digit runs, including the wrap-around runs 890 and 901.
     */
    private val sequencePattern = Pattern.compile("^(?=.*(012|123|234|345|456|567|678|789|890|901)).*$")
    private val specialChars = "!@#\$%&_-+=<>*"
    // Look-alike characters (I, O, l, o, 0) are left out
    private val allowedChars: List<Any> = 'A'.rangeTo('H') + 'J'.rangeTo(
        'N'
    ) + 'P'.rangeTo('Z') + 'a'.rangeTo('k') + 'm'.rangeTo(
        'n'
    ) + 'p'.rangeTo('z') + '1'.rangeTo(
        '9'
    ) + "!" + "@" + "#" + "$" + "%" + "&" +
            "_" + "-" + "=" + "<" + ">" + "*"
    private val maxLongLength = 20
    private val minLongLength = 10
    private val maxShortLength = 12
    private val minShortLength = 8
    private val lowScoreA = -75
    private val lowScoreB = -75
    private val lowScoreC = -75
    private val lengthWeight = 25
    private val uppercaseWeight = 25
    private val lowercaseWeight = 25
    private val digitWeight = 25
    private val sequenceWeight = 20
    private val extraWeight = 15
    private val bonusWeight = 15
    private val repeatWeight = 15
    private val specialWeight = 15
    private val minSpecialCount = 20
    private val maxScore = 100
    private val weakMax = 25
    private val medianMax = 75

    /**
     * Null or empty input gives null. Each of the four checks adds 25, so the score is 0, 25, 50,
     * 75 or 100, and only 100 reaches STRONG. For example, "abcdefgh12" earns lowercase, digit and
     * length (10 characters) for 75, which is MEDIAN, since 25 and 75 are inclusive upper bounds.
     */
    fun scorePassword(password: String?): PasswordStrength? {
        if (password.isNullOrEmpty()) return null

        var score = 0

        score += weightIf(hasLowercase(password), lowercaseWeight)
        score += weightIf(hasUppercase(password), uppercaseWeight)
        score += weightIf(hasDigit(password),digitWeight)
        score += weightIf(isLongLength(password),lengthWeight)
        return toStrength(score)
    }

    fun hasLowercase(password: String?): Boolean {
        return !password.isNullOrEmpty() && lowercasePattern.matcher(password).matches()
    }

    fun hasUppercase(password: String?): Boolean {
        return !password.isNullOrEmpty() && uppercasePattern.matcher(password).matches()
    }

    fun hasDigit(password: String?): Boolean {
        return !password.isNullOrEmpty() && digitPattern.matcher(password).matches()
    }

    fun isLengthInRange(password: String?, min: Int, max: Int): Boolean {
        return !password.isNullOrEmpty() && password.length in min..max
    }

    fun isShortLength(password: String?): Boolean {
        return !password.isNullOrEmpty() && isLengthInRange(password, minShortLength, maxShortLength)
    }

    fun isLongLength(password: String?): Boolean {
        return !password.isNullOrEmpty() && isLengthInRange(password, minLongLength, maxLongLength)
    }

    private fun weightIf(condition: Boolean, weight: Int) = if (condition) weight else 0

    private fun toStrength(score: Int): PasswordStrength = when {
        score <= weakMax -> PasswordStrength.WEAK
        score <= medianMax -> PasswordStrength.MEDIAN
        else -> PasswordStrength.STRONG
    }

    /**
     * Every draw has 10 characters, so the length weight always applies. A retry happens only when
     * lowercase, uppercase or a digit is missing, and each retry is a recursive call with a fresh
     * draw.
     */
    fun generatePassword(): String {
        val generatedPassword = randomText(minLongLength)
        if (scorePassword(generatedPassword) != PasswordStrength.STRONG) {
            return generatePassword()
        }
        return generatedPassword
    }

    private fun randomText(length: Int): String {
        // Generated passwords are secrets, so they come from a cryptographically strong source
        val random = SecureRandom().asKotlinRandom()
        return (1..length).map { allowedChars.random(random) }.joinToString(separator = "")
    }

    fun hasSpecialChar(password: String): Boolean {
        val passwordWithoutSpecialCharacters = stripNonAlnum(password)
        return passwordWithoutSpecialCharacters.isNotEmpty()
    }

    /**
     * True when every non-alphanumeric character is in specialChars, and also when there are none.
     * For example, "abc!" gives true and "abc?" gives false.
     */
    fun isOnlySpecial(password: String): Boolean {
        val passwordWithoutSpecialCharacters = stripNonAlnum(password).toCharArray()
        return passwordWithoutSpecialCharacters.filterNot { specialChars.contains(it) }.isEmpty()
    }

    /**
     * Looks for one digit three times in a row, as in "a777". The length check keeps index+2
     * inside the text. "123" does not count.
     */
    fun hasTripleDigit(text: String): Boolean {
        text.forEachIndexed { index, char ->
            if (text.length > index + 2 && char.isDigit() && char == text[index + 1] && char == text[index + 2]) {
                return true
            }
        }
        return false
    }

    fun hasTripleLetter(text: String): Boolean {
        text.forEachIndexed { index, char ->
            if (text.length > index + 2 && char.isLetter() && char == text[index + 1] && char == text[index + 2]) {
                return true
            }
        }
        return false
    }

    fun hasLowerAndDigit(password: String): Boolean{
        return lowercasePattern.matcher(password).matches() && digitPattern.matcher(password).matches()
    }

    fun hasSequence(password: String): Boolean {
        return sequencePattern.matcher(password).matches()
    }

    fun stripNonAlnum(password: String) = password.replace("[a-zA-Z0-9]".toRegex(), "")

    /**
     * Any failed gate leaves the result WEAK. The gates are at least 8 characters, a lowercase
     * letter, no tripled digit, no ascending run and no special character outside specialChars.
     * Passing them with a digit gives MEDIAN, and STRONG also needs an uppercase letter or an
     * accepted special character. For example, "abcd5pqr" is MEDIAN, "abcd5pq!" is STRONG, and
     * "abcd123x" is WEAK because of the run 123.
     */
    fun strengthOf(pwd: String): PasswordStrength {
        var strength = PasswordStrength.WEAK
        val hasMinLength =
            pwd.length >= minShortLength
        val hasLowercase = hasLowercase(pwd)
        val hasUppercase = hasUppercase(pwd)
        val hasDigit = hasDigit(pwd)
        val hasTripleDigit = hasTripleDigit(pwd)
        val hasSequence = hasSequence(pwd)
        val hasSpecialChar = hasSpecialChar(pwd)
        val isOnlySpecial = isOnlySpecial(pwd)

        // Check for basic requirements
        if (hasMinLength && hasLowercase && !hasTripleDigit && !hasSequence &&
            (!hasSpecialChar || isOnlySpecial)
        ) {
            // Check for median strength requirements
            if (hasMinLength &&  hasDigit && hasLowercase) {
                strength = PasswordStrength.MEDIAN
                // Check for strong strength requirements
                if (hasUppercase || (hasSpecialChar && isOnlySpecial)) {
                    strength = PasswordStrength.STRONG
                }
            }
        }

        return strength
    }

}
