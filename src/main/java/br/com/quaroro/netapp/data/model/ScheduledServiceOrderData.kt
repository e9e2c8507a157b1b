/*
 * Plain class holding a Long code, a type and a Protocol; it compares by reference, not by value.
 */
package br.com.quaroro.netapp.data.model

import br.com.quaroro.netapp.domain.model.Protocol

class ScheduledServiceOrderData(
    val codeOs: Long,
    val type: String,
    val protocol: Protocol
)
