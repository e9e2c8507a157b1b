/*
 * Immutable set of optional parameters in which every property is String?, so a caller can pass
 * any subset by name and the rest keep their defaults.
 */
package br.com.quaroro.netapp.data.model

/**
 * The four properties that default to "false" (fakedoor, bandSteeringEnable, feeFree,
 * showTimelineOutageMdu) are text, not Boolean, so a check must compare the string. Every other
 * property defaults to null, so an omitted value and an explicit null look the same.
 */
class OptionParametersData(
        val subtitle: String? = null,
        val description: String? = null,
        val textButton: String? = null,
        val warning: String? = null,
        val label: String? = null,
        val action: String? = null,
        val category: String? = null,
        val link: String? = null,
        val linkLow: String? = null,
        val heading: String? = null,
        val fakedoor: String? = "false",
        val ssid: String? = null,
        val ssidStatus: String? = null,
        val wifiType: String? = null,
        val ssid5: String? = null,
        val ssid5Status: String? = null,
        val bandSteeringEnable: String? = "false",
        val day: String? = null,
        val hour: String? = null,
        val min: String? = null,
        val seg: String? = null,
        val isLowUptime: String? = null,
        val procedure: String? = null,
        val returned: String? = null,
        val date: String? = null,
        val time: String? = null,
        val reason: String? = null,
        val feeFree: String? = "false",
        val codOs: String? = null,
        val cost: String? = null,
        val reasonId: String? = null,
        val showTimelineOutageMdu: String? = "false",
        val outageMduCode: String? = null,
        val textLink: String? = null
)
