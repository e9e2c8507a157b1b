/*
 * Channel a token came from: SMS, email, or NONE when neither applies.
 */
package br.com.quaroro.netapp.domain.model

enum class TokenOrigin {
    SMS,
    EMAIL,
    NONE
}
