/*
 * Mutable holder of a subscriber's msisdn, plan type, status and active plans.
 */
package br.com.quaroro.netapp.data.model

data class MobileSubscriberData(
    var msisdn: String?,
    var planType: String?,
    var clientStatus: String?,
    var activePlans: List<ActivePlanBff>?
)
