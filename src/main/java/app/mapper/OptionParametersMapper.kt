/*
 * Converts OptionParametersData into domain OptionParameters by passing its fields positionally,
 * turning four flag fields into Booleans with toBoolean.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.OptionParametersData
import br.com.quaroro.netapp.domain.model.OptionParameters

class OptionParametersMapper: MapperBase() {

    /**
     * Returns null for null input. Arguments are positional, so their order must match the
     * OptionParameters constructor; inserting or reordering a field shifts values between
     * parameters of the same type without a compile error.
     */
    fun toOptionParameters(data: OptionParametersData?): OptionParameters? {
        return data?.run {
            OptionParameters(
                    subtitle,
                    description,
                    textButton,
                    warning,
                    label,
                    category,
                    action,
                    link,
                    linkLow,
                    heading,
                    fakedoor.toBoolean(),
                    ssid,
                    ssidStatus,
                    wifiType,
                    ssid5,
                    ssid5Status,
                    bandSteeringEnable.toBoolean(),
                    day,
                    hour,
                    min,
                    seg,
                    isLowUptime,
                    procedure,
                    returned,
                    date,
                    time,
                    reason,
                    feeFree.toBoolean(),
                    codOs,
                    cost,
                    reasonId,
                    showTimelineOutageMdu.toBoolean(),
                    outageMduCode,
                    textLink
            )
        }
    }

}
