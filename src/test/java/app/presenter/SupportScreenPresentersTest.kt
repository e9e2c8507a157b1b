package app.presenter

import android.app.Activity
import app.domain.HelpProductType
import app.presenter2.AddressView
import app.presenter2.ListView
import app.presenter2.NeedHelpFactoryResetView
import app.presenter2.PermissionView
import app.presenter2.NeedHelpSingleNetworkView
import app.presenter2.NeedHelpApiErrorView
import br.com.quaroro.netapp.data.analytics.AnalyticsParametersData
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportScreenPresentersTest {

    private val calls = mutableListOf<String>()

    private val analytics = object : FirebaseAnalyticsService {
        override val parametersUtm: AnalyticsParametersData? = null
        override fun setParametersUtm(parameterModel: AnalyticsParametersData) {}
        override fun logEvent(eventName: String) {}
        override fun logEvent(contentType: String, itemId: String) {}
        override fun setCurrentScreen(activity: Activity, screenName: String) { calls += "screen $screenName" }
        override fun setUserData(userId: String, contractOperatorCode: String, isClaroTv: Boolean, isMultiCombo: Boolean?) {}
        override fun logEvent(category: String, action: String, label: String) { calls += "event $label" }
        override fun logEventGA4(event: String, customSection: String, customTitle: String, customCallback: String?, customClientProduct: String?) {}
    }

    @Test
    fun factoryResetResult_yesOpensWifiSettings_notNowGoesOnWithDiagnosis() {
        val view = object : NeedHelpFactoryResetView {
            override fun readArguments() { calls += "readArguments" }
            override fun showDiagnosisResult() { calls += "diagnosis" }
            override fun openWifiSettings() { calls += "wifi" }
            override fun showBaseMessage(message: String?) {}
        }
        val presenter: app.presenter2.LoginSessionView = SupportResultPresenter(view, analytics)
        presenter.hideSession()
        presenter.endSession(); presenter.showSessionLoading()
        presenter.showSessionWarning(); presenter.showSessionExpired()
        presenter.startSession(Robolectric.buildActivity(Activity::class.java).get())
        assertEquals(listOf("readArguments", "event sim-gostaria", "wifi", "event agora-nao", "diagnosis",
            "screen /suporte/solicitar-suporte/resultado-ad-ssid/"), calls)
    }

    @Test
    fun emailFlowSwitch_showsFirstStep_ignoresBackWhileLoading_finishesOnProtocolElseStepsBack() {
        val view = object : PermissionView {
            override fun requestPermission() { calls += "request" }
            override fun showPermissionDenied() { calls += "denied" }
            override fun openPermissionSettings() { calls += "settings" }
            override fun showBaseMessage(message: String?) {}
        }
        val presenter = ViewStatePresenter(view)
        presenter.clearSwitch()
        presenter.setSwitchState(checked = true, fromUser = true)
        presenter.setSwitchState(checked = false, fromUser = true)
        presenter.setSwitchState(checked = true, fromUser = false)
        presenter.setSwitchState(checked = false, fromUser = false)
        assertEquals(listOf("request", "denied", "settings"), calls)
    }

    @Test
    fun errorScreens_setUpTheirButtonsThroughTheView() {
        ClosePresenter(object : ListView {
            override fun bindClickListeners() { calls += "generic error bound" }
            override fun showBaseMessage(message: String?) {}
        }).refresh()
        CloseSupportPresenter(object : NeedHelpApiErrorView {
            override fun setRetryClickListener() { calls += "api error bound" }
            override fun showBaseMessage(message: String?) {}
        }).showRetry()
        assertEquals(listOf("generic error bound", "api error bound"), calls)
    }

    @Test
    fun serviceStatus_hidesOldAddressBeforeShowingTheNewType_andSinglePathLogsBackAndNext() {
        DetailPresenter(object : AddressView {
            override fun showAddress(serviceType: HelpProductType?) { calls += "show $serviceType" }
            override fun showAddressLoading() {}
            override fun hideAddress() { calls += "hide" }
            override fun showAddressEmpty() {}
            override fun showBaseMessage(message: String?) {}
        }).showServiceStatus(null)
        val single = SingleNetworkSupportPresenter(object : NeedHelpSingleNetworkView {
            override fun hideProgress() { calls += "hideProgress" }
            override fun showBaseMessage(message: String?) {}
        }, analytics)
        single.start(); single.onNextClicked(); single.onBackClicked()
        assertEquals(listOf("hide", "show null", "hideProgress", "event single-proximo", "event single-voltar"), calls)
    }
}
