/*
 * Runs speed-test measurements described by an Intent's extras and returns the collected results
 * as one string. runMeasurement starts the Wi-Fi monitor, builds a fresh wrapper, location handler
 * and passive-measure service, fills measurementParams through configureNetwork, then calls
 * measureServer for the fastest server or for every server. measureServer writes a certificate
 * asset into the cache directory, starts the wrapper and polls it until a final status, keeping
 * the last progress text in lastResult. Location arrives separately through locationReceived and
 * is read when MeasurementData is built.
 */
package app.speedtest.measurement

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.util.Log

import app.device.DeviceDataProvider
import app.device.LocationHandler
import app.device.MeasurementParams
import app.network.NetworkUtils
import app.network2.NetworkMonitor
import app.permission.PermissionCheck
import app.result.MeasurementResult
import br.com.quaroro.speedtest_library.model.MeasurementData
import br.com.quaroro.speedtest_library.service.SpeedTestPassiveMeasureService
import br.com.quaroro.speedtest_library.wrapper.MeasurementWrapper
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import br.com.quaroro.netapp.R

class SpeedTestMeasurementService(private val context: Context) : LocationHandler.LocationListener2 {
    /**
     * These three are assigned only in runMeasurement, so measureServer must not run before it.
     */
    private lateinit var measurementWrapper: MeasurementWrapper
    private lateinit var passiveMeasure: SpeedTestPassiveMeasureService
    private lateinit var locationHandler: LocationHandler
    /**
     * Reset to null at the start of each run and filled by locationReceived.
     */
    private var location: Location? = null
    private val measurementParams: MeasurementParams = MeasurementParams()
    private val networkInfo: DeviceDataProvider = DeviceDataProvider(context)
    private val signalMonitor: WifiStateMonitor = WifiStateMonitor(context)
    /**
     * Not reset between runs, so a run that finishes no measurement returns the previous run's
     * text.
     */
    private var lastResult = ""

    /**
     * Transport 0 sets network type 7 with the Wi-Fi string as name; transport 1 sets type 3 with
     * the data network name; any other value leaves type and name as they were.
     */
    private fun configureNetwork() {
        val transport = NetworkUtils.getActiveTransport(context)

        measurementParams.setDeviceId("000000000000")
        // 0 is Wi-Fi and 1 is mobile data here
        if (transport == 0)
            measurementParams.setNetworkType(7)
        if (transport == 1) {
            measurementParams.setNetworkType(3)
        }
        when (transport) {
            1 -> measurementParams.setNetworkName(
                NetworkUtils.getDataNetworkName(context)
            )

            0 -> measurementParams.setNetworkName(context.getString(R.string.speed_test_wifi                ))
        }
    }

    fun runMeasurement(intent: Intent): String {
        // Below Android 12 the monitor takes a one-time reading; from Android 12 it starts
        // monitoring, which is stopped before returning.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            signalMonitor.updateConnectionInfo()
        } else {
            signalMonitor.startMonitoring()
        }
        Log.i( "MeasurementService", context.getString(R.string.speed_test_create_measurement))

        measurementWrapper = MeasurementWrapper()
        locationHandler = LocationHandler(this, context)
        location = null
        passiveMeasure = SpeedTestPassiveMeasureService(context)

        // Without extras no measurement runs, and the return value holds the passive fields as
        // they stand plus lastResult.
        if (intent.extras != null) {

            val extras = intent.extras!!
            // The cast fails if extras exist but lack server_ips, so that key is required.
            val serverIps = extras.getStringArray("server_ips") as Array<String>
            // Policies other than best_lat and all run no measurement.
            val serverPolicy = extras.getString("server_policy", "best_lat")
            val isActive = extras.getBoolean("isActive", false)

            measurementParams.setActive(false)
            configureNetwork()

            // Location is requested before measuring so that locationReceived may fill it before
            // MeasurementData is built; it can still be null.
            locationHandler.requestLocation()
            passiveMeasure.startPassiveMeasures("0", networkInfo, signalMonitor)

            if (serverPolicy=="best_lat") {
                val bestServer = NetworkUtils.findFastestServer(context, serverIps)
                measureServer(bestServer, isActive)
            } else if (serverPolicy=="all") {
                serverIps.forEach { serverIp ->
                    measureServer(serverIp, isActive)
                }
            }
        }

        signalMonitor.stopMonitoring()
        // Joins six sections with "---": five passive results, then lastResult, e.g.
        // "a---b---c---d---e---f".
        return passiveMeasure.androidResults+"---"+
                passiveMeasure.locationResults+"---"+
                passiveMeasure.rbsResults+"---"+
                passiveMeasure.systemResults+"---"+
                passiveMeasure.wifiResults+"---"+
                lastResult
    }

    private fun measureServer(serverIp: String, isActive: Boolean) {

        val hasPermission = PermissionCheck.check(context, Manifest.permission.READ_PHONE_STATE)
        val maxBandwidth = NetworkMonitor(context).getEstimatedBandwidth(200)

        // Returns without measuring unless READ_PHONE_STATE is granted and the bandwidth estimate
        // is positive.
        if (hasPermission != PackageManager.PERMISSION_GRANTED || maxBandwidth <= 0) {
            return
        }
        // The cache path is passed to the wrapper and also holds the written certificate file.
        val internalPath = context.cacheDir.absolutePath
        val certContent = NetworkUtils.readAssetText(context, "certificate.cert");

        // A missing asset or a failed write is only logged; the measurement still goes ahead.
        if (certContent == null) {
            Log.i("MeasurementService", context.getString(R.string.speed_test_load_certificate_error))
        } else {
            val jksPath = "$internalPath/certificate.cert"
            try {
                val fileWriter = FileWriter(jksPath)
                val printWriter = PrintWriter(fileWriter)
                printWriter.write(certContent)
                printWriter.close()
            } catch (e: IOException) {
                Log.i( "MeasurementService", context.getString(R.string.speed_test_write_certificate_error))
            }

        }
        // The range 0 until 1 gives exactly one pass.
        for (measuresExecuted in 0 until 1) {
            // Transport is read again here for the data record and the band lookup.
            val activeNetwork = NetworkUtils.getActiveTransport(context)
            Log.i("MeasurementService", context.getString(R.string.speed_test_start_measurement))

            val mesure: MeasurementResult
            // isActive is passed inverted.
            val r: Int = measurementWrapper.b(
                internalPath,
                serverIp, "000000000000000",
                maxBandwidth,
                !isActive, passiveMeasure, measurementParams.getConfig()
            )
            mesure = MeasurementResult()

            // Poll the wrapper until the measurement reaches a final state
            if (r != -1 && r != 2) while (true) {
                val progress = measurementWrapper.a(mesure)
                if (mesure.status == 6 || mesure.status == -1 || mesure.status == 7) {
                    lastResult = progress
                    break
                }
            }
            val measureData = MeasurementData(
                mesure.payload, activeNetwork, location, "0", signalMonitor.getRssi()
                    .toString() + "dbm", NetworkUtils.getConnectionBand(
                    context, activeNetwork, signalMonitor
                )
            )

            // Each final status only logs and returns; any other status ends the single pass
            // without a log.
            if (mesure.status == 6) {
                Log.i("MeasurementService", context.getString(R.string.speed_test_finished_measurement))
                return
            } else if (mesure.status == -1) {
                Log.e("MeasurementService", context.getString(R.string.speed_test_errors_measurement))
                return
            } else if (mesure.status == 7) {
                Log.i("MeasurementService", context.getString(R.string.speed_test_canceled_measurement))
                return
            }

        }
    }

    override fun locationReceived(location: Location?) {
        this.location = location
    }
}
