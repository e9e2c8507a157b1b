/*
 * Mutable customer record whose fields are all strings except the nested Phone.
 */
package br.com.quaroro.netapp.data.model.request

data class Customer(
    var name: String,
    var email: String,
    var cpf: String,
    var rg: String,
    var birthdate: String,
    var phone: Phone
)
