/*
 * Holds a full order: an Int installation fee, lists of products and schedule entries, current
 * products, customer, catalog, ids, channels, profile name and registration fee. Every property is
 * var, so a built instance can be changed in place. Because it is a data class, equals, hashCode
 * and copy cover all thirteen properties.
 */
package br.com.quaroro.netapp.data.model.request

data class OrderResquest (var installationFee     : Int,
                          var products            : List<ItemProducts>,
                          var currentProducts     : CurrentProducts,
                          var customer            : Customer,
                          var catalog             : String,
                          var contractId          : String,
                          var regionId            : String,
                          var schedule            : List<ItemSchedule>,
                          var mediaChannel        : String,
                          var customerId          : String,
                          var salesChannel        : String,
                          var profileName         : String,
                          var registrationFee     : RegistrationFee)
