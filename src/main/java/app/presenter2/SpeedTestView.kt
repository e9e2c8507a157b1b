package app.presenter2

import android.view.ViewGroup

import app.domain.HelpProductType
import app.domain.HelpSection
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import br.com.quaroro.netapp.domain.model.Reason

/**
 * Methods with bodies are optional defaults; the rest must be implemented. The speed-test members
 * have defaults (empty, or handing over to another member): BaseSupportFragment's subclasses implement only those they use.
 */
interface SpeedTestView {
    fun setRetryVisible(isVisible: Boolean) {}
    fun showProduct(product: HelpProductType) {}
    fun showCancel() {}
    /**
     * Speeds arrive as strings, so any formatting happens before this call.
     */
    fun showQuality(downSpeed: String, upSpeed: String, operatorName: String) {}
    /** A reason whose next step is HT/AD/AD_SIGNAL: the self-diagnosis loading screen, which runs the speed test. */
    fun showSpeedTestInfo(speedTestRemote:SpeedTestRemoteInfo) = showSpeedTestResult(speedTestRemote)
    fun showReasonHelp(reason: Reason?) {}
    fun showLoading() {}
    fun showReasonDetails(reason: Reason) {}
    fun hideResult() {}
    fun showRetry() {}
    fun hideCancel() {}
    fun showUpload(upload: String) {}
    fun showLink(link: String) {}
    fun showStart() {}
    fun showSuccess() {}
    fun setProgressVisible(isVisible: Boolean) {}
    fun showResult(downSpeed: String, upSpeed: String, helpProductType: HelpProductType) {}
    fun hideSummary() {}
    fun showDefault() {}
    fun showError() {}

    fun showReasonError(reason: Reason) {}

    fun showNotice(str:String?){}

    /**
     * Both getters default to null, so callers must handle a missing view for any reason.
     */
    fun getReasonView(reason: Reason):ViewGroup?{return null}

    fun getReasonContainer(reason: Reason):ViewGroup?{return null}

    fun showSection(helpProductType: HelpProductType, helpSection: HelpSection) {}

    fun showFailure() {}
    fun showIdle(){}

    fun showTesting() {}
    fun showReady(){}
    fun setTestEnabled(isVisible:Boolean) {}

    // Navigation callbacks of the support screens; BaseSupportFragment implements them.
    fun openSupportForm()
    fun showOptionDetail(option: Reason)
    fun showSpeedTestResult(speedTestData: SpeedTestRemoteInfo)
    fun trackHelpOption(label: String)
    fun openUrl(url: String)
    fun showDetailScreen()
    fun showHelpScreen()
    fun openSupportCategory(productToSupport: HelpProductType?, type: HelpSection)
    fun openTechnicalVisit(onMaintenance: Boolean)
    fun openSelfDiagnosis()
    fun openAccountSection()
    fun openWifiSettings()
    fun openFinancialInvoice()
    fun showSupportDetails()
    fun openOutageWebView(urlOutageMduCode: String)
    fun openBillingMessage()
    fun trackEvent(category: String, action: String, label: String)
    fun finishWithTvVasError()
    fun finishWithResult(isRefreshStateAction: Boolean)
    fun openDefaultScreen()
    fun openNextStep()
    fun openOptionLink(option: Reason)
    fun showAlert(isNetInfoActive: Boolean)
    fun showMessage(title: String, message: String, productToSupport: HelpProductType?)
    fun navigateBack() {}
}
