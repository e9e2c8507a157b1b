/*
 * Holds an installation address as eight mutable strings, compared field by field.
 */
package br.com.quaroro.netapp.data.model.request

data class ItemInstalation(
    var number: String,
    var type: String,
    var address: String,
    var district: String,
    var complement: String,
    var city: String,
    var state: String,
    var zipcode: String
)
