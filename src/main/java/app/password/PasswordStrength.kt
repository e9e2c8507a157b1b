/*
 * Ranks a password as WEAK, MEDIAN or STRONG, in rising order.
 */
package app.password

enum class PasswordStrength{
    WEAK, MEDIAN, STRONG
}
