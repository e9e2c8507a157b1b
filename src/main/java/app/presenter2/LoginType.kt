/*
 * Enum of three login types, each a plain constant without fields.
 */
package app.presenter2

enum class LoginType {
    FACE_ID,
    LINK_SEND_SMS,
    SIGN_UP
}
