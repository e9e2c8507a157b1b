/*
 * A bag of optional display, Wi-Fi, uptime, visit and fee values, passed around as one
 * Serializable object. Every constructor parameter has a default, so callers set only what a
 * screen needs by name and leave the rest null or false.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

/**
 * Only reasonId and textLink are var and can change after construction. This is not a data class,
 * so equals compares identity, not field values.
 */
class OptionParameters(
        val subtitle: String? = null,
        val description: String? = null,
        val textButton: String? = null,
        val warning: String? = null,
        val label: String? = null,
        val category: String? = null,
        val action: String? = null,
        val link: String? = null,
        val linkLow: String? = null,
        val heading: String? = null,
        val fakedoor: Boolean = false,

        val ssid: String? = null,
        val ssidStatus: String? = null,
        val wifiType: String? = null,
        val ssid5: String? = null,
        val ssid5Status: String? = null,
        val bandSteeringEnable: Boolean = false,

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

        val feeFree: Boolean = false,
        val codOs: String? = null,
        val cost: String? = null,
        var reasonId: String? = null,

        val showTimelineOutageMdu: Boolean? = false,
        val outageMduCode: String? = null,
        var textLink: String? = null
) : Serializable {
        companion object {
                /**
                 * Uses every default: all strings null, fakedoor, bandSteeringEnable and feeFree
                 * false, and showTimelineOutageMdu false rather than null.
                 */
                fun createEmpty() = OptionParameters()

        }
}
