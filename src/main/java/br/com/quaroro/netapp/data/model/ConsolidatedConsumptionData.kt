/*
 * A Serializable plain class of three nullable strings, so it has no generated equals, copy or
 * toString.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class ConsolidatedConsumptionData (val relatedMonth: String?,
                                   val usedBroadband: String?,
                                   val availableBroadband: String?
                             ): Serializable {

}
