/*
 * Plain class pairing a Long code with a type string; it compares by reference, not by value.
 */
package br.com.quaroro.netapp.data.model

class ServiceOrderData(
    val codeOs: Long,
    val type: String
)
