/*
 * Three non-null strings naming a user: contract number, operator code and city code.
 */
package br.com.quaroro.netapp.domain.model.csat

data class CsatUser(val contractNumber: String,
                    val operatorCode: String,
                    val cityCode: String
                    )
