/*
 * Drives an invoice tab: it fetches the financial account, the payments with cycle dates,
 * digital-invoice settings, Pix codes and invoice items from InvoiceUseCase, turns them into calls
 * on InvoiceTabView and logs analytics events. A load starts at onResume, which stores withCycle
 * and runs loadFinancialAccount when remote config enables it, or else loadPayments. The account
 * fetch calls applyPromiseStatus before loadPayments, so the promise fields are set first. The
 * InvoicePresenter callback onPaymentsLoaded stores the list and cycle that renderPaymentList,
 * showInvoicesList and onPaymentSelected later read. setPromiseEnabled must run before a load, or
 * the account is never fetched.
 */
package app.presenter

import android.app.Activity
import android.content.res.Resources
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.IdsPromiseType
import br.com.quaroro.netapp.data.model.PaymentWithCycleDate
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryService
import br.com.quaroro.netapp.domain.model.FinancialAccount
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentPromiseStatus
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.domain.model.Pix
import br.com.quaroro.netapp.domain.model.StatusCompliance
import br.com.quaroro.netapp.domain.model.StatusRenegotiation
import app.clock.BrazilLocaleHolder
import app.presenter2.InvoicePresenter
import app.presenter2.InvoiceTabView
import app.manager.SessionManager
import org.joda.time.LocalDateTime
import app.usecase.CampaignsFacade
import app.usecase.InvoiceUseCase
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase
import app.util2.DateHelper
import app.util2.capitalizeFirst
import app.util2.lowercasePrefix
import java.text.SimpleDateFormat
import java.util.Date

class PaymentPromisePresenter(
        private val view: InvoiceTabView,
        private val contractUseCase: UserContractUseCase,
        private val homeInvoiceUseCase: InvoiceUseCase,
        private val remoteConfigUseCase: RemoteConfigReader,
        private val campaignsUseCase: CampaignsFacade,
        private val firebaseAnalyticsService: FirebaseAnalyticsService,
        private val pixInMemoryService: PixInMemoryService,
        private val sessionManager: SessionManager,
        private val resources: Resources
) : BasePresenter(), InvoicePresenter {

    /**
     * Computed by showInvoicesList just before it calls getMessageResId, which picks between the
     * single and multiple expired texts with it.
     */
    private var multipleExpiredInvoices: Boolean = false
    /**
     * These three are written together only by setPromiseLayout. Their defaults (false, "", "")
     * match no branch of getMessageResId, which then returns 0, and they make showPromiseMessage
     * hide the layout.
     */
    private var renegotiationEnabled: Boolean = false
    private var statusService: String = ""
    private var layoutPromise: String = ""
    private var financialAccount: FinancialAccount? = null
    /**
     * Replaced wholesale in onPaymentsLoaded. renderPaymentList checks whether it is empty to
     * decide which invoice drives the status and the Pix load.
     */
    private var paymentList : ArrayList<Payment> = arrayListOf()
    /**
     * Read by onPaymentSelected for the days-late rule. While it is still null, before any
     * onPaymentsLoaded call, that rule is skipped.
     */
    private var paymentCycle: PaymentWithCycleDate? = null
    private var withCycle: Boolean = false
    /**
     * Only loadPayments writes this, and only to true, so once one fetch finds no payments, every
     * later showCycleDetails call sets up click listeners.
     */
    private var noPayments: Boolean = false
    /**
     * Written by onPaymentSelected and onFirstPaymentLoaded, and read by updatePromiseButtons to
     * decide the tooltip.
     */
    private var hasProRata: Boolean = false
    private var hasTechnicalVisit: Boolean = false
    /**
     * Gates both the account fetch in loadFinancialAccount and hiding the promise layout in
     * showInvoicesList when no message applies.
     */
    private var financialAccountEnabled: Boolean = false
    private var lastPayment: Payment? = null
    /**
     * Collects every Pix code fetched by this presenter. The whole list is handed to
     * pixInMemoryService after each addition.
     */
    private var pixList : ArrayList<Pix> = arrayListOf()
    /**
     * Reset to true on each loadPixCode call and set false only on a cache hit, just before the
     * early return.
     */
    private var firstLoad: Boolean = true

    override fun onPromiseClick() {
        // trackEvent joins the last two arguments, so the logged label is
        // "promessa-de-pagamento:reativar-servicos".
        trackEvent("minha-net-app:promessa-de-pagamento", "clique:botao", "promessa-de-pagamento", "reativar-servicos")
    }

    override fun onRenegotiationClick() {
        trackEvent("minha-net-app:promessa-de-pagamento", "clique:botao", "promessa-de-pagamento", "renegociar-faturas")
    }

    override fun openPaymentPromise() {
        // An empty remote-config URL falls back to the fixed promise URL, which goes to
        // view.showWebView. Renegotiation instead goes through openLink to view.openWebView.
        openPromiseUrl(if (remoteConfigUseCase.helpUrl.isNotEmpty()) remoteConfigUseCase.helpUrl else "https://billing.example/financeiro/promessa-pagamento?origin=app_android")
    }

    override fun openRenegotiation() {
        openLink(if (remoteConfigUseCase.termsUrl.isNotEmpty()) remoteConfigUseCase.termsUrl else "https://negotiation.example/?origin=app_android")
    }

    private fun openLink(url: String) {
        view.openWebView(url)
    }

    fun openPromiseUrl(url: String) {
        view.showWebView(url)
    }

    /**
     * Uses the same branch as loadInvoiceData but does not show the loading state first.
     * loadFinancialAccount and loadPayments each show it anyway.
     */
    override fun reloadPayments() {
        if (remoteConfigUseCase.isRecommendationEnabled) {
            loadFinancialAccount()
        } else {
            loadPayments()
        }
    }

    private fun loadFinancialAccount() {
        view.showInvoiceLoading()
        if (financialAccountEnabled) {
            // Payments are loaded on both success and failure, so an account error only leaves the
            // promise fields as they were.
            homeInvoiceUseCase.fetchFinancialAccount().subscribe({ data ->
                financialAccount = data
                // Runs before loadPayments so the layout, service status and renegotiation flag
                // are already set when the payment callbacks choose a message.
                applyPromiseStatus(data)
                loadPayments()
            }, { error ->
                loadPayments()
            })
        } else {
            loadPayments()
        }
    }

    /**
     * Only a NON_COMPLIANT account with promise status ELIGIBLE or OUT_OF_RANGE and renegotiation
     * ELIGIBLE or INELIGIBLE changes the fields. Any other combination leaves the previous values
     * in place. Example: OUT_OF_RANGE, NON_COMPLIANT, INELIGIBLE stores (statusServico, false,
     * "layout_promessa_fora_do_range").
     */
    private fun applyPromiseStatus(data: FinancialAccount) {
        data.run {
            if(financialStatusDesc != StatusCompliance.COMPLIANT) {
                if (statusPaymentPromise == PaymentPromiseStatus.ELIGIBLE && financialStatusDesc == StatusCompliance.NON_COMPLIANT && statusRenegotiation == StatusRenegotiation.ELIGIBLE) {
                    setPromiseLayout(statusServico, true, "layout_promessa_elegivel")
                } else if (statusPaymentPromise == PaymentPromiseStatus.ELIGIBLE && financialStatusDesc == StatusCompliance.NON_COMPLIANT && statusRenegotiation == StatusRenegotiation.INELIGIBLE) {
                    setPromiseLayout(statusServico, false, "layout_promessa_elegivel")
                } else if (statusPaymentPromise == PaymentPromiseStatus.OUT_OF_RANGE && financialStatusDesc == StatusCompliance.NON_COMPLIANT && statusRenegotiation == StatusRenegotiation.ELIGIBLE) {
                    setPromiseLayout(statusServico, true, "layout_promessa_fora_do_range")
                } else if (statusPaymentPromise == PaymentPromiseStatus.OUT_OF_RANGE && financialStatusDesc == StatusCompliance.NON_COMPLIANT && statusRenegotiation == StatusRenegotiation.INELIGIBLE) {
                    setPromiseLayout(statusServico, false, "layout_promessa_fora_do_range")
                }
            }
        }
    }

    /**
     * Public setter for the shared promise state read by getMessageResId and showPromiseMessage.
     * It does not refresh the view by itself.
     */
    fun setPromiseLayout(statusService: String, renegotiationEnabled: Boolean, layoutPromise: String) {
        this.statusService = statusService
        this.renegotiationEnabled = renegotiationEnabled
        this.layoutPromise = layoutPromise
    }

    private fun loadPayments() {
        // Captured and mutated by the success lambda. It becomes true when any fetched payment has
        // status PAID.
        var hasPaid = false
        view.showInvoiceLoading()
        homeInvoiceUseCase.fetchPaymentsWithCycleDate().subscribe({ payment ->
            val openPayments = ArrayList<Payment>()

            // Splits out the non-PAID payments. Example: statuses [PAID, OPEN, EXPIRED] give
            // openPayments [OPEN, EXPIRED] and hasPaid = true.
            payment.payment?.forEach { payment ->
                if (payment.paymentStatus !== PaymentStatus.PAID) {
                    openPayments.add(payment)
                } else {
                    hasPaid = true

                }
            }

            payment.run {
                // For a non-empty list the view gets the last non-paid payment, or the first
                // payment when all are paid. The call repeats once per payment with the same
                // argument. In the example above it gets the EXPIRED entry.
                if (this.payment?.isNotEmpty() == true) {
                    this.payment?.forEach {
                        if (openPayments.isNotEmpty()) {
                            view.setPayment(openPayments.last())
                        } else {
                            this.payment?.let { payments ->
                                view.setPayment(payments.first())
                            }
                        }
                    }
                } else {
                    // A null or empty payment list lands here. showCycleDetails still runs next.
                    noPayments = true
                }

            }
            showCycleDetails(payment)

            // Click listeners are set up here only when some payment is paid. Otherwise they come
            // from the noPayments path or from loadPixCode.
            if (hasPaid) {
                view.setupClickListeners()
            }

        }, { error ->
            showEmptyState()
        })
    }

    /**
     * The city comes from the session contract and is null when there is no contract. The
     * incentive shows only when canIncentive is true and postType is exactly "CORREIO" or
     * "WHATSAPP".
     */
    override fun start(forceRefresh: Boolean) {
        val sessionContract = sessionManager.contract
        homeInvoiceUseCase.fetchDigitalInvoice(forceRefresh, sessionContract?.city)
                .subscribe({ digitalInvoice ->
                    if(digitalInvoice.canIncentive){
                        if (digitalInvoice.postType == "CORREIO" || digitalInvoice.postType == "WHATSAPP" ){
                            view.setWhatsIncentiveVisible(true)
                        }
                    }
                }, { error ->
                    showLoadError()
                })
    }

    /**
     * On a cache hit it shows the cached number and shortcuts and returns with no network call.
     * Otherwise it fetches the code: an empty number shows only the shortcuts, and a failure shows
     * the Pix option error. Every path sets up click listeners.
     */
    override fun loadPixCode(invoiceId: String) {
        view.showPixLoading()

        val cachedPix = pixInMemoryService.getPix()
        firstLoad = true
        // A cached Pix code for this invoice is shown without a new request
        cachedPix.forEach { pix ->
            if (pix.number.isNotEmpty() && pix.invoiceId == invoiceId) {
                firstLoad = false
                view.setPixNumber(pix.number)
                view.showPixErrorLayout(pix.number)
                view.showPaymentShortcuts()
                view.setupClickListeners()
                // A non-local return from the inline forEach, so it ends loadPixCode itself, not
                // just this iteration.
                return
            }
        }
        if(firstLoad){
            homeInvoiceUseCase.fetchPix(invoiceId).subscribe({ pix ->
                if (pix.number.isNotEmpty()) {
                    // The code is cached against its invoiceId, so the next loadPixCode for the
                    // same invoice can hit the cache if the service returns the saved list.
                    pixList.add(Pix(invoiceId, pix.number))
                    pixInMemoryService.savePix(pixList)
                    view.setPixNumber(pix.number)
                    view.showPixErrorLayout(pix.number)
                    view.setupClickListeners()
                } else {
                    view.showPaymentShortcuts()
                    view.setupClickListeners()
                }
            }, { error ->
                view.showPixOptionError()
                view.setupClickListeners()
            })
        }
    }

    /**
     * Joda's monthOfYear is 1 to 12, so subtracting 1 indexes a 12-entry months_array. Example:
     * March gives 3, which reads index 2.
     */
    fun getCurrentMonth() : String{
        val monthFormat = LocalDateTime().monthOfYear
        return resources.getStringArray(R.array.months_array)[monthFormat -1]
    }

    /**
     * Runs after every successful payment fetch, including an empty one. It tracks the screen,
     * applies first-invoice rules, shows the cycle and then runs the days-late, easter egg and
     * survey checks.
     */
    private fun showCycleDetails(payment: PaymentWithCycleDate){
        val idsPromiseType = IdsPromiseType.IDS.id
        payment.run {
            if (this.payment?.isNotEmpty() == true) {
                // The first payment's month goes through lowercasePrefix and becomes the tracked
                // screen name. This is skipped when the month is null.
                val month = this.payment?.first()?.month
                if(month != null) {
                    view.trackScreen(month.lowercasePrefix())
                }
                this.payment?.first()?.let { homeInvoiceUseCase.addPaymentStatusAttribute(it) }
                // A paid first invoice hides the payment shortcuts, since there is nothing to pay.
                if( this.payment?.first()?.paymentStatus == PaymentStatus.PAID){
                    view.hidePaymentShortcuts()
                }
            }
        }
        // Always called, with the current month's name from getCurrentMonth as the label.
        view.showPaymentsWithCycleDate(payment, getCurrentMonth())
        // Applies when the contract status id is not in IdsPromiseType.IDS.id. A first open
        // invoice 1 to 19 days late then shows both promise and renegotiation states with an empty
        // status text. Example: 0 or 20 days late makes no call.
        if (!idsPromiseType.contains(sessionManager.contract?.status?.id)) {
            payment.daysLateCountFirstOpenInvoice?.let {
                // Between 1 and 19 days late
                if (it in 1 until 20) {
                    restorePromiseState(false, true, R.string.invoice_renegotiation_disabled_and_service_connected_text, "")
                }
            }
        }
        if(noPayments){
            view.setupClickListeners()
        }
        // Opens the easter egg URL only when the campaign's stored location equals
        // "HISTORICOFATURA".
        checkEasterEgg("HISTORICOFATURA")

        showSurveyButton()

        if(getResearchConfig().showInAppMessage) {
            view.trackResearchShown()
        }

    }

    /**
     * The button and modal are shown only when showButton is non-null and linkSurvey is non-empty.
     * The checks let both smart-cast to non-null.
     */
    private fun showSurveyButton() {
        with (getResearchConfig()) {
            if (showButton != null && !linkSurvey.isNullOrEmpty()) {
                view.showResearchButton(showButton)
                view.showResearchModal(linkSurvey)
            }
        }
    }

    /**
     * onPaymentsLoaded assigns this.paymentList just before calling this, so the stored list is
     * the newPaymentList of that call. view.showPayments always receives the incoming list. Only
     * the status, due date and Pix load come from the chosen entry.
     */
    fun renderPaymentList(paymentList : List<Payment>) {
        // && binds tighter than ||. The first invoice of the incoming list is used only while the
        // stored list from onPaymentsLoaded is empty. Once it holds items, its last entry drives the
        // status, the due date and the Pix load.
        if(paymentList.isNotEmpty() && this.paymentList.isEmpty()
                || !withCycle && this.paymentList.isEmpty()) {
            showPaymentStatus(paymentList.first())
            val formattedDueDate = formatDueDate(paymentList.first().expirationDate, paymentList.first().paymentStatus)
            view.showPayments(paymentList, formattedDueDate)
        }else{
            showPaymentStatus(this.paymentList.last())
            // Only this branch starts a Pix load. Example: stored [X, Y] loads Pix for Y and shows
            // Y's status.
            loadPixCode(this.paymentList.last().invoiceId)
            val formattedDueDate = formatDueDate(this.paymentList.last().expirationDate, this.paymentList.last().paymentStatus)
            view.showPayments(paymentList, formattedDueDate)
        }
    }

    /**
     * Counts EXPIRED entries from index 1 on, so the first invoice never counts. Example:
     * [EXPIRED, EXPIRED, EXPIRED] gives 2, so multiple is true. [OPEN, EXPIRED] gives 1, so it is
     * false.
     */
    private fun showInvoicesList(paymentList: List<Payment>) {
        val invoices: MutableList<Payment> = mutableListOf()
        val indexes: MutableList<Int> = mutableListOf()

        paymentList.mapIndexed { index, payment ->
            if (payment.paymentStatus == PaymentStatus.EXPIRED && index != 0) {
                invoices.add(payment)
                indexes.add(index)
            }
        }
        multipleExpiredInvoices = invoices.size > 1

        // The message depends on the first invoice's status. An empty list passes null, which only
        // the status-independent branches can match.
        val promiseMessageResId = getMessageResId(paymentList.firstOrNull()?.paymentStatus)

        // When no message applies, the layout is hidden only while the promise feature is enabled.
        // Otherwise the view is left as it was.
        if (promiseMessageResId != 0) {
            showPromiseMessage(promiseMessageResId)
        }else if(financialAccountEnabled){
            view.hidePromiseLayout()
        }

    }

    /**
     * The stored layout picks the view method: the eligible layout uses the promise state and the
     * out-of-range layout uses the renegotiation state. Any other value hides the layout.
     */
    fun showPromiseMessage(messageResId: Int) {
        if (layoutPromise == "layout_promessa_elegivel") {
            view.showPromiseState(statusService, renegotiationEnabled, messageResId)
        } else if (layoutPromise == "layout_promessa_fora_do_range") {
            view.showRenegotiationState(statusService, renegotiationEnabled, messageResId)
        } else {
            view.hidePromiseLayout()
        }
    }

    /**
     * OPEN always uses the due-date text. PAID uses the expired text only when the expiration date
     * is past. EXPIRED and any other status always use the expired text. The date is formatted as
     * "dd 'de' MMMM" and passed as the string's format argument.
     */
    fun formatDueDate(expirationDate: Date, paymentStatus: PaymentStatus): String {
        val fmtExpirationDate = DateHelper.formatDate(expirationDate, "dd 'de' MMMM")
        return resources.getString(when (paymentStatus) {
            PaymentStatus.OPEN -> R.string.invoice_payment_due_date
            PaymentStatus.PAID -> if (with(DateHelper) { expirationDate.isPast() }) R.string.invoice_payment_due_date_expired else R.string.invoice_payment_due_date
            else -> R.string.invoice_payment_due_date_expired
        }, fmtExpirationDate)
    }

    // Picks the promise / renegotiation text from the layout, the service status and the invoice status; 0 means none
    private fun getMessageResId(invoiceStatus: PaymentStatus?): Int {

        // The first matching branch wins, so order matters. Example: an eligible layout with
        // "desativados" picks by multipleExpiredInvoices whatever the invoice status is.
        // Out-of-range, "reduzidos", renegotiation off and OPEN give the open_or_paid text.
        // "conectados" with renegotiation on falls through to 0.
        return when {
            !multipleExpiredInvoices && layoutPromise == "layout_promessa_elegivel" && statusService == "desativados" -> R.string.invoice_promise_text_single_invoice_expired
            multipleExpiredInvoices && layoutPromise == "layout_promessa_elegivel" && statusService == "desativados" -> R.string.invoice_promise_text_multiple_invoice_expired
            layoutPromise == "layout_promessa_elegivel" && invoiceStatus == PaymentStatus.EXPIRED && statusService == "reduzidos" -> R.string.invoice_promise_text_last_invoice_expired
            layoutPromise == "layout_promessa_elegivel" && invoiceStatus == PaymentStatus.OPEN && statusService == "reduzidos" -> R.string.invoice_promise_text_single_invoice_expired
            layoutPromise == "layout_promessa_elegivel" && invoiceStatus == PaymentStatus.PAID && statusService == "reduzidos" -> R.string.invoice_promise_text_single_invoice_expired
            layoutPromise == "layout_promessa_fora_do_range" && statusService == "desativados" && renegotiationEnabled -> R.string.invoice_renegotiation_enabled_text
            layoutPromise == "layout_promessa_fora_do_range" && statusService == "conectados" && !renegotiationEnabled -> R.string.invoice_renegotiation_disabled_and_service_connected_text
            layoutPromise == "layout_promessa_fora_do_range" && statusService == "reduzidos" && !renegotiationEnabled && invoiceStatus == PaymentStatus.EXPIRED -> R.string.invoice_renegotiation_disabled_and_service_reduced_and_expired_text
            layoutPromise == "layout_promessa_fora_do_range" && statusService == "reduzidos" && !renegotiationEnabled && (invoiceStatus == PaymentStatus.OPEN || invoiceStatus == PaymentStatus.PAID) -> R.string.invoice_renegotiation_disabled_and_service_reduced_and_open_or_paid_text
            layoutPromise == "layout_promessa_fora_do_range" && statusService == "desativados" && !renegotiationEnabled && multipleExpiredInvoices -> R.string.invoice_renegotiation_disabled_and_service_disabled_and_multiple_invoice_text
            layoutPromise == "layout_promessa_fora_do_range" && statusService == "desativados" && !renegotiationEnabled && !multipleExpiredInvoices -> R.string.invoice_renegotiation_disabled_and_service_disabled_and_single_invoice_text
            else -> 0
        }
    }

    /**
     * The event is logged before the settings screen opens.
     */
    override fun onInvoiceSettingsClick() {
        onConfigureInvoice()
        view.openInvoiceSettings()
    }

    /**
     * The list and cycle are stored before rendering because renderPaymentList and
     * onPaymentSelected read them. When isLoaded is false, only the storing happens. Size 0 hides
     * the invoice, the promise and the cycle date. A null list falls into else, where rendering is
     * skipped but the closing date is still evaluated.
     */
    override fun onPaymentsLoaded(isLoaded: Boolean, paymentWithCycleDate: PaymentWithCycleDate, noInvoiceTitle: String, newPaymentList: ArrayList<Payment>) {
        this.paymentList = newPaymentList
        this.paymentCycle = paymentWithCycleDate
        var size: Int? = null
        if(isLoaded) {
            size = paymentWithCycleDate.payment?.size
            when (size) {
                0 -> {
                    view.hideCurrentInvoiceLayout()
                    view.hidePromiseLayout()
                    view.hideCycleDate()
                }

                1 -> {
                    paymentWithCycleDate.payment?.let { payment ->
                        renderPaymentList(payment)
                    }
                    showNextClosingDate(paymentWithCycleDate.nextInvoiceClosingDate)
                }

                else -> {
                    paymentWithCycleDate.payment?.let { payment ->
                        renderPaymentList(payment)
                    }
                    showNextClosingDate(paymentWithCycleDate.nextInvoiceClosingDate)
                }
            }
            // Runs for any non-null list, including an empty one, after the size branch, so the
            // promise message follows the rendering.
            paymentWithCycleDate.payment?.let { payment ->
                showInvoicesList(payment)
            }
        }
    }

    override fun onCarouselItemClick() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura", "clique:botao", "atalho:carrossel")
    }

    override fun onWhatsIncentiveShown() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura", "callback", "faturas-email-whatsapp-voce-recebe-descontos-altere-agora")
    }

    /**
     * Declining only records "nao". Confirming records "sim" and then opens debit card
     * registration.
     */
    override fun onIncentiveCancel() {
        view.trackDebitRegistration("nao")
    }

    override fun onIncentiveConfirm() {
        view.trackDebitRegistration("sim")
        view.openDebitCardRegistration()
    }

    override fun onMaintenanceTooltipShown() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura", "callback", "msg-pro-rata")
    }

    override fun onBlockTooltipShown() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura", "callback", "msg:visita-tecnica")
    }

    /**
     * The item fetch is asynchronous, and the view updates below run without waiting for it. The
     * due date is computed up front from the selected payment.
     */
    override fun onPaymentSelected(payment: Payment, paymentList: List<Payment>) {
        val formattedDueDate = formatDueDate(payment.expirationDate, payment.paymentStatus)

        homeInvoiceUseCase.fetchInvoiceItems(payment.invoiceId).subscribe({ groups ->
            groups.forEach { items ->
                items.groups.forEach {item ->
                    hasProRata = item.proRata
                    hasTechnicalVisit = item.tecnicalVisit
                    if(item.proRata || item.tecnicalVisit){
                        updatePromiseButtons()
                        return@subscribe
                    }
                }
            }
        },{
            error-> showLoadError()
        })

        payment.month.run {
            view.trackScreen(this.lowercasePrefix())
        }

        view.showCurrentInvoice(payment, paymentList, formattedDueDate)
        view.updatePromiseState(sessionManager.contract)
        showPaymentStatus(payment)

        // A paid invoice hides the shortcuts and the promise layout. An unpaid one loads its Pix
        // code and applies the same 1 to 19 days-late rule as showCycleDetails, using the stored
        // paymentCycle.
        if (payment.paymentStatus == PaymentStatus.PAID) {
            view.hidePaymentShortcuts()
            view.hidePromiseLayout()
        } else {
            loadPixCode(payment.invoiceId)
            view.showCurrentInvoiceLayout()
            if (!IdsPromiseType.IDS.id.contains(sessionManager.contract?.status?.id)) {
                paymentCycle?.let { paymentWithCycleDate ->
                    paymentWithCycleDate.daysLateCountFirstOpenInvoice?.let {
                        // Between 1 and 19 days late
                        if (it in 1 until 20) {
                            restorePromiseState(false, true, R.string.invoice_renegotiation_disabled_and_service_connected_text, "")
                        }
                    }
                }
            }
        }
        // This is remembered so onInvoiceSummaryClick opens the last detailed invoice rather than
        // the one passed in.
        lastPayment = payment
    }

    private fun showLoadError() {
        view.showTopLayoutError()
    }

    /**
     * Logs the find click, then resets the easter egg through the campaigns facade.
     */
    override fun onCampaignAction() {
        trackFindClick()
        campaignsUseCase.resetEasterEgg()
    }

    /**
     * The passed payment is opened only while lastPayment is null, that is before any
     * onPaymentSelected call. The passed paymentList is always used.
     */
    override fun onInvoiceSummaryClick(payment: Payment, paymentList: List<Payment>) {
        onInvoiceSummary()
        lastPayment?.run {
            view.openInvoiceDetail(lastPayment ?:payment, paymentList)
        } ?: view.openInvoiceDetail(payment, paymentList)
    }

    override fun onResume(withCycle: Boolean) {
        view.updatePromiseState(sessionManager.contract)
        view.hidePixLoading()
        // Stored before reload starts a new load, so later renderPaymentList calls see the current
        // value.
        this.withCycle = withCycle
        reload()
    }

    fun reload() {
        loadInvoiceData()
    }

    /**
     * Each of these logs a label like "opcoes-de-pagamento:pague-com-pix" under the invoice
     * category.
     */
    override fun onPixClick() {
        trackEvent("minha-net-app:minha-fatura", "clique:botao", "opcoes-de-pagamento", "pague-com-pix")
    }

    override fun onCreditCardClick() {
        trackEvent("minha-net-app:minha-fatura", "clique:botao", "opcoes-de-pagamento", "pague-com-cartao")
    }

    override fun onBilletClick() {
        trackEvent("minha-net-app:minha-fatura", "clique:botao", "opcoes-de-pagamento", "pague-com-boleto")
    }

    override fun onPixReloadClick() {
        trackEvent("minha-net-app:minha-fatura", "clique:botao", "opcoes-de-pagamento", "tentar-novamente-pix")
    }

    override fun reloadPaymentHistory() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura", "clique:link", "tente-novamente")
    }

    /**
     * takeIf turns a null or empty remote label into null, so the caller's default title is used
     * instead.
     */
    override fun loadResearchTitle(showResearchTitleDefault: String) {
        val title = getResearchConfig().labelDescription.takeIf { !it.isNullOrEmpty() } ?: showResearchTitleDefault
        view.setResearchButtonTitle(title)
    }

    /**
     * A zero resource id hides the layout. Otherwise the promise state is shown, and with
     * showStatusDetails the renegotiation state is also shown with the same arguments.
     */
    override fun restorePromiseState(isRenegotiationEnabled: Boolean, showStatusDetails: Boolean, messageResId: Int, statusDescription: String) {
        if (messageResId != 0) {
            view.showPromiseState(statusDescription, isRenegotiationEnabled, messageResId)
            if(showStatusDetails){
                view.showRenegotiationState(statusDescription, isRenegotiationEnabled, messageResId)
            }
        } else {
            view.hidePromiseLayout()
        }
    }

    /**
     * Must be set before loadFinancialAccount runs. While false, loads skip the account fetch and
     * go straight to payments.
     */
    override fun setPromiseEnabled(enabled : Boolean){
        financialAccountEnabled = enabled
    }

    /**
     * The incentive dialog appears only with no pending payment and a debit payment type. Payment
     * data is cleared first.
     */
    override fun onFlowFinished() {
        if(!homeInvoiceUseCase.isPaymentPending() && isDebitAccount()) {
            homeInvoiceUseCase.clearPaymentData()
            view.showIncentiveDialog()
        }
    }

    /**
     * Shows the loading state, then branches on remote config exactly as reloadPayments does.
     */
    private fun loadInvoiceData() {
        view.showInvoiceLoading()
        if (remoteConfigUseCase.isRecommendationEnabled) {
            loadFinancialAccount()
        } else {
            loadPayments()
        }
    }

    override fun onInvoiceLoadFinished(activity: Activity) {
        // Sets the screen name to the error path.
        firebaseAnalyticsService.setCurrentScreen(activity, "/minha-fatura/erro/")
    }

    private fun showEmptyState() {
        view.showNoInvoiceCard()
    }

    /**
     * A null date gives null days, which hides the cycle. Negative days, meaning the closing date
     * is past, also hide it. Zero, closing today, still shows.
     */
    private fun showNextClosingDate(nextInvoiceClosingDate: String?) {
        val daysUntilClosingDate = nextInvoiceClosingDate?.run { DateHelper.daysUntil(nextInvoiceClosingDate) }
        val formattedClosingDate = formatClosingDate(nextInvoiceClosingDate)

        if (daysUntilClosingDate != null && daysUntilClosingDate >= 0) {
            view.setCycleDate(formattedClosingDate)
            view.showCycleDateLoading()
        } else {
            view.hideCycleDate()
        }
    }

    /**
     * A null input is parsed as an empty string. An unparsable date returns "". Otherwise the last
     * space-separated token, the month name, is stripped with removeSuffix and appended again
     * through capitalizeFirst, so only the month's first letter changes.
     */
    fun formatClosingDate(nextInvoiceClosingDate: String?): String {
        var result = ""
        val date: Date? = DateHelper.parseDate(nextInvoiceClosingDate ?: "", "yyyy-MM-dd")
        date?.let {
            val dateClose = SimpleDateFormat("dd 'de' MMMM", BrazilLocaleHolder.brazilLocale).format(it)
            val month = dateClose.split(" ").last()
            val dayMonthYear = dateClose.removeSuffix(month)

            result = dayMonthYear + month.capitalizeFirst()
        }
        return result
    }

    /**
     * Statuses other than OPEN, PAID and EXPIRED leave the status display unchanged.
     */
    fun showPaymentStatus(payment: Payment){
        when (payment.paymentStatus) {
            PaymentStatus.OPEN -> view.showPendingStatus()
            PaymentStatus.PAID -> view.showPaidStatus()
            PaymentStatus.EXPIRED -> view.showOverdueStatus()
            else -> {}
        }
    }

    private fun trackFindClick() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura", "clique:botao", "claro-copa:achei-clique-aqui")
    }

    fun onConfigureInvoice() {
        trackEvent("minha-net-app:minha-fatura", "clique:botao", "atalhos", "configurar-fatura")
    }

    /**
     * Builds "section:button" with String.format. Example: ("atalhos", "configurar-fatura") gives
     * "atalhos:configurar-fatura".
     */
    fun trackEvent(category: String, action: String, nameSection: String, nameButton: String) {
        val label = String.format("%s:%s", nameSection, nameButton)
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    /**
     * Read from remote config on every call, so each caller sees the current value.
     */
    private fun getResearchConfig() = remoteConfigUseCase.invoiceResearchConfigSecondary

    /**
     * Opens the stored easter egg URL only when the given location string equals the campaign's
     * location exactly.
     */
    fun checkEasterEgg(easterEggLocation: String){
        with(campaignsUseCase.getEasterEggData()) {
            if(easterEggLocation ==  this.location) {
                view.openUrl(this.url)
            }
        }
    }

    fun onInvoiceSummary() {
        trackEvent("minha-net-app:minha-fatura", "clique:botao", "atalhos", "resumo-da-fatura")
    }

    /**
     * Unlike onPaymentSelected, flags are only ever set to true here and are never cleared. Every
     * item is scanned, and the buttons are always updated after a successful fetch.
     */
    override fun onFirstPaymentLoaded(payment: Payment) {
        homeInvoiceUseCase.fetchInvoiceItems(payment.invoiceId).subscribe({ groups ->
            groups.forEach { items ->
                items.groups.forEach {item ->
                    if(item.proRata){
                        hasProRata = true
                    }
                    if(item.tecnicalVisit){
                        hasTechnicalVisit = true
                    }
                }
            }
            updatePromiseButtons()
        },{
            error-> showLoadError()
        })
    }

    /**
     * Equivalent to couponEnabled && (hasProRata || hasTechnicalVisit). Example: coupons on,
     * pro-rata false and visit true show the tooltip. Both flags are passed in either case.
     */
    fun updatePromiseButtons(){
        val couponEnabled = remoteConfigUseCase.isCouponEnabled
        if(couponEnabled && hasProRata || couponEnabled && hasTechnicalVisit){
            view.setTooltipVisible(true, hasProRata, hasTechnicalVisit)
        }else{
            view.setTooltipVisible(false, hasProRata, hasTechnicalVisit)
        }
    }

    /**
     * The account counts as debit when getPaymentType returns either "DEBIT_ACCOUNT" or "DEBITO EM
     * CONTA". The type may be read twice.
     */
    private fun isDebitAccount() = (contractUseCase.getPaymentType() == "DEBIT_ACCOUNT" || contractUseCase.getPaymentType() == "DEBITO EM CONTA")

}
