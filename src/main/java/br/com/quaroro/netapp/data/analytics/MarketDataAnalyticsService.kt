/*
 * Declares market-data event logging; callers may omit the id argument.
 */
package br.com.quaroro.netapp.data.analytics

interface MarketDataAnalyticsService{
    fun logEvent(eventName:String, id: String = "")
}
