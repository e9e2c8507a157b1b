/*
 * Renders the invoice tab as the passive view of InvoicePresenter: the presenter calls the
 * InvoiceTabView methods to change the screen, and the fragment passes clicks, lifecycle events
 * and loaded data back to it. Loaded data enters through showPaymentsWithCycleDate, which copies
 * the unpaid payments into the payments list before handing everything to the presenter.
 * showPayments and showCurrentInvoice then fill the header and carousel from that list and from
 * paymentSelected. paymentSelected and pixNumber are lateinit, so the presenter must set them
 * before the payment option buttons are tapped. Promise and renegotiation alert state is kept in
 * the SHARED_INVOICE_TIME preferences so updatePromiseState can restore it.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.adapter.HomeInvoiceCarouselAdapter
import app.dialog2.ConfirmDialog
import app.presenter2.InvoicePresenter
import app.presenter2.InvoiceTabView
import app.resources.ViewIds.*
import app.util2.capitalizeWords
import app.util2.formatCurrency
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setHtmlFromResource
import app.util2.setOnClickDelayListener
import app.util2.setTintColor
import app.util2.setVisible

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.IdsPromiseType
import br.com.quaroro.netapp.data.model.PaymentSingleCreditCard
import br.com.quaroro.netapp.data.model.PaymentWithCycleDate
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity
import br.com.quaroro.netapp.presentation.view.activity.DebitCardRegistrationActivity
import br.com.quaroro.netapp.presentation.view.activity.FormReceiptActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.InvoiceDetailActivity
import br.com.quaroro.netapp.presentation.view.activity.InvoiceSettingsActivity
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer
import br.com.quaroro.netapp.presentation.view.components.LockableNestedScrollView
import br.com.quaroro.netapp.presentation.view.components.RedButtonWithIcon
import br.com.quaroro.netapp.presentation.view.components.WhiteButtonWithIcon

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeInvoiceFragment : BaseFragment(), InvoiceTabView {
    /**
     * Resolved from Koin on first access, with this fragment passed as the presenter's view
     * parameter. LazyThreadSafetyMode.NONE does no locking, so the first access must happen on one
     * thread; here that is onViewCreated on the main thread.
     */
    val presenter: InvoicePresenter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<InvoicePresenter> { parametersOf(this) }
    }
    /**
     * Set by showCurrentInvoice and setPayment. It is read by the carousel adapter built in
     * showPayments and by the pix, billet, credit-card and pix-reload clicks. Reading it before
     * either setter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentSelected: Payment
    /**
     * Written only by setPixNumber and read only by the pix option click, so that click needs
     * setPixNumber to have run first.
     */
    private lateinit var pixNumber: String

    /**
     * Computed once from the HOME_ACTIVITY argument written by newInstance. The Serializable is
     * cast to a non-null Boolean, so a fragment built without that argument throws here.
     */
    private val isFromHome by lazy {
        arguments?.getSerializable("HOME_ACTIVITY") as Boolean
    }

    /**
     * Rebuilt on every showPayments call. It captures paymentSelected when it is constructed.
     */
    lateinit var adapter: HomeInvoiceCarouselAdapter

    /**
     * Starts false and decides whether showCurrentInvoice shows the month capitalized or
     * lower-cased.
     */
    private var useShortTitle: Boolean = false

    /**
     * Holds only non-PAID payments. It is cleared and refilled on every showPaymentsWithCycleDate
     * call.
     */
    private val payments: ArrayList<Payment> = arrayListOf()

    companion object {
        // Puts the flag under the same HOME_ACTIVITY key that isFromHome reads, so this factory is
        // the supported way to create the fragment.
        fun newInstance(isFromHome: Boolean): HomeInvoiceFragment {
            return HomeInvoiceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("HOME_ACTIVITY", isFromHome)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to the container; the fragment manager
        // attaches it. The invoice tab is marked selected on every view creation.
        return inflater.inflate(R.layout.fragment_home_invoice, container, false).apply {
            setLightStatusBar(this)
            selectHomeTab(R.id.tab_invoice)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so view callbacks the presenter triggers during start can
        // find their widgets.
        presenter.start(isFromHome)
        view.findViewById<Button>(home_invoice_payment_history_error_reload)?.setHtmlFromResource(R.string.invoice_error_retry)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is notified on every resume, with false as its argument.
        presenter.onResume(false)
    }

    /**
     * Clears HomeActivity's pending-reload flag once this fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        HomeActivity.setReloadPendingFlag(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1888 is handled. onFlowFinished runs only when the result intent
        // carries flowFinish = true. A null intent or a missing extra gives null or false and is
        // ignored.
        if (requestCode == 1888) {
            val flowFinish = data?.getBooleanExtra("flowFinish", false)
            if (flowFinish != null && flowFinish) {
                presenter.onFlowFinished()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showPayments(paymentList: List<Payment>, formattedDate: String) {
        // Header selection: with no open payments, the header shows paymentList.first(), which
        // throws on an empty list. With two or more open payments it shows the last open entry.
        // With exactly one, it shows that entry. Example: payments [A, B] shows B.
        if (payments.isEmpty()) {
            view?.findViewById<TextView>(home_invoice_current_invoice_value)?.text =
                formatCurrency(paymentList.first().value)
            view?.findViewById<TextView>(home_invoice_current_invoice_title)?.text =
                getString(
                    R.string.invoice_current_title_short,
                    paymentList.first().month.capitalizeWords(),
                    paymentList.first().year
                )
        } else {
            if (payments.size > 1) {
                view?.findViewById<TextView>(home_invoice_current_invoice_value)?.text =
                    formatCurrency(payments.last().value)
                view?.findViewById<TextView>(home_invoice_current_invoice_title)?.text =
                    getString(
                        R.string.invoice_current_title_short,
                        payments.last().month.capitalizeWords(),
                        payments.last().year
                    )
            } else {
                view?.findViewById<TextView>(home_invoice_current_invoice_value)?.text =
                    formatCurrency(payments.first().value)
                view?.findViewById<TextView>(home_invoice_current_invoice_title)?.text =
                    getString(
                        R.string.invoice_current_title_short,
                        payments.first().month.capitalizeWords(),
                        payments.first().year
                    )
            }
        }
        view?.findViewById<TextView>(home_invoice_current_invoice_due_date_value)?.text = formattedDate
        // The summary click picks the last open payment only when there are two or more. Otherwise
        // it uses paymentList.first(), which is also the choice when exactly one payment is open.
        view?.findViewById<WhiteButtonWithIcon>(home_invoice_invoice_summary)?.setOnClickDelayListener {
            if (payments.isNotEmpty() && payments.size > 1) {
                presenter.onInvoiceSummaryClick(payments.last(),paymentList)
            } else {
                presenter.onInvoiceSummaryClick(paymentList.first(),paymentList)
            }
        }

        // The adapter receives paymentSelected at construction, so that field must already be set.
        // Each carousel tap reports the selection and the full list, then the click.
        adapter = HomeInvoiceCarouselAdapter(paymentList, paymentSelected) { payment, payments, position ->
            presenter.onPaymentSelected(payment,payments)
            presenter.onCarouselItemClick()
            // For any position, the header title is set to the tapped payment's month and year,
            // and the promise is switched off through the presenter.
            if (position == 0) {
                view?.findViewById<TextView>(home_invoice_current_invoice_title)?.text =
                    getString(
                        R.string.invoice_current_title_short,
                        payment.month.capitalizeWords(),
                        payment.year
                    )
                presenter.setPromiseEnabled(false)
            } else {
                view?.findViewById<TextView>(home_invoice_current_invoice_title)?.text =
                    getString(
                        R.string.invoice_current_title_short,
                        payment.month.capitalizeWords(),
                        payment.year
                    )
                presenter.setPromiseEnabled(false)
            }
        }
        // Uses view!!, so a call that arrives after the view is destroyed throws here instead of
        // being skipped like the other lookups.
        view!!.findViewById<RecyclerView>(home_invoice_recycler_select_option).adapter = adapter
        view!!.findViewById<RecyclerView>(home_invoice_recycler_select_option).setHasFixedSize(true)
    }

    override fun setWhatsIncentiveVisible(isVisible: Boolean) {
        // The presenter hears about the banner only when it is shown. The banner text is set in
        // both cases.
        if (isVisible) {
            view?.findViewById<View>(layout_whats_incentive_banner)?.makeVisible()
            presenter.onWhatsIncentiveShown()
        } else {
            view?.findViewById<View>(layout_whats_incentive_banner)?.makeGone()
        }
        view?.findViewById<TextView>(home_invoice_whats_alert_text)?.setHtmlFromResource(R.string.form_receipt_banner_whats_app)
    }

    override fun trackScreen(month: String) {
        activity?.let {
            // The screen path embeds the month, e.g. month "march" gives "/minha-fatura/march/".
            // Nothing is logged while the fragment is not attached to an activity.
            getAnalytics()?.setCurrentScreen(it, "/minha-fatura/$month/")
        }
    }

    override fun trackResearchShown() {
        getAnalytics()?.logEvent("mostrar_pesquisa_minha_fatura")
    }

    override fun hideCurrentInvoiceLayout() {
        view?.findViewById<ConstraintLayout>(home_invoice_current_invoice_layout)?.makeGone()
    }

    override fun showNoInvoiceCard() {
        // The no-invoice card replaces the whole top layout rather than only the current invoice
        // section.
        view?.findViewById<LinearLayout>(home_invoice_no_invoice_card)?.makeVisible()
        view?.findViewById<ConstraintLayout>(home_invoice_top_layout)?.makeGone()
    }

    override fun showOverdueStatus() {
        // Overdue and pending share the invoice_wait_payment text and differ only in color and
        // icon. Nothing changes while detached, because the colors and drawable need the activity
        // as context.
        activity?.let { fragmentActivity ->
            view?.findViewById<TextView>(home_invoice_current_invoice_status)?.text =
                getString(R.string.invoice_wait_payment)
            view?.findViewById<TextView>(home_invoice_current_invoice_value)?.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.color_support_highlight_darkest
                )
            )
            view?.findViewById<TextView>(home_invoice_current_invoice_status)?.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.color_support_highlight_darkest
                )
            )
            view?.findViewById<ImageView>(home_invoice_current_invoice_status_icon)?.setImageDrawable(
                ContextCompat.getDrawable(
                    fragmentActivity,
                    R.drawable.ic_orange_alert
                )
            )
            // The tint is applied after the new drawable is set, so it colors the alert icon just
            // installed.
            view?.findViewById<ImageView>(home_invoice_current_invoice_status_icon)?.setTintColor(R.color.color_support_highlight_darkest)
        }
    }

    override fun showPendingStatus() {
        activity?.let { fragmentActivity ->
            view?.findViewById<TextView>(home_invoice_current_invoice_status)?.text =
                getString(R.string.invoice_wait_payment)
            view?.findViewById<TextView>(home_invoice_current_invoice_value)?.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.color_neutral_darkest
                )
            )
            view?.findViewById<TextView>(home_invoice_current_invoice_status)?.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.color_neutral_darkest
                )
            )
            view?.findViewById<ImageView>(home_invoice_current_invoice_status_icon)
                ?.setImageDrawable(ContextCompat.getDrawable(fragmentActivity, R.drawable.ic_darkest_clock))
            view?.findViewById<ImageView>(home_invoice_current_invoice_status_icon)?.setTintColor(R.color.color_neutral_darkest)
        }
    }

    /**
     * Paid status uses the success color for the value, the status text and the check icon.
     */
    override fun showPaidStatus() {
        activity?.let { fragmentActivity ->
            view?.findViewById<TextView>(home_invoice_current_invoice_status)?.text =
                getString(R.string.invoice_paid)
            view?.findViewById<TextView>(home_invoice_current_invoice_value)?.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.color_support_success_dark
                )
            )
            view?.findViewById<TextView>(home_invoice_current_invoice_status)?.setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.color_support_success_dark
                )
            )
            view?.findViewById<ImageView>(home_invoice_current_invoice_status_icon)?.setImageDrawable(
                ContextCompat.getDrawable(
                    fragmentActivity,
                    R.drawable.ic_support_success_dark_check
                )
            )
            view?.findViewById<ImageView>(home_invoice_current_invoice_status_icon)?.setTintColor(R.color.color_support_success_dark)
        }
    }

    override fun showCurrentInvoiceLayout() {
        // The mirror image of showInvoiceLoading: content visible, shimmer gone, and the scroll
        // view unlocked again.
        view?.findViewById<ConstraintLayout>(home_invoice_current_invoice_area)?.makeVisible()
        view?.findViewById<ConstraintLayout>(home_invoice_top_layout_error)?.makeGone()
        view?.findViewById<ConstraintLayout>(home_invoice_current_invoice_layout)?.makeVisible()
        view?.findViewById<ConstraintLayout>(home_invoice_current_invoice_layout_shimmer)?.makeGone()
        view?.findViewById<CustomShimmer>(home_invoice_current_invoice_shimmer)?.makeGone()
        view?.findViewById<LockableNestedScrollView>(home_invoice_current_invoice_scrollview)?.setScrollable(true)
    }

    override fun hideCurrentInvoiceShimmer() {
        // Only the shimmer view is hidden here, while the shimmer layout is left as it is. Load
        // completion is then reported when an activity is available.
        view?.findViewById<CustomShimmer>(home_invoice_current_invoice_shimmer)?.makeGone()

        activity?.let {
            presenter.onInvoiceLoadFinished(it)
        }
    }

    override fun showInvoiceLoading() {
        view?.findViewById<ConstraintLayout>(home_invoice_current_invoice_area)?.makeVisible()
        view?.findViewById<ConstraintLayout>(home_invoice_top_layout_error)?.makeGone()
        view?.findViewById<ConstraintLayout>(home_invoice_current_invoice_layout)?.makeGone()
        view?.findViewById<ConstraintLayout>(home_invoice_current_invoice_layout_shimmer)?.makeVisible()
        view?.findViewById<CustomShimmer>(home_invoice_current_invoice_shimmer)?.makeVisible()
        // Scrolling stays locked while the shimmer placeholder is shown.
        view?.findViewById<LockableNestedScrollView>(home_invoice_current_invoice_scrollview)?.setScrollable(false)
    }

    override fun setTooltipVisible(isVisible: Boolean, fromMaintenance: Boolean, fromBlock: Boolean) {
        // Maintenance and block are reported separately, so one call can notify the presenter of
        // both.
        if (isVisible) {
            view?.findViewById<View>(home_invoice_tooltip_container)?.makeVisible()
            if (fromMaintenance) presenter.onMaintenanceTooltipShown()
            if (fromBlock) presenter.onBlockTooltipShown()
        } else {
            view?.findViewById<View>(home_invoice_tooltip_container)?.makeGone()
        }
    }

    override fun showCycleDateLoading() {
        // Only makes the cycle date text visible; its text comes from setCycleDate.
        view?.findViewById<TextView>(home_invoice_cycle_date)?.makeVisible()
    }

    override fun showCurrentInvoice(month: Payment, listPayments: List<Payment>, formattedDate: String) {
        // Both branches use invoice_current_title_short; useShortTitle only decides between
        // capitalizeWords and lower-casing. Example: "MARCH" becomes "march" when useShortTitle is
        // false.
        view?.findViewById<TextView>(home_invoice_current_invoice_title)?.text =
            if (useShortTitle)
                getString(
                    R.string.invoice_current_title_short,
                    month.month.capitalizeWords(),
                    month.year
                )
            else
                getString(
                    R.string.invoice_current_title_short,
                    month.month.lowercase(Locale.ROOT),
                    month.year
                )
        view?.findViewById<TextView>(home_invoice_current_invoice_due_date_value)?.text =
            formattedDate
        // This summary click uses the last open payment whenever at least one is open, and
        // otherwise the month shown here.
        view?.findViewById<WhiteButtonWithIcon>(home_invoice_invoice_summary)?.setOnClickDelayListener {
            if (payments.isNotEmpty()) {
                presenter.onInvoiceSummaryClick(payments.last(),listPayments)
            } else {
                presenter.onInvoiceSummaryClick(month,listPayments)
            }
        }
        view?.findViewById<TextView>(home_invoice_current_invoice_value)?.text = formatCurrency(month.value)
        // paymentSelected is set after the view updates, so it always matches the invoice shown in
        // the header.
        paymentSelected = month
    }

    override fun showIncentiveDialog() {
        activity?.let {
            val message = getString(R.string.incentive_message)
            ConfirmDialog(it, message).apply {
                show()
                setYesClickListener {
                    presenter.onIncentiveConfirm()
                    dismiss()
                }
                setNoClickListener {
                    presenter.onIncentiveCancel()
                    dismiss()
                }
            }
        }
    }

    override fun showWebView(url: String) {
        // Both web view methods start the same activity. requireActivity throws if the fragment is
        // detached.
        startActivity(WebViewActivity.newIntent(requireActivity(), url))
    }

    override fun openWebView(url: String) {
        startActivity(WebViewActivity.newIntent(requireActivity(), url))
    }

    override fun hideCycleDate() {
        view?.findViewById<TextView>(home_invoice_cycle_date)?.makeGone()
    }

    override fun setCycleDate(nextInvoiceClosingDate: String) {
        view?.findViewById<TextView>(home_invoice_cycle_date)?.text = String.format(
            getString(R.string.invoice_cycle_date_title),
            nextInvoiceClosingDate.lowercase(Locale.ROOT)
        )
    }

    override fun showPixErrorLayout(pixNumber: String) {
        // Shows the pix button and hides both the shimmer and the error layout. The pix number
        // itself is stored through setPixNumber.
        view?.findViewById<RedButtonWithIcon>(home_invoice_pix_option)?.makeVisible()
        view?.findViewById<CustomShimmer>(home_invoice_pix_option_shimmer)?.makeGone()
        view?.findViewById<ConstraintLayout>(home_invoice_pix_error_layout)?.makeGone()
    }

    override fun openUrl(url: String) {
        // The campaign action is reported through the callback handed to showEasterEgg.
        showEasterEgg(url) { presenter.onCampaignAction() }
    }

    /**
     * Persists the alert state so updatePromiseState can restore it. This variant also writes
     * outOfRange = true. showPromiseState writes that key back to false.
     */
    override fun showRenegotiationState(
        statusDescription: String,
        showRenegotiation: Boolean,
        messagePromiseAlert: Int
    ) {
        // SharedPreferences.apply updates the in-memory values at once and writes to disk in the
        // background. Without a context nothing is saved, but the layout below is still updated.
        val getPrefs = context?.getSharedPreferences("SHARED_INVOICE_TIME", Context.MODE_PRIVATE)
        val editor = getPrefs?.edit()
        editor?.putString("statusDescription", statusDescription)
        editor?.putBoolean("showRenegotiation", showRenegotiation)
        editor?.putInt("messagePromiseAlert", messagePromiseAlert)
        editor?.putBoolean("outOfRange", true)
        editor?.apply()
        view?.findViewById<View>(layout_invoice_payment_promise)?.makeVisible()
        view?.findViewById<CustomButton>(home_invoice_promise_button)?.makeGone()
        view?.findViewById<CustomButton>(home_invoice_renegotiation_button)?.setVisible(showRenegotiation)
        view?.findViewById<TextView>(home_invoice_promise_alert_text)?.text =
            getString(messagePromiseAlert, statusDescription)
        // The renegotiation click first reports the click, then asks the presenter to open
        // renegotiation.
        view?.findViewById<CustomButton>(home_invoice_renegotiation_button)?.setCustomButtonClickListener {
            presenter.onRenegotiationClick()
            presenter.openRenegotiation()
        }
    }

    /**
     * Same persistence as showRenegotiationState, with outOfRange = false. Shows the promise button
     * and hides the renegotiation one.
     */
    override fun showPromiseState(
        statusDescription: String,
        showRenegotiation: Boolean,
        messagePromiseAlert: Int
    ) {
        val getPrefs = context?.getSharedPreferences("SHARED_INVOICE_TIME", Context.MODE_PRIVATE)
        val editor = getPrefs?.edit()
        editor?.putString("statusDescription", statusDescription)
        editor?.putBoolean("showRenegotiation", showRenegotiation)
        editor?.putInt("messagePromiseAlert", messagePromiseAlert)
        editor?.putBoolean("outOfRange", false)
        editor?.apply()
        view?.findViewById<View>(layout_invoice_payment_promise)?.makeVisible()
        view?.findViewById<CustomButton>(home_invoice_promise_button)?.makeVisible()
        view?.findViewById<CustomButton>(home_invoice_renegotiation_button)?.makeGone()
        view?.findViewById<TextView>(home_invoice_promise_alert_text)?.text =
            getString(messagePromiseAlert, statusDescription)
        // As with renegotiation, the click is reported before the promise flow is opened.
        view?.findViewById<CustomButton>(home_invoice_promise_button)?.setCustomButtonClickListener {
            presenter.onPromiseClick()
            presenter.openPaymentPromise()
        }
    }

    override fun hidePaymentShortcuts() {
        // The label and the horizontal scroller are always toggled together.
        view?.findViewById<TextView>(label_payment_shortcuts_container)?.makeGone()
        view?.findViewById<HorizontalScrollView>(payment_shortcuts_container)?.makeGone()
    }

    override fun showPaymentShortcuts() {
        view?.findViewById<TextView>(label_payment_shortcuts_container)?.makeVisible()
        view?.findViewById<HorizontalScrollView>(payment_shortcuts_container)?.makeVisible()
    }

    override fun hidePixLoading() {
        // Hides the shimmer and the error layout but does not show the pix button;
        // showPixErrorLayout does that.
        view?.findViewById<CustomShimmer>(home_invoice_pix_option_shimmer)?.makeGone()
        view?.findViewById<ConstraintLayout>(home_invoice_pix_error_layout)?.makeGone()
    }

    override fun hidePromiseLayout() {
        view?.findViewById<View>(layout_invoice_payment_promise)?.makeGone()
    }

    override fun showPixLoading() {
        // The pix button and its shimmer swap places; showPixOptionError and hidePixLoading end
        // this state.
        view?.findViewById<RedButtonWithIcon>(home_invoice_pix_option)?.makeGone()
        view?.findViewById<CustomShimmer>(home_invoice_pix_option_shimmer)?.makeVisible()
    }

    override fun showTopLayoutError() {
        // The presenter is told loading has finished on this error path as well as in
        // hideCurrentInvoiceShimmer.
        view?.findViewById<ConstraintLayout>(home_invoice_top_layout_error)?.makeVisible()
        view?.findViewById<ConstraintLayout>(home_invoice_top_layout_success)?.makeGone()
        view?.findViewById<CustomShimmer>(home_invoice_current_invoice_shimmer)?.makeGone()
        activity?.let {
            presenter.onInvoiceLoadFinished(it)
        }
    }

    override fun showPixOptionError() {
        // Pix button and shimmer are both hidden so that only the error layout with its reload
        // button remains.
        view?.findViewById<RedButtonWithIcon>(home_invoice_pix_option)?.makeGone()
        view?.findViewById<CustomShimmer>(home_invoice_pix_option_shimmer)?.makeGone()
        view?.findViewById<ConstraintLayout>(home_invoice_pix_error_layout)?.makeVisible()
    }

    override fun setPixNumber(pixNumber: String) {
        this.pixNumber = pixNumber
    }

    override fun openInvoiceDetail(month: Payment, listPayments: List<Payment>) {
        activity?.let {
            // Passes the chosen payment, the full list and true to the detail screen, and only
            // while attached to an activity.
            startActivity(InvoiceDetailActivity.createIntent(it, month, listPayments, true))
        }
    }

    override fun setPayment(payment: Payment) {
        // Keeps the payment that the pix, billet and credit-card buttons will act on.
        this.paymentSelected = payment
    }

    override fun showPaymentsWithCycleDate(paymentWithCycleDate: PaymentWithCycleDate, noInvoiceTitle: String) {
        // Keep only the payments that are still open
        payments.clear()
        // A null payment list leaves payments empty, which sends showPayments to the
        // paymentList.first() branch.
        paymentWithCycleDate.payment?.forEach { payment ->
            if (payment.paymentStatus != PaymentStatus.PAID) {
                payments.add(payment)
            }
        }
        // isAdded tells the presenter whether the fragment is still attached, and the filtered
        // list goes with the full data.
        presenter.onPaymentsLoaded(isAdded, paymentWithCycleDate, noInvoiceTitle, payments)
        // This is the first entry of the unfiltered list, so it may be a PAID payment. An empty or
        // null list skips the call.
        paymentWithCycleDate.payment?.firstOrNull()?.let {
            presenter.onFirstPaymentLoaded(it)
        }
    }

    override fun updatePromiseState(contract: Contract?) {
        val getPrefs = context?.getSharedPreferences("SHARED_INVOICE_TIME", Context.MODE_PRIVATE)
        val editor = getPrefs?.edit()

        // All stored state is cleared when the stored contract number differs from the current one
        // or the status rawName is not CONECTADO. A missing stored number reads as "", so a first
        // call with a real contract number clears too.
        if (contract?.contractNumber != getPrefs?.getString("contractNumber", "") || contract?.status?.rawName != "CONECTADO") {
            editor?.clear()
            editor?.apply()
        }

        // After a clear the key reads back null, because apply updates memory at once, so the
        // current contract number is stored. putString with a null value removes the key.
        if (getPrefs?.getString("contractNumber", null) == null) {
            editor?.putString("contractNumber", contract?.contractNumber)
            editor?.apply()
        }

        // The date is compared as the number yyyyMMdd, so a later month or year is a later day.
        val dayOfMonth = Integer.parseInt(SimpleDateFormat("yyyyMMdd").format(Date()))
        // Threshold is the stored day plus one, so the promise is enabled at most once per
        // calendar day. Stored 20261214 gives 20261215: that day and later pass, the 14th does
        // not. A day of month stored before (1 to 31) and the default 1 pass. Without prefs the
        // threshold is 0 and always passes.
        val dayOfMonthPrefs = getPrefs?.getInt("time", 1)?.let { it + 1 } ?: 0

        // Only statuses whose id is in IdsPromiseType.IDS can enable the promise. When today is
        // below the threshold, setPromiseEnabled is not called at all, so the presenter keeps its
        // previous state.
        if (IdsPromiseType.IDS.id.contains(contract?.status?.id)) {
            if (dayOfMonth >= dayOfMonthPrefs) {
                presenter.setPromiseEnabled(true)
                val dateNow = Integer.parseInt(SimpleDateFormat("yyyyMMdd").format(Date()))
                // Saves today as yyyyMMdd. Example: 20261214 stored, then a call on 20261214 gives
                // threshold 20261215 and no enable.
                editor?.putInt("time", dateNow)
                editor?.apply()
            }
        } else {
            presenter.setPromiseEnabled(false)
        }

        // Reads back what showRenegotiationState or showPromiseState saved. After a clear the
        // presenter gets false, false, 0 and "".
        val showRenegotiation = getPrefs?.getBoolean("showRenegotiation", false) ?: false
        val outOfRange = getPrefs?.getBoolean("outOfRange", false) ?: false
        val messagePromiseAlert = getPrefs?.getInt("messagePromiseAlert", 0) ?: 0
        val statusDescription = getPrefs?.getString("statusDescription", "") ?: ""

        presenter.restorePromiseState(showRenegotiation, outOfRange, messagePromiseAlert, statusDescription)
    }

    override fun showResearchModal(url: String) {
        // Each call replaces the listener, so the button opens the most recent url through an
        // ACTION_VIEW intent.
        view?.findViewById<CustomButton>(home_invoice_show_modal_research)?.setCustomButtonClickListener {
            val i = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(i)
        }
    }

    override fun showResearchButton(isVisible: Boolean) {
        // The title is requested only when the button exists in the layout, whether or not it is
        // visible. The result comes back through setResearchButtonTitle.
        view?.findViewById<CustomButton>(home_invoice_show_modal_research)?.let {
            it.setVisible(isVisible)
            val study = getString(R.string.answer_research)
            presenter.loadResearchTitle(study)
        }
    }

    override fun setResearchButtonTitle(localized: String) {
        view?.findViewById<CustomButton>(home_invoice_show_modal_research)?.setButtonText(localized)
    }

    override fun trackDebitRegistration(sourceName: String) {
        // The last string is "cadastrar:" plus the source name, e.g. "home" gives
        // "cadastrar:home".
        getAnalytics()?.logEvent(
            "minha-net-app:minha-fatura",
            "clique:opcao:debito-automatico",
            String.format("cadastrar:%s", sourceName)
        )
    }

    override fun openInvoiceSettings() {
        activity?.let {
            startActivity(InvoiceSettingsActivity.createIntent(it))
        }
    }

    override fun openDebitCardRegistration() {
        activity?.let {
            // Opens registration with false as its second argument, only while attached.
            startActivity(
                DebitCardRegistrationActivity.createIntent(
                    it,
                    false
                )
            )
        }
    }
    override fun setupClickListeners() {
        // Settings clicks from the invoice card and from the no-invoice card both go to the same
        // presenter call.
        view?.findViewById<WhiteButtonWithIcon>(home_invoice_settings_option)?.setOnClickDelayListener {
            presenter.onInvoiceSettingsClick()
        }

        view?.findViewById<WhiteButtonWithIcon>(home_invoice_no_invoice_settings_option)
            ?.setOnClickDelayListener {
                presenter.onInvoiceSettingsClick()
            }

        // The click is reported before the activity starts. paymentSelected and pixNumber must
        // both be set by then.
        view?.findViewById<RedButtonWithIcon>(home_invoice_pix_option)?.setOnClickDelayListener {
            presenter.onPixClick()
            startActivity(
                CopyInvoiceCodeActivity.newIntentWithPix(
                    requireActivity(),
                    CopyInvoiceCodeActivity.CodeType.PIX,
                    paymentSelected,
                    pixNumber
                )
            )
        }
        view?.findViewById<WhiteButtonWithIcon>(home_invoice_billet_option)?.setOnClickDelayListener {
            presenter.onBilletClick()

            startActivity(
                CopyInvoiceCodeActivity.newIntent(
                    requireActivity(),
                    CopyInvoiceCodeActivity.CodeType.BILLET,
                    paymentSelected
                )
            )
        }
        view?.findViewById<WhiteButtonWithIcon>(home_invoice_credit_card_option)?.setOnClickDelayListener {
            presenter.onCreditCardClick()
            // Built from the selected invoice id and the fixed source string "fatura-interativa",
            // then passed with the payment itself.
            val fake = PaymentSingleCreditCard(paymentSelected.invoiceId, "fatura-interativa")
            startActivity(
                CopyInvoiceCodeActivity.newCreditCardIntent(
                    requireActivity(),
                    CopyInvoiceCodeActivity.CodeType.CREDIT_CARD,
                    fake,
                    paymentSelected
                )
            )
        }

        // This button uses a plain click listener, unlike the delayed listeners around it.
        view?.findViewById<Button>(home_invoice_payment_history_error_reload)?.setOnClickListener {
            onPaymentHistoryReloadClick(it)
        }

        view?.findViewById<Button>(home_invoice_pix_error_message_reload)?.setOnClickDelayListener {
            // The pix code is reloaded for the currently selected invoice.
            presenter.onPixReloadClick()
            presenter.loadPixCode(paymentSelected.invoiceId)
        }

        view?.findViewById<ImageView>(btn_tooltip_close)?.setOnClickDelayListener {
            // Closing the tooltip only hides it on screen; the presenter is not told.
            view?.findViewById<View>(home_invoice_tooltip_container)?.makeGone()
        }

        view?.findViewById<View>(layout_whats_incentive_banner)?.setOnClickDelayListener {
            // Opens the receipt form and then hides the banner. The banner is hidden even when no
            // activity is available.
            activity?.let {
                startActivity(FormReceiptActivity.newIntent(it))
            }
            view?.findViewById<View>(layout_whats_incentive_banner)?.makeGone()
        }
    }
    private fun onPaymentHistoryReloadClick(it: View?) {
        // The success layout is made visible before payments are reloaded, and payments are
        // reloaded before the payment history.
        hideTopLayoutSuccess()
        presenter.reloadPayments()
        presenter.reloadPaymentHistory()
    }

    fun hideTopLayoutSuccess() {
        // Makes the success layout visible again, the reverse of what showTopLayoutError does to
        // it.
        view?.findViewById<ConstraintLayout>(home_invoice_top_layout_success)?.makeVisible()
    }
}
