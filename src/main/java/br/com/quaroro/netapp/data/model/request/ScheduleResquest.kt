/*
 * Bundles the installation address, home-pass number, catalog, region, channels, installation and
 * registration fees and chosen products into one scheduling request whose fields all stay mutable.
 */
package br.com.quaroro.netapp.data.model.request

data class ScheduleResquest(
        var installationAddress : ItemInstalation,
        var homePass : Int,
        var catalog : String,
        var installationFee : Int,
        var mediaChannel : String,
        var regionId : String,
        var products : List<ItemProd>,
        var registrationFee : ItemregistrationFee,
        var salesChannel : String
)
