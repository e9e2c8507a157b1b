/*
 * Wraps a BillsData value in a Serializable data class.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class LastBills(
    val data: BillsData
) : Serializable
