/*
 * Two-valued compliance status for a customer or contract.
 */
package br.com.quaroro.netapp.domain.model

enum class StatusCompliance {
    COMPLIANT, NON_COMPLIANT
}
