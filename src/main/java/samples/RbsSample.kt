package samples

/** The serving cell (radio base station) seen during a passive measurement. */
class RbsSample(
    val deviceName: String,
    val osVersion: String,
    val imei: String,
    val cellType: String,
    val simType: String,
    val technology: String,
    val rsrpHex: String,
    val rsrp: Int,
    val cellIdHex: String,
    val cellId: Int,
    val mcc: Int,
    val mnc: Int,
    val rsrq: Int,
    val asu: Int,
    val plmn: Int
)
