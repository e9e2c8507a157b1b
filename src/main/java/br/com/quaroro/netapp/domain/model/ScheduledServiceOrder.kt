/*
 * Service order with its protocol; createEmpty gives code 0, an empty type and an empty protocol.
 */
package br.com.quaroro.netapp.domain.model

class ScheduledServiceOrder(val codeOs: Long, val type: String, val protocol: Protocol)
{
    companion object {
        fun createEmpty() = ScheduledServiceOrder(0L, "", Protocol.createEmpty())
    }
}
