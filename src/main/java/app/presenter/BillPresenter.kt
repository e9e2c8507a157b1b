/*
 * Picks a product channel, requests a budget for it from PaymentFacade, caches each response per
 * channel and pushes results to SelectProductPlanView. The shared currentType decides which
 * channel the BudgetView callbacks reload. It also decides whether a response that arrives may
 * still update the screen. selectDefaultProduct takes the contract from UserContractUseCase, while
 * loadBudget reads it from SessionManager. Both must hold a contract for a request to be made.
 */
package app.presenter

import app.domain.ChannelType
import app.manager.SessionManager
import app.presenter2.BudgetView
import app.presenter2.SelectProductPlanView
import app.usecase.PaymentFacade
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.EmptyDataClass
import br.com.quaroro.netapp.domain.model.PaymentSummary
import br.com.quaroro.netapp.domain.model.ProductsCep

class BillPresenter(private val view2: SelectProductPlanView,
                    private val billUseCase: PaymentFacade,
                    private val sessionManager: SessionManager,
                    private val contractUseCase: UserContractUseCase,
                    private val remoteConfigUseCase: RemoteConfigReader) : BasePresenter(), BudgetView {

    /**
     * Set only by selectDefaultProduct and returned by getContract; stays null until a contract is
     * found.
     */
    private var contract: Contract? = null
    /**
     * Each budget field keeps the last successful body for its channel; a later response for the
     * same channel overwrites it, and a failure leaves it unchanged.
     */
    private var tvBudget: BudgetData? = null
    private var mobileBudget: BudgetData? = null
    private var phoneBudget: BudgetData? = null
    private var internetBudget: BudgetData? = null
    /**
     * Channel whose response may update the view; switched by selectDefaultProduct and the
     * BudgetView callbacks before each load.
     */
    private var currentType: ChannelType = ChannelType.INTERNET

    // Selects the first product the contract does not include yet.
    fun selectDefaultProduct() {
        // With no contract the method returns without touching currentType or the view.
        val c = contractUseCase.getCurrentContract() ?: return
        contract = c
        // When products is null, control falls through to the disabled INTERNET load below.
        c.products?.let {
            with(it) {
                if (internet.isNullOrEmpty()) {
                    currentType = ChannelType.INTERNET
                    view2.showBudgetDetails(currentType)
                    loadBudget(currentType, false)
                    return
                } else if (celular.isNullOrEmpty()) {
                    // Unlike the other branches, this one shows details but starts no budget
                    // request.
                    currentType = ChannelType.MOBILE
                    view2.showBudgetDetails(currentType)
                    return
                } else if (tv.isNullOrEmpty()) {
                    currentType = ChannelType.TV
                    view2.showBudgetDetails(currentType)
                    loadBudget(currentType, false)
                    return
                } else if (fone.isNullOrEmpty()) {
                    currentType = ChannelType.PHONE
                    view2.showBudgetDetails(currentType)
                    loadBudget(currentType, false)
                    return
                }
            }
        }
        // Reached when all four product lists are non-empty or products is null; disabled=true
        // means no request is made.
        currentType = ChannelType.INTERNET
        loadBudget(currentType, true)
    }

    fun loadBudget(type: ChannelType, disabled: Boolean) {
        // Reads the session's contract, not the cached field; if it is null, not even the loading
        // state is shown.
        val contract = sessionManager.contract ?: return
        view2.showBudgetLoading()
        // The disabled path shows an empty summary flagged as disabled and skips the network call.
        if (disabled) {
            view2.setBudgetEnabled(false)
            view2.showBudgetSummary(null, type, true)
            return
        } else {
            view2.setBudgetEnabled(true)
        }
        // The request uses the contract's postCode and operatorCode, a fixed payment summary and
        // the channel's value as product type.
        val product = with(contract) { ProductsCep(postCode, EmptyDataClass(null), PaymentSummary("billet", "digital"), EmptyDataClass(null), operatorCode, type.value) }
        billUseCase.getBudgetForCep(product).subscribe(
                { response ->
                    when (type) {
                        ChannelType.MOBILE -> {
                            mobileBudget = response.body()
                        }
                        ChannelType.PHONE -> {
                            phoneBudget = response.body()
                        }
                        ChannelType.TV -> {
                            tvBudget = response.body()
                        }
                        ChannelType.INTERNET -> {
                            internetBudget = response.body()
                        }
                        else -> {}
                    }
                    // Guards against stale responses: if TV was requested and currentType became
                    // PHONE before it returned, tvBudget is still stored but the summary is not
                    // shown.
                    if (currentType == type) {
                        view2.showBudgetSummary(response.body(), type, false)
                        view2.setBudgetEnabled(false)
                    }
                })
         { _: Throwable ->
            view2.clearBudget()
            // Failure clears the view and disables it for any channel, even one no longer current.
            view2.setBudgetEnabled(false)
        }
    }

    /**
     * Reloads the current channel through the matching callback: PHONE, INTERNET and TV each
     * trigger an enabled load of themselves; MOBILE does nothing.
     */
    override fun showBudgetLoading() {
        when (currentType) {
            ChannelType.PHONE -> {
                hideBudgetLoading()
            }
            ChannelType.INTERNET -> {
                showBudgetError()
            }
            ChannelType.TV -> {
                refreshBudget()
            }
            else -> {}
        }
    }

    /**
     * Like showBudgetError and refreshBudget, this sets currentType first, so the response for
     * this load passes the guard in loadBudget.
     */
    override fun hideBudgetLoading() {
        currentType = ChannelType.PHONE
        loadBudget(currentType, false)
    }

    /**
     * Restarts the default-product selection from the current contract.
     */
    override fun clearBudget() {
        selectDefaultProduct()
    }

    override fun showBudgetError() {
        currentType = ChannelType.INTERNET
        loadBudget(currentType, false)
    }

    override fun refreshBudget() {
        currentType = ChannelType.TV
        loadBudget(currentType, false)
    }

    override fun showBudget(type: ChannelType, data: BudgetData?) {
        // Always passes the mobile attribute config from remote config, whatever the type.
        view2.showBudgetAttributes(remoteConfigUseCase.attributeMobileConfig, type, data)
    }

    override fun showBudgetDetail(category: String, action: String?, label: String) {
    }

    override fun getContract(): Contract? {
        return contract
    }

    companion object
}
