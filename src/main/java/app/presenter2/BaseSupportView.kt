package app.presenter2

import android.view.ViewGroup

import app.domain.HelpProductType
import app.domain.HelpSection
import br.com.quaroro.netapp.domain.model.Reason

/**
 * The support screens' side of BaseSupportPresenter's option-selection flow. As in SpeedTestView,
 * members have defaults: each screen implements only those its flow uses. Where BaseSupportFragment
 * already opens the screen under its SpeedTestView name, the default hands over to it: a reboot (BOOT*) opens the
 * equipment check that leads to the reset steps, FINISH_OK/FINISH_NOT_OK the self-diagnosis finish screen, an
 * offline TV_VAS link closes the flow with the TV VAS error its caller shows. No screen has a list of visits to
 * show or hide (setVtListVisible).
 */
interface BaseSupportView : SpeedTestView {
    fun hideLoading() {}
    fun trackScreen(message: String) {}
    fun markOptionSelected(option: Reason) {}
    fun createListOption(option: Reason): ViewGroup? = null
    fun createCardOption(option: Reason): ViewGroup? = null
    fun showDefaultScreen() = openDefaultScreen()
    fun showHelpSection(productType: HelpProductType?, section: HelpSection) = openSupportCategory(productType, section)
    fun openVideoItem(option: Reason) = showOptionDetail(option)
    fun openWebView(option: Reason) = openOptionLink(option)
    fun openWifiScreen() = openWifiSettings()
    fun openFakeDoor() = showHelpScreen()
    fun openLink(link: String) = openUrl(link)
    fun openTimelineUrl(url: String) = openOutageWebView(url)
    fun showUpdate4k(isForced: Boolean) = showAlert(isForced)
    fun showBoot() = openAccountSection()
    fun setVtListVisible(isVisible: Boolean) {}
    fun showVt(onMaintenance: Boolean) = openTechnicalVisit(onMaintenance)
    fun showVtAlreadyOpen() = showDetailScreen()
    fun showFinishOk() = openSelfDiagnosis()
    fun showFinishNotOk() = openSelfDiagnosis()
    fun showDebtScreen() = openFinancialInvoice()
    fun showOutageOpen(title: String, description: String, productType: HelpProductType?) = showMessage(title, description, productType)
    fun showLocalDeponto() = openBillingMessage()
    fun showRemoteControl() = openSupportForm()
    fun showGenericError() = openNextStep()
    fun showNoConnection() = finishWithTvVasError()
}
