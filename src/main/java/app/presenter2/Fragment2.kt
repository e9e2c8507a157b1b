package app.presenter2

import android.view.ViewGroup

import app.domain.HelpProductType
import app.domain.HelpSection
import br.com.quaroro.netapp.domain.model.Reason

/**
 * The support screens' side of BaseSupportPresenter's option-selection flow. As in SpeedTestView,
 * members have defaults: each screen implements only those its flow uses. Where BaseSupportFragment
 * already opens the screen under its SpeedTestView name, the default hands over to it.
 */
interface Fragment2 : SpeedTestView {
    fun hideLoading() {}
    fun trackScreen(message: String) {}
    fun markOptionSelected(option: Reason) {}
    fun createListOption(option: Reason): ViewGroup? = null
    fun createCardOption(option: Reason): ViewGroup? = null
    fun showDefaultScreen() {}
    fun showHelpSection(productType: HelpProductType?, section: HelpSection) = openSupportCategory(productType, section)
    fun openVideoItem(option: Reason) = showOptionDetail(option)
    fun openWebView(option: Reason) {}
    fun openWifiScreen() {}
    fun openFakeDoor() {}
    fun openLink(link: String) {}
    fun openTimelineUrl(url: String) {}
    fun showUpdate4k(isForced: Boolean) {}
    fun showBoot() {}
    fun setVtListVisible(isVisible: Boolean) {}
    fun showVt(onMaintenance: Boolean) {}
    fun showVtAlreadyOpen() {}
    fun showFinishOk() {}
    fun showFinishNotOk() {}
    fun showDebtScreen() {}
    fun showOutageOpen(title: String, description: String, productType: HelpProductType?) {}
    fun showLocalDeponto() {}
    fun showRemoteControl() = openSupportForm()
    fun showGenericError() {}
    fun showNoConnection() {}
}
