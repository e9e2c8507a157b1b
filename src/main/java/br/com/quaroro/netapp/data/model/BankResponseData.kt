/*
 * Holds a bank's nome and codigo strings, and neither of them may be null.
 */
package br.com.quaroro.netapp.data.model

class BankResponseData(
    val nome: String,
    val codigo: String
)
