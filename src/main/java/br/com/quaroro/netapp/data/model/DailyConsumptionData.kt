/*
 * Serializable holder of a replaceable consumption history list plus a fixed signature.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class DailyConsumptionData(
        var consumptionHistory: List<DetailedConsumptionData>,
        val signature: TokenJWTData
):Serializable
