/*
 * Tags each contact channel with a Portuguese label held in type.
 */
package app.domain

enum class ContactChannel(val type: String) {
    CELLPHONE(type = "celular"),
    TV(type = "televisão"),
    FONE(type = "telefone"),
    INTERNET(type = "internet"),
}
