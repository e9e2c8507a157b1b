/*
 * The three invoice states; Payment.createEmpty and Payment.Error both default to EXPIRED.
 */
package br.com.quaroro.netapp.domain.model

enum class PaymentStatus {
    OPEN, PAID, EXPIRED
}
