package br.com.quaroro.netapp.domain.model

/**
 * One bill of the last-bills list.
 */
data class Bill(
    val amount: Double
)
