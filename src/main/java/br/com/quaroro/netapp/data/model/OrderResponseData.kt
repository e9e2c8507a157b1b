/*
 * Pairs a required protocol string with requestDate, stored as a non-null Double.
 */
package br.com.quaroro.netapp.data.model

class OrderResponseData(
        val requestDate: Double,
        val protocol: String)
