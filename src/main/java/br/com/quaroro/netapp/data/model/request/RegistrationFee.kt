/*
 * Holds a registration fee's value, whether it is paid in advance, and its payment count.
 */
package br.com.quaroro.netapp.data.model.request

data class RegistrationFee(
        var value : Int,
        var inAdvance : Boolean,
        var payments : Int
)
