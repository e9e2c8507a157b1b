/*
 * Drives the support loading screen and routes the user to a result screen once it ends.
 * startSpeedTest picks the loading animation from the product type and the STB flag. In some cases
 * it also starts a speed measurement on a background thread. That thread parses the measurement
 * string into device, location, RbsData, system and Wi-Fi data plus five metrics, then sends them
 * through SupportUseCase when the session has a contract. When the view calls onAnimationFinished,
 * the stored product type picks one of the routing methods, and each one opens a screen from the
 * auto diagnostic procedure.
 */
package app.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import app.domain.FlowTag
import app.domain.HelpProductType
import app.manager.SessionManager
import app.presenter2.EquipmentInfoView
import app.presenter2.SpeedTestStartView
import app.speedtest.ConnectionInfoType
import app.speedtest.SpeedTestMapper
import app.speedtest.measurement.SpeedTestMeasurementService
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.EquipmentInfo
import br.com.quaroro.netapp.domain.model.SupportProduct.ResultSelfDiagnosis
import br.com.quaroro.netapp.domain.model.speed_test.AndroidData
import br.com.quaroro.netapp.domain.model.speed_test.LocationData
import br.com.quaroro.netapp.domain.model.speed_test.RbsData
import br.com.quaroro.netapp.domain.model.speed_test.SystemData
import br.com.quaroro.netapp.domain.model.speed_test.WifiSpeedTestData
import com.google.gson.Gson
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SpeedTestSupportPresenter(
    private val view: EquipmentInfoView,
    private val supportUseCase: SupportUseCase,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val sessionManager: SessionManager
): BasePresenter(), SpeedTestStartView {

    /**
     * Shared by every instance. startSpeedTest overwrites both values, and onAnimationFinished and
     * startSpeedTestService read them later.
     */
    companion object {
        /**
         * Starts as the empty remote info until startSpeedTest stores real data.
         */
        var speedTestInfo = SpeedTestRemoteInfo.createEmpty()
        /**
         * Stays null until startSpeedTest runs, and null falls into the else branch of
         * onAnimationFinished.
         */
        var currentType: HelpProductType? = null
    }

    /**
     * Only decides what the view shows and whether a measurement starts; routing happens later, in
     * onAnimationFinished.
     */
    override fun startSpeedTest(productType: HelpProductType?, speedTestData: SpeedTestRemoteInfo, context: Context, isStb: Boolean) {
        speedTestInfo = speedTestData
        currentType = productType

        // TV and any other type skip this branch and get the decoder variant of the steps with a
        // fixed duration of 45.
        if (productType == HelpProductType.INTERNET
            || productType == HelpProductType.OTHER
            || productType == HelpProductType.ALL
            || productType == HelpProductType.PHONE) {

            // An STB shows the equipment loading screen, never the five steps, and never starts a
            // measurement.
            if (isStb) {
                view.showEquipmentLoading()
            } else {

                // All three conditions must hold: API 26 or higher, remote isActive, and not
                // PHONE. For example, INTERNET with isActive on API 26 measures and uses
                // speedTestInfo.loadingTime, while PHONE on the same device takes the fixed 15.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && speedTestInfo.isActive && productType != HelpProductType.PHONE) {

                    // Start speed test.
                    startSpeedTestService(context)
                    // Init loading.
                    view.showFiveSteps("<b>Verificando: </b> Informações de<br>contrato",
                            "<b>Verificando: </b> Problemas de<br>sinal na região",
                            "<b>Verificando: </b> Visitas técnicas<br>abertas",
                            "<b>Verificando: </b> Configurações do<br>modem",
                            "<b>Verificando: </b> Qualidade de<br>sinal",
                            speedTestInfo.loadingTime)

                } else {
                    // No measurement runs here, so the animation uses a fixed duration of 15
                    // instead of the remote loading time.
                    view.showFiveSteps("<b>Verificando: </b> Informações de<br>contrato",
                            "<b>Verificando: </b> Problemas de<br>sinal na região",
                            "<b>Verificando: </b> Visitas técnicas<br>abertas",
                            "<b>Verificando: </b> Configurações do<br>modem",
                            "<b>Verificando: </b> Qualidade de<br>sinal",
                            15)
                }

            }

        } else {

            if (isStb) {
                view.showEquipmentLoading()
            } else {
                view.showFiveSteps("<b>Verificando: </b> Informações de<br>contrato",
                        "<b>Verificando: </b> Problemas de<br>sinal na região",
                        "<b>Verificando: </b> Visitas técnicas<br>abertas",
                        "<b>Verificando: </b> Configurações do<br>decoder",
                        "<b>Atualizando: </b> Canais<br>contratados",
                        45)
            }

        }
    }

    /**
     * Returns right away; measuring, parsing and sending all happen on the executor thread.
     */
    override fun startSpeedTestService(application: Context) {
        val measurements = ArrayList<String>()
        measurements.add("Upload")
        measurements.add("Download")
        measurements.add("Latência")
        measurements.add("Jitter")
        measurements.add("Perda")

        // One server address becomes a one-element array, and a null ip gives an array holding a
        // single null.
        val ips = wrapServerIp(speedTestInfo.ip)

        val intent = Intent()
        intent.putStringArrayListExtra("measurements", measurements)
        intent.putExtra("server_ips", ips)
        intent.putExtra("isActive", true)

        var speedTestResult = ""

        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        executor.submit {
            // runMeasurement blocks only the executor thread, and its returned string must have
            // the layout parseSpeedTestData expects.
            speedTestResult = SpeedTestMeasurementService(application).runMeasurement(intent)
            parseSpeedTestData(speedTestResult)
        }
        // shutdown lets the task already submitted finish but accepts no new ones, so each call
        // uses a fresh thread that ends after its one task.
        executor.shutdown()
    }

    fun wrapServerIp(ip: String?): Array<String?> {
        return arrayOf(ip)
    }

    /**
     * Branch order matters: a FACTORY procedure wins even when the reason points to ADSIGNAL, and
     * SINGLE or DUAL are checked only after the signal route.
     */
    fun routeByDiagnosticWithSignal() {
        val autoDiagnostic = supportUseCase.getAutoDiagnostic()
        val equipmentInfo = supportUseCase.getEquipmentInfo()
        val reason = supportUseCase.getSelectedReason()
        val procedure = autoDiagnostic?.procedure

        when {
            autoDiagnostic != null && procedure != null && procedure.contains("FACTORY") -> {
                showFactoryReset(procedure)
            }

            // Reached only when the procedure does not contain FACTORY, or the diagnostic or
            // procedure is null.
            reason?.nextStep == FlowTag.ADSIGNAL && equipmentInfo != null && equipmentInfo.exists() -> {
                routeByEquipment(equipmentInfo)
            }

            // The nullable equals returns false for a null procedure, so a missing diagnostic
            // falls through to showEquipmentError.
            procedure.equals(ResultSelfDiagnosis.SINGLE.toString()) -> {
                view.openWorked()
            }

            procedure.equals(ResultSelfDiagnosis.DUAL.toString()) -> {
                view.showEquipmentDone()
            }

            else -> {
                view.showEquipmentError()
            }
        }
    }

    /**
     * Relies on currentType from the latest startSpeedTest call, so it must run after that call.
     */
    override fun onAnimationFinished() {
        when (currentType) {
            HelpProductType.PHONE -> {
                routeByProcedure()
            }
            HelpProductType.TV -> {
                routeByProcedureAlt()
            }
            else -> {
                routeByDiagnosticWithSignal()
            }
        }
    }

    /**
     * Same checks as routeByDiagnosticWithSignal without the ADSIGNAL branch; onAnimationFinished
     * uses it for PHONE.
     */
    fun routeByProcedure() {
        val autoDiagnostic = supportUseCase.getAutoDiagnostic()
        val procedure = autoDiagnostic?.procedure

        when {
            autoDiagnostic != null && procedure != null && procedure.contains("FACTORY") -> {
                showFactoryReset(procedure)
            }

            procedure.equals(ResultSelfDiagnosis.SINGLE.toString()) -> {
                view.openWorked()
            }

            procedure.equals(ResultSelfDiagnosis.DUAL.toString()) -> {
                view.showEquipmentDone()
            }

            else -> {
                view.showEquipmentError()
            }
        }
    }

    /**
     * Same logic as routeByProcedure, and onAnimationFinished calls it for TV.
     */
    fun routeByProcedureAlt() {
        val autoDiagnostic = supportUseCase.getAutoDiagnostic()
        val procedure = autoDiagnostic?.procedure

        when {
            autoDiagnostic != null && procedure != null && procedure.contains("FACTORY") -> {
                showFactoryReset(procedure)
            }

            procedure.equals(ResultSelfDiagnosis.SINGLE.toString()) -> {
                view.openWorked()
            }

            procedure.equals(ResultSelfDiagnosis.DUAL.toString()) -> {
                view.showEquipmentDone()
            }

            else -> {
                view.showEquipmentError()
            }
        }
    }

    /**
     * Needs an exact match with one of three names; a procedure that contains FACTORY but matches
     * none of them calls no view method.
     */
    fun showFactoryReset(procedure: String?) {
        when {
            procedure == ResultSelfDiagnosis.FACTORY_SETTINGS.toString() -> {
                view.openFactoryReset(ResultSelfDiagnosis.FACTORY_SETTINGS)
            }

            procedure == ResultSelfDiagnosis.SINGLE_FACTORY_RESET.toString() -> {
                view.openFactoryReset(ResultSelfDiagnosis.SINGLE_FACTORY_RESET)
            }

            procedure == ResultSelfDiagnosis.DUAL_FACTORY_RESET.toString() -> {
                view.openFactoryReset(ResultSelfDiagnosis.DUAL_FACTORY_RESET)
            }
        }
    }

    /**
     * An incompatible bandwidth opens equipment support with the low uptime flag, and the return
     * stops the info screen from showing as well.
     */
    fun routeByEquipment(equipment: EquipmentInfo) {
        if (!equipment.isBandwidthCompatible()) {
            view.openEquipmentSupport(equipment.uptime.isLowUptime)
            return
        }
        view.showEquipmentInfo(equipment)
    }

    /**
     * Expects six sections split by "---": five JSON objects, then a metrics section. For example,
     * "a---b---c---d---e---f" gives 6 parts; any other count returns without sending anything.
     */
    override fun parseSpeedTestData(speedTestArrayData: String) {
        val speedTestData = speedTestArrayData.split("---")

        if (speedTestData.size != 6)
            return

        val gson = Gson()

        val androidData = gson.fromJson(speedTestData[0], AndroidData::class.java)
        val locationData = gson.fromJson(speedTestData[1], LocationData::class.java)
        val rbsData = gson.fromJson(speedTestData[2], RbsData::class.java)
        val systemData = gson.fromJson(speedTestData[3], SystemData::class.java)
        val wifiSpeedTestData = gson.fromJson(speedTestData[4], WifiSpeedTestData::class.java)

        // Kotlin's split treats "***" as a literal text, not a regex.
        val speedTestResults = speedTestData[5].split("***")
        var download = 0
        var upload = 0
        var latency = 0
        var jitter = 0
        var jitterLost = 0


        // The positions map to download, upload, jitter, jitter lost and latency. With any count
        // other than five, all five stay 0 but the data is still sent.
        if (speedTestResults.size == 5) {
            download    = SpeedTestMapper.getConnectionInfoValue(speedTestResults[0], ConnectionInfoType.DOWNLOAD)
            upload      = SpeedTestMapper.getConnectionInfoValue(speedTestResults[1], ConnectionInfoType.UPLOAD)
            jitter      = SpeedTestMapper.getConnectionInfoValue(speedTestResults[2], ConnectionInfoType.JITTER)
            jitterLost  = SpeedTestMapper.getConnectionInfoValue(speedTestResults[3], ConnectionInfoType.JITTER_LOST)
            latency     = SpeedTestMapper.getConnectionInfoValue(speedTestResults[4], ConnectionInfoType.LATENCY)
        }

        // Without a session contract nothing is built or sent.
        val contract: Contract? = sessionManager.contract

        val sendSpeedTestData = if (contract != null) {
            SpeedTestMapper.createSpeedTestData(androidData,
                    locationData,
                    rbsData,
                    systemData,
                    wifiSpeedTestData,
                    contract,
                    download,
                    upload,
                    latency,
                    jitter,
                    jitterLost)
        } else {
            null
        }

        if (sendSpeedTestData != null) {
            // Both callbacks are empty, so neither success nor error reaches the view.
            supportUseCase.sendSpeedTest(sendSpeedTestData).subscribe({
            }, {
            })
        }
    }

    /**
     * The view reads its own arguments and then calls back into startSpeedTest.
     */
    override fun start() {
        view.readArguments()
    }

    /**
     * Logs this screen path to analytics when an activity is attached.
     */
    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/suporte/solicitar-suporte/loading/")
    }
}
