/*
 * Serializable holder for a nullable dataConsumptionLimit, which is kept as a string rather than a
 * number.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class BroadbandLimitData(val dataConsumptionLimit: String?): Serializable
