// Stand-in for the speed-test measurement engine (br.com.quaroro.speedtest_library.wrapper.MeasurementWrapper, a compiled library with its native client, not in the tree): only the members the app calls, under the names it calls them.
package br.com.quaroro.speedtest_library.wrapper

import app.result.MeasurementResult
import br.com.quaroro.speedtest_library.service.SpeedTestPassiveMeasureService

class MeasurementWrapper {

    /**
     * Starts a measurement against serverIp. Returns -1 when it cannot start: the engine is not
     * present on this host, so no measurement ever starts here.
     */
    fun b(
        internalPath: String,
        serverIp: String,
        deviceId: String,
        maxBandwidth: Long,
        passive: Boolean,
        passiveMeasure: SpeedTestPassiveMeasureService,
        config: Map<String, String>
    ): Int = -1

    /** Reports the running measurement's progress into result; here it has always failed. */
    fun a(result: MeasurementResult): String {
        result.status = -1
        return ""
    }
}
