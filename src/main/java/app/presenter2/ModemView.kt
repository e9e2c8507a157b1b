/*
 * BaseView contract that offers both paired show and hide calls and Boolean set-visible setters,
 * alongside modem detail texts, pairing results, button setup and tracking calls. Each call
 * returns nothing, and the contract ties no show/hide pair to any setter.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.TrackOrder

interface ModemView : BaseView {
    fun showModemList()
    fun showEmptyState()
    fun hideEmptyState()
    fun showProgress()
    fun hideProgress()
    /**
     * Receives a TrackOrder, the one call here taking that type.
     */
    fun navigateModemInfo(trackOrder: TrackOrder)
    fun showModemPackageTitle(title: String)
    fun showModemPackageDescription(description: String)
    fun showImage()
    fun hideImage()
    fun showLoading(message: String)
    fun finishLoading()
    fun updateRegistersSize()
    fun startEvent(name: String)
    fun finishEvent(name: String)
    fun eventContext()
    fun trackPairEvent(label: String)
    fun trackEventUnpair(label: String)

    fun setupParentView()
    fun trackModemImpressionHighlightTracking()
    fun showHighlightBottomSheet()
    /**
     * Contract and modem name arrive as two separate strings.
     */
    fun trackPairClick(contract: String, modemName: String)
    fun showPair()
    fun setupListeners()

    /**
     * Receives the whole modem list in one call.
     */
    fun setupItems(modems: List<Modem>)

    /**
     * Pairing and unpairing each report success and failure through separate no-argument calls.
     */
    fun pairingSuccess()

    fun pairingFailure()

    fun unpairingSuccess()

    fun unpairingFailure()

    fun showContractId(contractId: String)

    fun showModemName(name: String)

    fun showModemModel(model: String)

    fun showModemStatus(status: String)

    fun showError(message: String)

    fun openUrl(url: String)

    fun showModemSerial(serial: String)

    fun showSsid(ssid: String)

    fun setLoadingVisible(visible: Boolean)

    fun setEmptyStateVisible(visible: Boolean)

    fun setPairVisible(visible: Boolean)

    fun setUnpairVisible(visible: Boolean)

    fun setHighlightVisible(visible: Boolean)

    fun setModemListVisible(visible: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun setImageVisible(visible: Boolean)

    fun setTrackOrderVisible(visible: Boolean)

    fun setErrorVisible(visible: Boolean)

    fun showContract(contract: Contract, isFacelift: Boolean)

    /**
     * Four independent Booleans in a fixed order: pair, unpair, configure, reset.
     */
    fun setupButtons(pair: Boolean, unpair: Boolean, configure: Boolean, reset: Boolean)

    /**
     * Paired state and availability arrive together, so implementations see both flags in one
     * call.
     */
    fun setupPairState(isPaired: Boolean, isAvailable: Boolean)

}
