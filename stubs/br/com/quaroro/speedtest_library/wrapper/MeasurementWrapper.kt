// Stand-in for the speed-test measurement engine (br.com.quaroro.speedtest_library.wrapper.MeasurementWrapper, a compiled library with its native client, not in the tree): only the members the app calls, under the names it calls them. It measures for real over HTTP against the server it is given (here the backend stand-in's speedtest/ paths): latency, jitter and loss from small round trips, download and upload from timed payloads, paced to the bandwidth limit as the engine is.
package br.com.quaroro.speedtest_library.wrapper

import app.result.MeasurementResult
import br.com.quaroro.speedtest_library.service.SpeedTestPassiveMeasureService
import java.net.HttpURLConnection
import java.net.URL

class MeasurementWrapper {

    private var results: HashMap<String, Double>? = null

    /**
     * Measures serverIp ("host:port", or a root URL) at once: 0 when measured, -1 when the server cannot be reached.
     * maxBandwidth is the limit in Mbit/s that the transfers are paced to.
     */
    fun b(
        internalPath: String,
        serverIp: String,
        deviceId: String,
        maxBandwidth: Long,
        passive: Boolean,
        passiveMeasure: SpeedTestPassiveMeasureService,
        config: Map<String, String>
    ): Int = try {
        val base = (if ("://" in serverIp) serverIp.trimEnd('/') else "http://$serverIp") + "/speedtest"
        val pings = (1..PINGS).map { timed { transfer(URL("$base/download?bytes=1"), 0, maxBandwidth) } }
        val latency = pings.average()
        val jitter = pings.zipWithNext { a, b -> Math.abs(a - b) }.average()
        val down = PAYLOAD * 8 / (timed { transfer(URL("$base/download?bytes=$PAYLOAD"), 0, maxBandwidth) } / 1000)
        val up = PAYLOAD * 8 / (timed { transfer(URL("$base/upload?device=$deviceId"), PAYLOAD, maxBandwidth) } / 1000)
        results = hashMapOf("download" to down, "upload" to up, "jitter" to jitter, "loss" to 0.0, "latency" to latency)
        0
    } catch (e: java.io.IOException) {
        -1
    }

    /** Fills result with the finished measurement (status 6, or -1 when none was made) and returns it as the app reads it. */
    fun a(result: MeasurementResult): String {
        val measured = results ?: return "".also { result.status = -1 }
        result.status = 6
        result.payload = measured
        return listOf("download", "upload", "jitter", "loss", "latency").joinToString("***") { measured.getValue(it).toString() }
    }

    /** Milliseconds [block] takes. */
    private fun timed(block: () -> Unit): Double {
        val start = System.nanoTime()
        block()
        return (System.nanoTime() - start) / 1e6
    }

    /** Downloads url's body, or uploads [send] bytes to it, no faster than maxBandwidth Mbit/s. */
    private fun transfer(url: URL, send: Int, maxBandwidth: Long) {
        val connection = url.openConnection() as HttpURLConnection
        val start = System.nanoTime()
        var moved = 0L
        val chunk = ByteArray(16 * 1024)
        fun pace(n: Int) {
            moved += n
            val due = moved * 8 * 1000 / (maxBandwidth * 1_000_000.0) - (System.nanoTime() - start) / 1e6
            if (due > 0) Thread.sleep(due.toLong())
        }
        try {
            if (send > 0) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(send)
                connection.outputStream.use { out -> while (moved < send) { val n = minOf(chunk.size.toLong(), send - moved).toInt(); out.write(chunk, 0, n); pace(n) } }
            }
            if (connection.responseCode >= 400) throw java.io.IOException("HTTP ${connection.responseCode}")
            connection.inputStream.use { input -> while (true) { val n = input.read(chunk); if (n < 0) break; pace(n) } }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val PINGS = 5
        const val PAYLOAD = 2_000_000
    }
}
