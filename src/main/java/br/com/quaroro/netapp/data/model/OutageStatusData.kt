/*
 * Immutable record of nineteen nullable fields with no defaults, so every constructor call must
 * supply all of them in order.
 */
package br.com.quaroro.netapp.data.model

class OutageStatusData (
    val ticket: String?,
    val city: String?,
    val node: String?,
    val propertyId: String?,
    val product: String?,
    val symptomType: Int?,
    val symptomDescription: String?,
    val symptomText: String?,
    val begin: String?,
    val end: String?,
    val enableWorkflow: Boolean?,
    val outageType: String?,
    val defaultMessage: Boolean?,
    val showPopupFeed: String?,
    val phoneNumber: String?,
    val physicalEnvironment: String?,
    val allowOSSolicitation: Boolean?,
    val showTimelineOutageMdu: Boolean?,
    val outageMduCode: String?
) {
    companion object {
        /**
         * Sets each String to "", symptomType to 0 and each Boolean to false, so no field is null.
         * Arguments are positional, so reordering same-typed constructor parameters would silently
         * swap values.
         */
        fun createEmpty() = OutageStatusData("","","","","",0,"","","","",false,"",false,"","","",false,false,"")
    }
}
