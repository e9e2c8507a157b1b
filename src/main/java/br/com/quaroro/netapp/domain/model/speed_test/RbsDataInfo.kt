package br.com.quaroro.netapp.domain.model.speed_test

/**
 * JSON keys are the property names as written, so renaming any field changes the serialized form.
 */
data class RbsDataInfo(
    val cellId: String?,
    val cellIdDecimal: Int?,
    val csq: Int?,
    val dongleModel: String?,
    val ecio: Int?,
    val imei: String?,
    val imsi: String?,
    val lac: String?, // Location Area Code
    val lacDecimal: Int?,
    val operator: String?,
    val rscp: Int?,
    val rsrp: Int?, // Reference Signal Received Power
    val rsrq: Int?, // Reference Signal Received Quality
    val simSerialNumber: String?,
    val snr: Int?
)
