/*
 * Holds a phone number and area as mutable Ints, with data-class equality.
 */
package br.com.quaroro.netapp.data.model.request

data class Phone(var number: Int, var area: Int)
