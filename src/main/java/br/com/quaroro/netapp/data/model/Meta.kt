/*
 * Holds a code and message pair, both mutable non-null strings.
 */
package br.com.quaroro.netapp.data.model

data class Meta (var code: String, var message: String)
