/*
 * Shows one invoice (a Payment) with its status, items, payment options and an optional carousel
 * of other invoices, acting as the view half of a presenter. onCreate reads the payment, an
 * optional list and a carousel flag from the intent and hands them to the presenter. The presenter
 * then calls back into the InvoiceView overrides to fill the header, status, item list, Pix and
 * barcode states and the carousel. Button taps go to private handlers that log analytics and then
 * either start another activity or call the presenter. Most of these read paymentSelected, a
 * lateinit field, so setSelectedPayment must run before any of them. Download completion arrives
 * through receivers kept in downloadReceivers, and storage permission and activity results are
 * passed on to the presenter.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.InvoiceCarouselAdapter
import app.adapter.InvoiceItemListAdapter
import app.dialog2.CustomAlternativeBottomSheet
import app.dialog2.InvoiceErrorDialog
import app.dialog2.ReviewHelper
import app.manager.SessionManager
import app.presenter2.InvoiceView
import app.presenter2.PaymentDetailsView
import app.usecase.UserAccountUseCase
import app.util2.capitalizeSentence
import app.util2.dpToPx
import app.util2.makeRequest
import app.util2.formatCurrency
import app.util2.joinWithAnd
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.removeDiacritics
import app.util2.setMargins
import app.util2.setVisible

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PaymentSingleCreditCard
import br.com.quaroro.netapp.domain.model.InvoiceItem
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import br.com.quaroro.netapp.presentation.view.components.RedButtonWithIcon
import br.com.quaroro.netapp.presentation.view.components.WhiteButtonWithIcon

import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

import java.io.File
import java.io.Serializable
import java.util.Comparator
import java.util.Locale

class InvoiceDetailActivity :
    BaseActivity(),
    InvoiceView {
    /**
     * Reads the list that createIntent stores under "LIST_PAYMENTS". A missing extra yields null,
     * which onCreate replaces with a one-element list holding an empty payment.
     */
    private val paymentListLazy = lazy { intent?.getSerializableExtra("LIST_PAYMENTS") as List<Payment>? }
    /**
     * Casts to a non-null Payment, so the intent must carry "PAYMENT"; if it does not, the first
     * access throws.
     */
    private val paymentLazy = lazy { intent?.getSerializableExtra("PAYMENT") as Payment }
    /**
     * False when the extra is absent; null only when the activity has no intent.
     */
    private val showCarouselLazy = lazy { intent?.getBooleanExtra("SHOULD_SHOW_INVOICE_CAROUSEL", false) }
    /**
     * Resolved through findViewById, so the first access must come after setContentView in
     * onCreate.
     */
    private val bottomSheetBehaviorLazy = lazy {
        BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.bottom_sheet_with_invoices_carousel))
    }

    /**
     * NONE skips synchronization, so the first access must not race across threads. Koin builds
     * the presenter with this activity as its parameter.
     */
    private val presenterLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            get<PaymentDetailsView> {
                parametersOf(this)
            }
        }

    val presenter: PaymentDetailsView get() = presenterLazy.value

    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> get() = bottomSheetBehaviorLazy.value

    /**
     * Set by showPixOption just before the Pix button is made visible, and read by onPixPayClick.
     */
    lateinit var pixNumber: String

    private val shouldShowCarousel: Boolean? get() = showCarouselLazy.value
    private val paymentFromIntent: Payment get() = paymentLazy.value
    private val paymentListFromIntent: List<Payment>? get() = paymentListLazy.value

    lateinit var listToCarousel: List<Payment>

    internal lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager

    internal lateinit var viewAdapterBottomSheet: RecyclerView.Adapter<*>
    private lateinit var viewManagerBottoSheet: RecyclerView.LayoutManager

    private lateinit var paymentSelected: Payment

    /**
     * Receivers registered by downloadInvoice that have not yet fired. Each one removes itself
     * when it fires, and onDestroy unregisters whatever is left.
     */
    private val downloadReceivers = mutableListOf<BroadcastReceiver>()

    companion object {
        // The keys must match the ones the lazy fields read. The Serializable cast requires the
        // runtime list to be serializable (such as an ArrayList), otherwise it throws
        // ClassCastException.
        fun createIntent(
            context: Context,
            payment: Payment,
            paymentList: List<Payment>?,
            shouldShowInvoiceCarousel: Boolean,
        ): Intent =
            Intent(context, InvoiceDetailActivity::class.java)
                .putExtra("PAYMENT", payment)
                .putExtra("LIST_PAYMENTS", paymentList as Serializable?)
                .putExtra("SHOULD_SHOW_INVOICE_CAROUSEL", shouldShowInvoiceCarousel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must exist before the presenter runs, because its callbacks look views up
        // with findViewById.
        setContentView(R.layout.activity_invoice_detail)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        // Keeps the carousel list non-empty even when no list was passed.
        listToCarousel = paymentListFromIntent ?: listOf(Payment.createEmpty())

        presenter.loadPaymentDetails(paymentFromIntent, listToCarousel, shouldShowCarousel)
    }

    /**
     * A tap on the sheet hands the current sheet state to the presenter. A tap on the main layout
     * collapses an expanded sheet.
     */
    override fun setupCarouselBottomSheet() {
        findViewById<LinearLayout>(R.id.bottom_sheet_with_invoices_carousel)?.setOnClickListener {
            presenter.onCarouselClick(bottomSheetBehavior.state)
        }
        findViewById<ConstraintLayout>(R.id.relativeLayout).setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
            }

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                // Moves the buttons clear of the sheet: 70dp of bottom margin when collapsed and
                // 148dp when expanded. The arrow turns 180 degrees to point the other way. Other
                // states (dragging, settling, hidden) leave the layout as it is.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        findViewById<LinearLayout>(R.id.container_buttons_invoice).setMargins(null, null, null, dpToPx(70))
                        findViewById<ImageView>(R.id.arrow_title_rv_invoices).rotation = 0f
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        findViewById<LinearLayout>(R.id.container_buttons_invoice).setMargins(null, null, null, dpToPx(148))
                        findViewById<ImageView>(R.id.arrow_title_rv_invoices).rotation = 180f
                    }
                }
            }
        })
    }

    override fun showInvoiceCarousel() {
        // 70dp matches the margin the collapsed state sets, so the buttons sit above the collapsed
        // sheet.
        findViewById<LinearLayout>(R.id.container_buttons_invoice)?.setMargins(null, null, null, dpToPx(70))
        findViewById<LinearLayout>(R.id.bottom_sheet_with_invoices_carousel)?.makeVisible()
    }

    override fun hideInvoiceCarousel() {
        // With the sheet gone, the buttons only need 12dp of bottom margin.
        findViewById<LinearLayout>(R.id.container_buttons_invoice)?.setMargins(null, null, null, dpToPx(12))
        findViewById<LinearLayout>(R.id.bottom_sheet_with_invoices_carousel)?.makeGone()
    }

    override fun expandInvoiceCarousel() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun collapseInvoiceCarousel() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(requestCode)
    }

    override fun setupInvoiceCarousel(
        payment: Payment,
        listPayment: List<Payment>,
    ) {
        // The third argument reverses the layout, so position 0 sits at the trailing end of the
        // horizontal row.
        viewManagerBottoSheet = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)

        // Collects every entry that shares the shown invoiceId, but only the first one is used.
        // For example, with list [A(1), B(2), C(2)] and a payment with id 2, payments becomes [B,
        // C] and the carousel scrolls to index 1.
        val payments: MutableList<Payment> = mutableListOf()
        listPayment.forEach { group ->
            if (group.invoiceId == payment.invoiceId) {
                payments.add(group)
            }
        }

        // Scroll the carousel to the currently selected invoice
        if (payments.isNotEmpty() && listPayment.isNotEmpty()) {
            viewManagerBottoSheet.scrollToPosition(listPayment.indexOf(payments.first()))
        }

        // itemPosition indexes listPayment. Before reloading, the pro rata banner is hidden
        // because showProRataBanner only ever makes it visible, so a banner from the previous
        // invoice would otherwise stay. The trailing true argument marks this load as coming from
        // a carousel tap.
        val carouselListener = { itemPosition: Int ->
            viewManagerBottoSheet.scrollToPosition(itemPosition)

            findViewById<View>(R.id.layout_invoice_detail_pro_rate_banner)?.makeGone()
            presenter.loadPaymentDetails(listPayment[itemPosition], listPayment, shouldShowCarousel, true)

            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        viewAdapterBottomSheet =
            InvoiceCarouselAdapter(
                paymentFromIntent,
                listPayment,
                carouselListener,
            )

        findViewById<RecyclerView>(R.id.recyclerview_carousel).apply {
            // The carousel's size does not depend on its contents, which lets RecyclerView skip
            // relayout when the items change.
            setHasFixedSize(true)
            layoutManager = viewManagerBottoSheet
            adapter = viewAdapterBottomSheet
        }
    }

    override fun setCurrentInvoiceTitle() {
        // Uses paymentSelected, so setSelectedPayment must have run first. The month is lowercased
        // before it is inserted into the string resource.
        findViewById<TextView>(R.id.invoice_detail_title)?.text =
            getString(
                R.string.invoice_detail_current_invoice_title,
                paymentSelected.month.lowercase(),
                paymentSelected.year,
            )
    }

    /**
     * Stores the code before showing the button, because the button's click handler reads
     * pixNumber.
     */
    override fun showPixOption(pixNumber: String) {
        this.pixNumber = pixNumber
        findViewById<CustomShimmer>(R.id.invoice_detail_pix_option_shimmer)?.makeGone()
        findViewById<ConstraintLayout>(R.id.invoice_detail_pix_error_layout)?.makeGone()
        findViewById<RedButtonWithIcon>(R.id.invoice_detail_pix_option)?.makeVisible()
    }

    override fun showPixLoading() {
        findViewById<RedButtonWithIcon>(R.id.invoice_detail_pix_option)?.makeGone()
        findViewById<CustomShimmer>(R.id.invoice_detail_pix_option_shimmer)?.makeVisible()
        findViewById<ConstraintLayout>(R.id.invoice_detail_pix_error_layout)?.makeGone()
    }

    /**
     * Hides the shimmer and the error but does not show the Pix button; only showPixOption does
     * that.
     */
    override fun hidePixLoading() {
        findViewById<CustomShimmer>(R.id.invoice_detail_pix_option_shimmer)?.makeGone()
        findViewById<ConstraintLayout>(R.id.invoice_detail_pix_error_layout)?.makeGone()
    }

    override fun showPixError() {
        findViewById<RedButtonWithIcon>(R.id.invoice_detail_pix_option)?.makeGone()
        findViewById<CustomShimmer>(R.id.invoice_detail_pix_option_shimmer)?.makeGone()
        findViewById<ConstraintLayout>(R.id.invoice_detail_pix_error_layout)?.makeVisible()
    }

    /**
     * Fills the title ("<month> - <year>") and the value from paymentSelected. It sets a default
     * status color that setPaymentStatus can later override, then asks the presenter to set up the
     * status, the payment options, the research button and the three button titles.
     */
    override fun setupInvoiceHeader(payment: Payment) {
        findViewById<TextView>(R.id.invoice_detail_title)?.apply {
            text = "${paymentSelected.month.capitalizeSentence()} - ${paymentSelected.year}"
        }

        findViewById<TextView>(R.id.invoice_detail_status_payment)?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_support_highlight_darkest,
            ),
        )

        findViewById<TextView>(R.id.invoice_detail_value)?.apply {
            text = paymentSelected.value.formatCurrency()
        }

        presenter.setupPaymentStatus(
            paymentSelected.paymentStatus,
            paymentSelected.expirationDate,
            paymentSelected.formattedExpirationDate.lowercase(),
        )
        presenter.loadInvoiceOptions()
        presenter.loadResearch()
        presenter.setupSeeInvoiceButton(getString(R.string.invoice_detail_button_see_invoice))
        presenter.setupShareInvoiceButton(getString(R.string.invoice_detail_button_share_invoice))
        presenter.setupOpenInvoiceButton(getString(R.string.invoice_detail_bar_open_invoice_detail))
    }

    override fun setOpenInvoiceButtonTitle(openInvoiceButtonTitle: String) {
        findViewById<TextView>(R.id.invoice_detail_open_detailed_invoice).text = openInvoiceButtonTitle
    }

    override fun setSelectedPayment(payment: Payment) {
        paymentSelected = payment
    }

    /**
     * All four ints are resource ids: a string for the status text, two colors (one for the
     * status, one for the amount) and a drawable for the icon.
     */
    override fun setPaymentStatus(
        stringStatus: Int,
        paymentStatusColor: Int,
        highlightPaymentColor: Int,
        paymentStatusIcon: Int,
    ) {
        findViewById<TextView>(R.id.invoice_detail_status_payment)?.text = getString(stringStatus)
        findViewById<ImageView>(R.id.invoice_detail_image)?.setImageResource(paymentStatusIcon)
        findViewById<TextView>(R.id.invoice_detail_status_payment)?.setTextColor(
            ContextCompat.getColor(
                this,
                paymentStatusColor,
            ),
        )
        findViewById<TextView>(R.id.invoice_detail_value)?.setTextColor(
            ContextCompat.getColor(this, highlightPaymentColor),
        )
    }

    /**
     * Each view is looked up with a safe call, so a view missing from the layout leaves that
     * action without a listener instead of crashing.
     */
    override fun setupListeners() {
        findViewById<Toolbar>(R.id.transparent_toolbar)?.setNavigationOnClickListener { onBackClick() }

        findViewById<WhiteButtonWithIcon>(R.id.invoice_detail_button_see_invoice)?.setOnClickListener { onViewInvoiceClick() }

        findViewById<WhiteButtonWithIcon>(R.id.invoice_detail_button_share_invoice)?.setOnClickListener { onShareInvoiceClick() }

        findViewById<Button>(R.id.invoice_detail_bar_code_error_retry)?.setOnClickListener { onBarCodeRetryClick() }

        findViewById<TextView>(R.id.invoice_detail_open_detailed_invoice)?.setOnClickListener { onOpenDetailedInvoiceClick() }

        findViewById<RedButtonWithIcon>(R.id.invoice_detail_pix_option)?.setOnClickListener { onPixPayClick() }

        findViewById<WhiteButtonWithIcon>(R.id.invoice_detail_billet_option)?.setOnClickListener { onBilletPayClick() }

        findViewById<Button>(R.id.invoice_detail_pix_error_message_reload)?.setOnClickListener { onPixRetryClick() }

        findViewById<WhiteButtonWithIcon>(R.id.invoice_detail_credit_card_option)?.setOnClickListener { onCreditCardPayClick() }
    }

    /**
     * The loading indicator changes only after 600ms. When the carousel is in use, it is hidden at
     * once as loading starts and shown again 600ms after loading ends, so both change in step.
     */
    override fun showLoadingDelayed(isLoading: Boolean) {
        if (shouldShowCarousel == true) collapseCarouselDelayed(isLoading)
        Handler().postDelayed({
            findViewById<MinhaNetLoading>(R.id.invoice_detail_loading)?.setVisibility(isLoading)
        }, 600)
    }

    override fun setResearchButtonTitle(title: String) {
        findViewById<CustomButton>(R.id.invoice_detail_show_modal_research)?.setButtonText(
            title,
        )
    }

    override fun setResearchButtonUrl(url: String) {
        findViewById<CustomButton>(R.id.invoice_detail_show_modal_research)?.apply {
            // Uri.parse does not validate the URL; the view intent is started with whatever the
            // presenter supplied.
            setCustomButtonClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    override fun setResearchButtonVisible(isVisible: Boolean) {
        findViewById<CustomButton>(R.id.invoice_detail_show_modal_research)?.apply {
            setVisible(isVisible)
            // Each call also asks the presenter to set the button title to the answer_research
            // string.
            presenter.setupResearchButton(getString(R.string.answer_research))
        }
    }

    override fun showExpensesList() {
        findViewById<RecyclerView>(R.id.invoice_detail_bar_code_expenses_list)?.makeVisible()
        // The presenter is notified only after the list has been made visible.
        presenter.onExpensesListShown()
    }

    override fun showProRataBanner(
        invoiceItem: List<InvoiceItem>,
        isProRata: Boolean,
    ) {
        // Gathers the variables of every item in order. For example, [A, B] and [B, C] become [A,
        // B, C] after distinct, and that list is joined into the banner text.
        val invoiceVariables = mutableListOf<String>()

        invoiceItem.forEach { item ->
            if (item.invoiceVariables.isNotEmpty()) {
                item.invoiceVariables.forEach { variable ->
                    invoiceVariables.add(variable)
                }
            }
        }

        val listaUnica = invoiceVariables.distinct()
        val formattedVars = listaUnica.joinWithAnd()

        // The banner is shown for the first technical visit group, or pro rata group when pro rata applies
        invoiceItem.forEach { grouping ->
            grouping.groups.forEach { item ->
                if (!item.tecnicalVisit && (!item.proRata || !isProRata)) {
                    return@forEach
                }
                findViewById<View>(R.id.layout_invoice_detail_pro_rate_banner)?.makeVisible()
                findViewById<TextView>(R.id.invoice_detail_pro_rate_card_text)
                    .text =
                    getString(R.string.invoice_detail_pro_rate_dynamic_card, formattedVars)
                return
            }
        }
    }

    /**
     * Sorts a copy of the items by categoryId. The list passed in is left unchanged.
     */
    override fun setupInvoiceItems(
        invoiceItemList: List<InvoiceItem>,
        isProRata: Boolean,
    ) {
        viewManager = LinearLayoutManager(this)

        // Any tap on an item collapses an expanded carousel, but analytics are logged only when
        // the item expands. The label is formatted from the item text, then has its diacritics
        // removed and is lowercased. The first argument is ignored.
        val itemListener = { _: InvoiceItem?, item: String?, isExpanded: Boolean ->
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            val label = getString(R.string.invoice_invoice_show_items, item)
            if (isExpanded) {
                presenter.logInvoiceItemClick(label.removeDiacritics().lowercase())
            }
        }

        viewAdapter =
            InvoiceItemListAdapter(
                invoiceItemList.sortedWith(InvoiceItemCategoryComparator()),
                isProRata,
                itemListener,
            )

        findViewById<RecyclerView>(R.id.invoice_detail_bar_code_expenses_list)?.apply {
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter
        }
    }

    override fun setSeeInvoiceButtonTitle(seeInvoiceButton: String) {
        findViewById<WhiteButtonWithIcon>(R.id.invoice_detail_button_see_invoice).setButtonText(seeInvoiceButton)
    }

    override fun setShareInvoiceButtonTitle(shareInvoiceButton: String) {
        findViewById<WhiteButtonWithIcon>(R.id.invoice_detail_button_share_invoice).setButtonText(shareInvoiceButton)
    }

    override fun hideExpensesList() {
        findViewById<RecyclerView>(R.id.invoice_detail_bar_code_expenses_list)?.makeGone()
        findViewById<TextView>(R.id.invoice_detail_open_detailed_invoice)?.makeGone()
    }

    override fun logInvoiceItemsSuccess() {
        val value = "sucesso"
        // Logs the outcome of loading the invoice items on the invoice detail analytics screen.
        getAnalyticsServiceSafe()?.logEvent("minha-net-app:minha-fatura:detalhes", "sucesso:itens-de-fatura", value)
    }

    override fun logInvoiceItemsError() {
        val value = "erro"
        getAnalyticsServiceSafe()?.logEvent("minha-net-app:minha-fatura:detalhes", "erro:itens-de-fatura", value)
    }

    /**
     * Hides the loading indicator before the sheet appears. Accept opens the app settings and then
     * dismisses the sheet; deny only dismisses it.
     */
    override fun showDownloadPermissionAdvice() {
        presenter.hideLoading()

        val message = getString(R.string.invoice_detail_invoice_download_permission_advice)
        val customAlternativeBottomSheet = CustomAlternativeBottomSheet(this, null, message)
        customAlternativeBottomSheet.show()

        val denyText = getString(R.string.invoice_detail_invoice_download_permission_advice_later)
        customAlternativeBottomSheet.setDenyText(denyText)

        val acceptText = getString(R.string.invoice_detail_invoice_download_permission_advice_accept)
        customAlternativeBottomSheet.setAcceptText(acceptText)

        customAlternativeBottomSheet.setDenyClickListener {
            customAlternativeBottomSheet.dismiss()
        }

        customAlternativeBottomSheet.setAcceptClickListener {
            openAppSettings()
            customAlternativeBottomSheet.dismiss()
        }
    }

    /**
     * Logs the download through trackEvent, then delegates the request to the makeRequest
     * extension with localized title and description strings.
     */
    override fun startDownload(
        resourceUrl: String,
        pdfFilePath: String,
        sessionManager: SessionManager,
        userUseCase: UserAccountUseCase,
    ) {
        trackEvent("2a-via-fatura:baixar")
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val title = getString(R.string.invoice_download_title)
        val description = getString(R.string.invoice_download_description)
        downloadManager.makeRequest(resourceUrl, pdfFilePath, title, description, this, sessionManager, userUseCase)
    }

    override fun downloadInvoice(
        resourceUrl: String,
        pdfFilePath: String,
    ) {
        // The presenter decides, given the connection state, whether and how the download starts.
        // The receiver is registered afterwards in either case.
        presenter.requestInvoiceDownload(isConnected(), resourceUrl, pdfFilePath)

        // Notifies the presenter once, when the download finishes
        val receiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context?,
                    intent: Intent?,
                ) {
                    presenter.onDownloadFinished(pdfFilePath)
                    // Unregisters itself and leaves the list, so onDestroy never unregisters it a
                    // second time, which would throw IllegalArgumentException.
                    unregisterReceiver(this)
                    downloadReceivers.remove(this)
                }
            }

        registerReceiver(receiver, IntentFilter().apply {
            addAction("action_download_invoice_finished")
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        })
        downloadReceivers.add(receiver)
    }

    override fun openPdfFile(pdfFile: File) {
        try {
            // The authority is the package name plus a fixed suffix and must match a FileProvider
            // declared in the manifest. The read grant lets the PDF viewer open the content URI.
            // Request code 1017 comes back through onActivityResult to
            // presenter.handleActivityResult.
            val fileUri = FileProvider.getUriForFile(this, "${applicationContext?.packageName}.br.com.quaroro.netapp.provider", pdfFile)
            val openFileIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(fileUri, "application/pdf")
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivityForResult(openFileIntent, 1017)
        } catch (e: ActivityNotFoundException) {
            showNoPdfReaderError()
        }
    }

    override fun sharePdfFile(pdfFile: File) {
        // Uses the same provider authority as openPdfFile and the same request code 1017, so the
        // presenter receives the same code for both sharing and opening.
        val shareFileUri = FileProvider.getUriForFile(this, "${applicationContext?.packageName}.br.com.quaroro.netapp.provider", pdfFile)
        val shareFileIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, shareFileUri)
        }
        startActivityForResult(shareFileIntent, 1017)
    }

    override fun showOpenDetailedInvoice() {
        findViewById<TextView>(R.id.invoice_detail_open_detailed_invoice)?.makeVisible()
    }

    fun showNoPdfReaderError() {
        val message = getString(R.string.open_store_no_pdf_reader_message)
        showRedirectToPlayStoreDialog(message)
    }

    override fun changeStatusBarColor(color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    override fun showReview() {
        ReviewHelper.requestReview(this)
    }

    /**
     * Builds a "status:button" label; for example, "vencida" and "ver-fatura" give
     * "vencida:ver-fatura".
     */
    override fun logInvoiceStatusButtonClick(
        statusInvoice: String,
        buttonName: String,
    ) {
        val label = String.format("%s:%s", statusInvoice, buttonName)
        getAnalyticsServiceSafe()?.logEvent(
            "minha-net-app:minha-fatura:detalhes",
            "clique:botao",
            label,
        )
    }

    override fun showDownloadError() {
        // Resets the download state and hides the loading indicator before the dialog appears, so
        // the screen is not left waiting for a download that failed.
        presenter.resetDownload()
        presenter.hideLoading()
        val invoiceErrorDialog = InvoiceErrorDialog(this)
        val errorMessage = getString(R.string.invoice_download_request_error)
        invoiceErrorDialog.showError(errorMessage)
        invoiceErrorDialog.setAcceptListener {
            presenter.onDownloadErrorConfirmed()
            invoiceErrorDialog.dismiss()
        }
        // The %s is filled with the lowercased month of paymentSelected inside trackScreenView.
        trackScreenView("/minha-fatura/detalhes/%s/acessar-fatura/erro/")
    }

    /**
     * Request code 1016. The result arrives in onRequestPermissionsResult, which does not check
     * the request code.
     */
    override fun requestStoragePermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
            ),
            1016,
        )
    }

    override fun checkStoragePermission() {
        // Only READ_MEDIA_IMAGES is checked here, while onRequestPermissionsResult accepts either
        // of the two storage permissions.
        val isPermissionGranted =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) ==
                PackageManager.PERMISSION_GRANTED
        presenter.onStoragePermissionChecked(isPermissionGranted, paymentSelected)
    }

    override fun hideBarCodeError() {
        findViewById<ConstraintLayout>(R.id.invoice_detail_bar_code_layout_error)?.makeGone()
    }

    override fun showBarCodeError() {
        findViewById<ConstraintLayout>(R.id.invoice_detail_bar_code_layout_error)?.makeVisible()
    }

    override fun showBarCodeShimmer() {
        findViewById<CustomShimmer>(R.id.invoice_detail_bar_code_invoice_shimmer)?.makeVisible()
    }

    override fun hideBarCodeShimmer() {
        findViewById<CustomShimmer>(R.id.invoice_detail_bar_code_invoice_shimmer)?.makeGone()
    }

    override fun logErrorNotificationClick(categoryError: String) {
        getAnalyticsServiceSafe()?.logEvent(
            categoryError,
            "clique:notificacao:erro",
            "ok",
        )
    }

    /**
     * Any granted storage permission decides the outcome. showRationale holds the
     * negation of shouldShowRequestPermissionRationale for WRITE_EXTERNAL_STORAGE, and is false
     * below API 23.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty arrays; in that case the presenter is not called
        // at all.
        if (permissions.isEmpty() || grantResults.isEmpty()) return
        // Pairs each permission with the result at the same index. getOrNull treats a missing
        // result as not granted.
        val grantedPermissions =
            permissions.filterIndexed { index, _ -> grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED }
        val showRationale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                !shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            } else {
                false
            }
        // Granted when any entry is either storage permission and its result is
        // PERMISSION_GRANTED.
        val isGranted =
            Manifest.permission.WRITE_EXTERNAL_STORAGE in grantedPermissions ||
                Manifest.permission.READ_MEDIA_IMAGES in grantedPermissions
        presenter.onStoragePermissionResult(isGranted, showRationale, paymentSelected)
    }

    override fun logInvoiceEvent(label: String) {
        // The label is a format string with one %s. For example, "evento:%s" with month "JANEIRO"
        // gives "evento:janeiro".
        getAnalyticsServiceSafe()?.logEvent(String.format(label, paymentSelected.month.lowercase(Locale.getDefault())))
    }

    override fun setInvoiceDate(
        resId: Int,
        formattedExpirationDate: String?,
    ) {
        // resId must be a string with one placeholder for the formatted date.
        findViewById<TextView>(R.id.invoice_detail_date).text = getString(resId, formattedExpirationDate)
    }

    fun collapseCarouselDelayed(isLoading: Boolean) {
        // Hides the carousel at once when loading starts and shows it 600ms later when loading
        // ends, matching the delay in showLoadingDelayed.
        if (isLoading) hideInvoiceCarousel() else Handler().postDelayed({ showInvoiceCarousel() }, 600)
    }

    override fun trackScreenView(screenViewName: String) {
        getAnalyticsServiceSafe()?.setCurrentScreen(
            this,
            String.format(screenViewName, paymentSelected.month.lowercase(Locale.getDefault())),
        )
    }

    override fun trackEvent(label: String) {
        // Invoice events are reported through the financial success tracker.
        trackFinancialSuccess(label)
    }

    override fun onResume() {
        super.onResume()
        // Clears any download state left from before the pause before the presenter reacts to the
        // resume.
        presenter.resetDownload()
        presenter.onViewResumed()
    }

    override fun onPause() {
        super.onPause()
        // Leaves the carousel collapsed so the screen does not come back with the sheet expanded.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onDestroy() {
        // Unregisters receivers that never fired, before super.onDestroy, so none of them outlives
        // the activity.
        downloadReceivers.forEach { unregisterReceiver(it) }
        downloadReceivers.clear()
        super.onDestroy()
    }

    private fun onBackClick() {
        // Finishes after any shared-element return transition instead of closing immediately.
        finishAfterTransition()
    }

    private fun onViewInvoiceClick() {
        presenter.openInvoice(paymentSelected, "ver-fatura")
    }

    private fun onShareInvoiceClick() {
        presenter.shareInvoice(paymentSelected, "compartilhar-fatura")
    }

    private fun onBarCodeRetryClick() {
        logRetryClick()
        presenter.loadBarCode(paymentSelected, false)
    }

    private fun onOpenDetailedInvoiceClick() {
        logOpenDetailedInvoice()
        startActivity(DetailedInvoiceActivity.createIntent(this, paymentSelected))
    }

    private fun onPixPayClick() {
        logButtonClick("pague-com-pix")
        val paymentDetail = paymentSelected
        // pixNumber is set by showPixOption, the method that makes this button visible.
        val pixNumber = pixNumber

        startActivity(
            CopyInvoiceCodeActivity.newIntentWithPix(
                this,
                CopyInvoiceCodeActivity.CodeType.PIX,
                paymentDetail,
                pixNumber,
            ),
        )
    }

    private fun onBilletPayClick() {
        logButtonClick("pague-com-boleto")
        startActivity(
            CopyInvoiceCodeActivity.newIntent(
                this,
                CopyInvoiceCodeActivity.CodeType.BILLET,
                paymentSelected,
            ),
        )
    }

    private fun onPixRetryClick() {
        logButtonClick("tentar-novamente-pix")
        presenter.loadPix(paymentSelected.invoiceId)
    }

    /**
     * The single-card payment is built from the invoice id and the fixed source label
     * "fatura-interativa". Unlike the other payment handlers, this one logs the click after
     * starting the activity.
     */
    private fun onCreditCardPayClick() {
        startActivity(
            CopyInvoiceCodeActivity.newCreditCardIntent(
                this,
                CopyInvoiceCodeActivity.CodeType.CREDIT_CARD,
                PaymentSingleCreditCard(
                    paymentSelected.invoiceId,
                    "fatura-interativa",
                ),
                paymentSelected,
            ),
        )
        logButtonClick("pague-com-cartao-de-credito")
    }

    override fun logButtonClickEvent(label: String) {
        logButtonClick(label)
    }

    fun logButtonClick(label: String) {
        getAnalyticsServiceSafe()?.logEvent(
            "minha-net-app:minha-fatura:detalhes",
            "clique:botao",
            label,
        )
    }

    /**
     * Logged just before the detailed invoice screen opens, under the same category and action as
     * the other button clicks.
     */
    fun logOpenDetailedInvoice() {
        getAnalyticsServiceSafe()?.logEvent(
            "minha-net-app:minha-fatura:detalhes",
            "clique:botao",
            "abrir-fatura-detalhada",
        )
    }

    /**
     * Logged from the barcode retry handler, before the barcode is requested again.
     */
    fun logRetryClick() {
        getAnalyticsServiceSafe()?.logEvent(
            "minha-net-app:minha-fatura:detalhes",
            "clique:botao",
            "tentar-novamente",
        )
    }

    /**
     * Orders items by categoryId ascending. sortedWith is stable, so items with equal categoryId
     * keep their incoming order.
     */
    private class InvoiceItemCategoryComparator : Comparator<InvoiceItem> {
        override fun compare(
            o1: InvoiceItem,
            o2: InvoiceItem,
        ): Int = compareValues(o1.categoryId, o2.categoryId)
    }

    override fun setLightStatusBarIcons() {
        // ORs the light-status-bar flag into the existing flags, which keeps the other system UI
        // flags and asks for dark status bar icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
            window.decorView.systemUiVisibility
    }

    override fun hidePaymentOptions() {
        // Hides the whole block of payment buttons (Pix, boleto and credit card) at once.
        findViewById<ConstraintLayout>(R.id.invoice_detail_payment_options)?.makeGone()
    }
}
