/*
 * Serializable option model carrying an ID, text, status, product, next flow step, codigoOs and
 * cost, plus optional nested options, so reasons can form a tree. The companion builds fixed
 * presets for modem and TV changes and an empty card.
 */
package br.com.quaroro.netapp.domain.model

import app.domain.ComponentType
import app.domain.FlowTag
import java.io.Serializable

class Reason(
    val id: Int,
    val reason: String,
    val status: String,
    val product: String,
    val nextStep: FlowTag,
    var codigoOs: String,
    var cost: Double,
    val type: ComponentType = ComponentType.OPTION,
    val enable: Boolean = true,
    val tooltip: String? = null,
    val icon: String? = null,
    val parameters: OptionParameters? = null,
    val options: List<Reason>? = null,
    val tagLabel: String? = null
) : Serializable {
    companion object {
        fun createChangeModem(): Reason {
            // Fixed ID 98 ties this preset to INTERNET; both presets share the text, WARNING
            // status, step AD, codigoOs 48 and zero cost.
            return Reason(98, "Equipamento desposicionado", "WARNING", "INTERNET", FlowTag.AD, "48", 0.0)
        }

        /**
         * Same as the modem preset but for TV, with the ID chosen by the caller.
         */
        fun createChangeTv(id: Int): Reason {
            return Reason(id, "Equipamento desposicionado", "WARNING", "TV", FlowTag.AD, "48", 0.0)
        }

        fun createEmpty(): Reason {
            // Uses CARD instead of the default OPTION and INCONCLUSIVE as the step; tooltip and
            // icon become empty strings, not null.
            return Reason(0, "", "", "", FlowTag.INCONCLUSIVE, "", 0.0, ComponentType.CARD, true, "", "", null, null)
        }
    }
}
