/*
 * Holds a modem's point id, descriptions and MAC for consumption data. createEmpty returns an
 * instance with fixed non-null defaults, each replaceable by a named argument.
 */
package br.com.quaroro.netapp.data.model

data class ModemInformationDataConsumptionData(
    val pointId: String?,
    val description: String?,
    val modelDescription: String?,
    val mac: String?
) {
    companion object {
        fun createEmpty(
            pointId: String? = "46223559",
            description: String? = "EMTA",
            modelDescription: String? = "MODEM VOIP EMTA WIFI 3.1 HGJ310",
            mac: String? = "C85D38725D27"
        ): ModemInformationDataConsumptionData {
            return ModemInformationDataConsumptionData(pointId, description, modelDescription, mac)
        }
    }
}
