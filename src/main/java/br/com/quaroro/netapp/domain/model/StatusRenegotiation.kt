/*
 * Whether renegotiation is allowed: eligible or ineligible.
 */
package br.com.quaroro.netapp.domain.model

enum class StatusRenegotiation {
    ELIGIBLE, INELIGIBLE
}
