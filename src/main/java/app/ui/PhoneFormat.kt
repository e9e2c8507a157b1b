/*
 * Phone layouts for PhoneTextWatcher: PT_BR allows 11 digits, EN_US 10.
 */
package app.ui

enum class PhoneFormat {
    PT_BR, EN_US
}
