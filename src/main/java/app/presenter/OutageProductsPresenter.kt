/*
 * Drives a modem-list view from outage data. clearOutage fetches outage statuses and, on success
 * or failure, passes a list of OutageStatus to renderOutageList. renderOutageList shows one detail
 * row for each product the contract holds: TV or streaming box, internet and phone. The entry
 * flagged as default then chooses the status detail, popup and MDU address. The remaining
 * overrides map product titles and statuses to fixed string pairs, toggle three status widgets, or
 * react to activity results. Rows are matched back to products only by their localized title
 * strings.
 */
package app.presenter

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.domain.HelpProductType
import app.presenter2.ModemListView
import app.presenter2.OutageView
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase
import app.usecase.UserContractUseCase
import app.util2.formatPhoneHyphen
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.ResearchDataSupport
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.domain.model.PopUpFeedOptions
import br.com.quaroro.netapp.domain.model.ProductStatus
import io.reactivex.functions.Consumer

class OutageProductsPresenter(
    val view: ModemListView,
    val supportUseCase: SupportUseCase,
    val contractUseCase: UserContractUseCase,
    val resources: Resources,
    val researchUseCase: ResearchSupportReader
) : BasePresenter(), OutageView {

    /**
     * Acts only when the research data has a non-null showButton and a non-empty linkSurvey;
     * otherwise the view is left unchanged.
     */
    override fun showOutageLoading() {
        val researchDataSupport = getResearchDataSupport()

        if (researchDataSupport.showButton != null) {
            if (!researchDataSupport.linkSurvey.isNullOrEmpty()) {
                view.setModemSelectable(researchDataSupport.showButton!!)

                view.showModemSerial(researchDataSupport.linkSurvey)
            }
        }
    }

    /**
     * Chooses the popup treatment from showPopupFeed. SHOW shows the error state and hides the
     * list. SHOW_INFORMATION stops loading and passes the hyphen-formatted phone, or an empty
     * string when phoneNumber is null. Any other value, null included, stops loading and hides the
     * list.
     */
    private fun showOutagePopup(outageStatus: OutageStatus) {
        when (outageStatus.showPopupFeed) {
            PopUpFeedOptions.SHOW -> {
                view.showModemsError()
                view.hideModemList()
            }
            PopUpFeedOptions.SHOW_INFORMATION -> {
                view.hideModemsLoading()
                view.showModemBrand(outageStatus.phoneNumber?.formatPhoneHyphen() ?: "")
            }
            else -> {
                view.hideModemsLoading()
                view.hideModemList()
            }
        }
    }

    /**
     * Renders rows in the fixed order TV, internet, phone, each paired with the first status of
     * the matching type, or null when none matches. Without a current contract it returns
     * silently. With no TV, phone or internet product it calls refreshModems instead. Any
     * exception inside ends rendering and calls clearModems; this includes the one raised by
     * products!! when the contract has no products.
     */
    private fun renderOutageList(modemsStatusList: List<OutageStatus>) {
        try {
            val products = supportUseCase.getContractProduct()
            val currentContract = contractUseCase.getCurrentContract() ?: return
            // A null tvVas counts as false, so the plain TV row is used.
            val tvVasActive = currentContract.products!!.tvVas ?: false
            val showTv = products?.tv != null
            val showFone = products?.fone != null
            val showInternet = products?.internet != null

            if (!showInternet && !showTv && !showFone) {
                view.refreshModems()
                return
            }

            if (showTv) {
                // Example: tvVas true gives the streaming-box title and looks up a TV_VAS status.
                // tvVas false gives the TV title and looks up a TV status, so at most one TV row
                // is shown.
                val productTitle = if (tvVasActive) {
                    resources.getString(R.string.my_products_streaming_box)
                } else {
                    resources.getString(R.string.my_products_tv)
                }
                val modemStatusTv = if (tvVasActive) {
                    modemsStatusList.firstOrNull { outageStatus -> outageStatus.outageProducts == HelpProductType.TV_VAS }
                } else {
                    modemsStatusList.firstOrNull { outageStatus -> outageStatus.outageProducts == HelpProductType.TV }
                }
                val tvResourceId = R.drawable.ic_television
                view.showModemOutageDetail(productTitle, tvResourceId, modemStatusTv)
            }

            if (showInternet) {
                val productTitle = resources.getString(R.string.my_products_internet)
                val modemStatusInternet = modemsStatusList.firstOrNull { outageStatus -> outageStatus.outageProducts == HelpProductType.INTERNET }
                // Only the internet status drives the overall progress/success indicator; the TV
                // and phone rows leave it alone.
                updateProductStatusView(modemStatusInternet)
                val internetResourceId = R.drawable.ic_internet
                view.showModemOutageDetail(productTitle, internetResourceId, modemStatusInternet)
            }
            if (showFone) {
                val productTitle = resources.getString(R.string.my_products_phone)
                val modemStatusPhone = modemsStatusList.firstOrNull { outageStatus -> outageStatus.outageProducts == HelpProductType.PHONE }
                val phoneResourceId = R.drawable.ic_phone
                view.showModemOutageDetail(productTitle, phoneResourceId, modemStatusPhone)
            }
        } catch (ex: Exception) {
            view.clearModems()
        }
    }

    /**
     * Shows loading first. DOWN or UNSTABLE then calls hideModemListProgress. Any other status, or
     * null when no internet entry was found, calls showModemListSuccess.
     */
    private fun updateProductStatusView(outageStatus: OutageStatus?) {
        view.showModemsLoading()
        when (outageStatus?.defaultStatus) {
            ProductStatus.DOWN, ProductStatus.UNSTABLE -> view.hideModemListProgress()
            else -> { view.showModemListSuccess() }
        }
    }

    /**
     * Compares against the same localized titles used in renderOutageList and sends a fixed key
     * pair to showModemRow. A title matching none of the four sends nothing.
     */
    override fun showOutageTitle(product: String) {
        when {
            product == resources.getString(R.string.my_products_tv) -> {
                view.showModemRow("clique:produto", "televisao")
            }
            product == resources.getString(R.string.my_products_phone) -> {
                view.showModemRow("clique:produto", "telefone")
            }
            product == resources.getString(R.string.my_products_internet) -> {
                view.showModemRow("clique:produto", "internet")
            }
            product == resources.getString(R.string.my_products_streaming_box) -> {
                view.showModemRow("clique:produto", "tv-vas")
            }
        }
    }

    /**
     * Uses the same title matching as showOutageTitle, but forwards the status and product key to
     * trackOutageStatus. Unmatched names are ignored.
     */
    override fun showOutageStatus(productName: String, outageStatus: OutageStatus?) {
        when {
            productName == resources.getString(R.string.my_products_tv) -> {
                trackOutageStatus(outageStatus, "televisao")
            }
            productName == resources.getString(R.string.my_products_phone) -> {
                trackOutageStatus(outageStatus, "telefone")
            }
            productName == resources.getString(R.string.my_products_internet) -> {
                trackOutageStatus(outageStatus, "internet")
            }
            productName == resources.getString(R.string.my_products_streaming_box) -> {
                trackOutageStatus(outageStatus, "tv-vas")
            }
        }
    }

    /**
     * UNSTABLE and DOWN get their own keys. Every other status, including INFORMATIVE,
     * REQUEST_ERROR and null, is reported as ok.
     */
    private fun trackOutageStatus(outageStatus: OutageStatus?, product: String) {
        when (outageStatus?.defaultStatus) {
            ProductStatus.UNSTABLE -> {
                view.showModemRow("outage:instavel", product)
            }
            ProductStatus.DOWN -> {
                view.showModemRow("outage:sem-sinal", product)
            }
            else -> {
                view.showModemRow("outage:ok", product)
            }
        }
    }

    private fun getResearchDataSupport(): ResearchDataSupport {
        return researchUseCase.getTertiarySupport()
    }

    /**
     * Shows the retry state and enables the modems before subscribing. On success the statuses go
     * to updateOutagePinpoint first, then are rendered. After that, the first entry with default
     * == true drives the detail, popup and MDU address. On error, a list of error statuses built
     * from the contract's products is rendered instead.
     */
    override fun clearOutage() {
        view.showModemListRetry()
        view.setModemsEnabled(true)
        supportUseCase.getOutageStatuses()
            .subscribe(
                Consumer { outageStatuses ->
                    supportUseCase.updateOutagePinpoint(outageStatuses)
                    renderOutageList(outageStatuses)

                    // Example: for [INTERNET default=false, TV default=true, PHONE default=true],
                    // the TV entry is chosen. A null or false flag never counts as default. If
                    // nothing matches, only showModemListEmpty is called and no popup appears.
                    val defaultOutageStatus = outageStatuses.firstOrNull { outageStatus -> outageStatus.default == true }
                    if (defaultOutageStatus == null) {
                        view.showModemListEmpty()
                    } else {
                        view.showModemOutage(defaultOutageStatus)
                        showProductStatusDetail(
                            defaultOutageStatus.defaultStatus,
                            defaultOutageStatus.defaultMessage,
                            defaultOutageStatus.defaultTitle
                        )
                        showOutagePopup(defaultOutageStatus)
                        // A null flag counts as false, so the MDU code is shown only when it is
                        // explicitly true.
                        if (defaultOutageStatus.showTimelineOutageMdu == true) {
                            view.showModemAddress(defaultOutageStatus.outageMduCode)
                        }
                    }
                },
                Consumer {
                    // On failure, every contracted product is listed with an error status
                    val outageStatusList: MutableList<OutageStatus> = mutableListOf()

                    val product = supportUseCase.getContractProduct()
                    if (product?.tv != null) {
                        outageStatusList.add(
                            OutageStatus.createError(HelpProductType.TV)
                        )
                        // Both TV and TV_VAS errors are added for a TV product, so
                        // renderOutageList finds an entry whichever of the two it looks up.
                        outageStatusList.add(
                            OutageStatus.createError(HelpProductType.TV_VAS)
                        )
                    }
                    if (product?.fone != null) {
                        outageStatusList.add(
                            OutageStatus.createError(HelpProductType.PHONE)
                        )
                    }
                    if (product?.internet != null) {
                        outageStatusList.add(
                            OutageStatus.createError(HelpProductType.INTERNET)
                        )
                    }

                    // With no contracted product the list is empty and renderOutageList calls
                    // refreshModems; clearModems is still called afterwards in every case.
                    renderOutageList(outageStatusList)
                    view.clearModems()
                }
            )
    }

    /**
     * Exactly one widget ends up visible in each branch. UNSTABLE and DOWN show the text, with the
     * same color and different strings. REQUEST_ERROR shows the error icon. Anything else,
     * INFORMATIVE and null included, shows the OK animation.
     */
    override fun showProductStatus(
        productStatus: ProductStatus?,
        productOkAnimation: View,
        textStatus: TextView,
        productStatusError: ImageView
    ) {
        when (productStatus) {
            ProductStatus.UNSTABLE -> {
                productOkAnimation.makeGone()
                productStatusError.makeGone()
                textStatus.text = resources.getString(R.string.my_products_unstable)
                textStatus.setTextColor(ColorStateList.valueOf(resources.getColor(R.color.color_support_highlight_darkest)))
                textStatus.makeVisible()
            }

            ProductStatus.DOWN -> {
                productOkAnimation.makeGone()
                productStatusError.makeGone()
                textStatus.text = resources.getString(R.string.my_products_down)
                textStatus.setTextColor(ColorStateList.valueOf(resources.getColor(R.color.color_support_highlight_darkest)))
                textStatus.makeVisible()
            }

            ProductStatus.REQUEST_ERROR -> {
                productOkAnimation.makeGone()
                textStatus.makeGone()
                productStatusError.makeVisible()
            }

            else -> {
                productOkAnimation.makeVisible()
                textStatus.makeGone()
                productStatusError.makeGone()
            }
        }
    }

    /**
     * A null or empty labelDescription falls back to the supplied default; any other value is
     * shown as is.
     */
    override fun showOutageMessage(showResearchTitleDefault: String) {
        view.showModemName(
            getResearchDataSupport().labelDescription?.let {
                it.ifEmpty {
                    showResearchTitleDefault
                }
            } ?: showResearchTitleDefault
        )
    }

    /**
     * Reacts only to these two request codes, and only with RESULT_OK; any other code or result
     * does nothing.
     */
    override fun showOutageProgress(resultCode: Int, requestCode: Int) {
        when {
            requestCode == 1983 &&
                resultCode == Activity.RESULT_OK -> view.showModemListProgress()

            requestCode == 1984 &&
                resultCode == Activity.RESULT_OK -> view.showModemsEmpty()
        }
    }

    /**
     * A null message always shows the empty state, whatever the status. With a message, DOWN,
     * UNSTABLE and INFORMATIVE each get their own view call with the possibly null title. Any
     * other status shows the empty state.
     */
    override fun showProductStatusDetail(productStatus: ProductStatus?, message: String?, title: String?) {
        if (message == null) {
            view.showModemListEmpty()
        } else {
            when (productStatus) {
                ProductStatus.DOWN ->
                    view.showModemOwner(message, title)

                ProductStatus.UNSTABLE ->
                    view.showModemDetail(message, title)
                ProductStatus.INFORMATIVE ->
                    view.showModemStatus(message, title)
                else ->
                    view.showModemListEmpty()
            }
        }
    }

    /**
     * Enables the modems before loading. Success passes the list to showModems; any error hides
     * the modems and disables them again.
     */
    override fun hideOutage() {
        view.setModemsEnabled(true)
        supportUseCase.getModems()
            .subscribe(
                Consumer { modems -> view.showModems(modems) },
                Consumer {
                    view.hideModems()
                    view.setModemsEnabled(false)
                }
            )
    }
}
