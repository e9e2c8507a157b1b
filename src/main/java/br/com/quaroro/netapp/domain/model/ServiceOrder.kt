/*
 * Service order code and type; createEmpty yields code 0 and an empty type.
 */
package br.com.quaroro.netapp.domain.model

class ServiceOrder(val codeOs: Long, val type: String)
{
    companion object {
        fun createEmpty() = ServiceOrder(0L, "")
    }
}
