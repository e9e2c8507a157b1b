/*
 * Serializable bank record; nome and codigo are fixed, while agencia and conta can change.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class Bank(val nome: String, val codigo: String,
var agencia: String?,
var conta: String?) : Serializable
