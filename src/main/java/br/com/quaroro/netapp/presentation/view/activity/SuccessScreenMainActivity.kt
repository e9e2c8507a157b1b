/*
 * Shows the result of a points-program redemption. It reads the redemption inputs from the
 * launching Intent, asks the presenter to perform the redemption, and then renders whichever
 * success layout the presenter calls back with (decoder, name in list, coupon or QR code), or an
 * error dialog. The activity implements RedeemView, so the Koin-injected presenter drives it
 * through its show* callbacks. onStart does the one-time setup: it reads promotion and amount,
 * builds the voucher adapter, wires listeners and calls loadSuccessData. Retry buttons in the
 * error dialogs call loadSuccessData(true) again. All view lookups go through findViewCached,
 * which keeps each found view by id.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.DecoderFailType
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.RedeemCopySuccess
import br.com.quaroro.netapp.data.model.RedeemSuccess

import app.adapter.VoucherAdapter

import com.google.android.material.card.MaterialCardView

import app.dialog2.BaseViewFragment
import app.dialog2.ErrorDialogFragment
import app.dialog2.DecoderErrorDialog
import app.dialog2.RedirectBottomSheet
import app.dialog2.TwoFactorDialog2

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import app.presenter2.PromotionRedeemView
import app.presenter2.RedeemView

import app.util2.createStyledSpannable
import app.util2.openUrl as launchUrl
import app.util2.makeVisible
import app.util2.showBottomSheet
import app.util2.toSlug
import app.util2.toSpannable

class SuccessScreenMainActivity : AppCompatActivity(), RedeemView {

    /**
     * Filled only by findViewCached; ids whose lookup returned null are never stored, so they are
     * searched again on the next call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Resolved by Koin on first access, with this activity passed through parametersOf so the
     * presenter can call back into RedeemView.
     */
    private val presenter: PromotionRedeemView by inject { parametersOf(this) }
    /**
     * Read lazily from the launching intent on first use; a missing extra becomes an empty string.
     */
    private val nameInserted: String by lazy { intent.getStringExtra(NAME_INSERTED_KEY).orEmpty() }
    private val twoFaToken by lazy { intent.getStringExtra(TWO_FA_TOKEN_KEY).orEmpty() }
    /**
     * Set in onStart from AMOUNT_KEY, defaulting to 0, and sent to the presenter as text, so 3 is
     * sent as "3".
     */
    private var amount = 0
    /**
     * Stays null when the extra is missing or is not a PromotionItem; then loadSuccessData does
     * nothing and the terms and regulation cards are hidden.
     */
    private var promotion: PromotionItem? = null
    private val contract by lazy { intent.getStringExtra(CONTRACT_KEY).orEmpty() }
    /**
     * Last error dialog shown, replaced by each new one, so that onStop can call markReady on it.
     */
    private var loaderDialog: BaseViewFragment? = null
    /**
     * Besides backing the voucher list, its initialization is what tells onStart that first-time
     * setup already ran.
     */
    private lateinit var adapterRedeemSuccessVoucher: VoucherAdapter

    companion object {
        private const val NAME_INSERTED_KEY = "NAME_INSERTED_KEY"
        private const val TWO_FA_TOKEN_KEY = "TWO_FA_TOKEN_KEY"
        private const val CONTRACT_KEY = "CONTRACT_KEY"
        private const val PROMOTION_KEY = "PROMOTION_KEY"
        private const val AMOUNT_KEY = "AMOUNT_KEY"

        /**
         * Defaults let callers omit any field. nameInList is stored under NAME_INSERTED_KEY, and
         * the promotion is read back in onStart with getSerializableExtra.
         */
        fun createIntent(
            context: Context,
            amount: Int = 0,
            promotion: PromotionItem? = null,
            twoFAToken: String = "",
            contract: String = "",
            nameInList: String = ""
        ): Intent {
            val myIntent = Intent(context, SuccessScreenMainActivity::class.java)
            myIntent.putExtra(AMOUNT_KEY, amount)
            myIntent.putExtra(PROMOTION_KEY, promotion)
            myIntent.putExtra(CONTRACT_KEY, contract)
            myIntent.putExtra(TWO_FA_TOKEN_KEY, twoFAToken)
            myIntent.putExtra(NAME_INSERTED_KEY, nameInList)
            return myIntent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_screen_main)
        // Only inflates the layout and passes the screen path to setCurrentScreen; loading the
        // data waits for onStart.
        presenter.setCurrentScreen(this, "/programa-pontos/resgate-sucesso")
    }

    override fun onStart() {
        super.onStart()
        // Only the first start reads the extras, builds the adapter and asks for the redemption;
        // coming back to this screen keeps what it shows and redeems nothing again.
        if (::adapterRedeemSuccessVoucher.isInitialized) return
        // The safe cast leaves promotion null instead of throwing when the extra is absent or of
        // another type.
        promotion = intent.getSerializableExtra(PROMOTION_KEY) as? PromotionItem
        amount = intent.getIntExtra(AMOUNT_KEY, 0)
        // initView must come before loadSuccessData so the adapter exists when a showVouchers
        // callback calls setCodes on it.
        initView()
        loadSuccessData()
    }

    /**
     * The adapter is built first because setupRecyclerView attaches it, and the copy callback it
     * receives is onCopyClick.
     */
    fun initView() {
        adapterRedeemSuccessVoucher = VoucherAdapter(::onCopyClick)
        setupClickListeners()
        setupRecyclerView()
    }

    fun setupClickListeners() {
        findViewCached<CardView>(R.id.card_read_special_terms)?.apply {
            // Hidden when the URL is null, empty or only whitespace, which also covers a null
            // promotion.
            visibility = if (promotion?.specialTermsPdfUrl.isNullOrBlank()) GONE else VISIBLE

            setOnClickListener {
                presenter.showRedeemError(
                    "minha-conta-app:programa-pontos",
                    "clique:botao",
                    "ler-o-termo-especial"
                )
                openUrl(promotion?.specialTermsPdfUrl.orEmpty())
            }
        }

        findViewCached<CardView>(R.id.card_read_regulations)?.apply {
            visibility = if (promotion?.regulationPdfUrl.isNullOrBlank()) GONE else VISIBLE

            setOnClickListener {
                presenter.showRedeemError(
                    "minha-conta-app:programa-pontos",
                    "clique:botao",
                    "ler-o-regulamento"
                )
                openUrl(promotion?.regulationPdfUrl.orEmpty())
            }
        }

        findViewCached<Button>(R.id.btn_ok_understood)?.apply {
            setOnClickListener {
                presenter.showRedeemError(
                    "minha-conta-app:programa-pontos",
                    "clique:botao",
                    "OK_UNDERSTOOD"
                )
                // After passing the button label to the presenter, it navigates to the home
                // activity instead of finishing.
                openClaroClubeHome()
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP: if that activity already sits in the task, everything above it,
     * this screen included, is finished, and no second copy is stacked.
     */
    private fun openClaroClubeHome() {
        val intent = Intent(this, NewClaroClubeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * The dismiss callback receives a flag. false finishes the screen and passes the ":ok-entendi"
     * label, while true passes ":tentar-novamente". The actual retry happens through
     * onPressTryAgain, which calls loadSuccessData(true).
     */
    override fun showSessionsExceededError() {
        val dialog = ErrorDialogFragment.newInstance(
            onPressLater = ::onLaterButtonClick,
            onDismiss = {
                if (!it) {
                    finish()
                    // The label is the error type's tagTitle plus a fixed suffix.
                    presenter.showRedeemError("minha-conta-app:programa-pontos","clique:botao",DecoderFailType.NET_EXCEEDED_NUMBER_OF_SESSIONS.tagTitle+":ok-entendi")
                    return@newInstance }
                presenter.showRedeemError("minha-conta-app:programa-pontos","clique:botao",DecoderFailType.NET_EXCEEDED_NUMBER_OF_SESSIONS.tagTitle+":tentar-novamente")
            },
            onPressTryAgain = { loadSuccessData(true) }
        )
        loaderDialog = dialog
        // The tag is the class's simple name, or an empty string if it has none; the loader is
        // hidden afterwards so the dialog is not covered by it.
        dialog?.show(supportFragmentManager, SuccessScreenMainActivity::class.simpleName ?: "")
        showLoading(false)
    }

    /**
     * minPrice decides whether the dialog offers a retry. On dismiss without retry it passes the
     * ":ok-entendi" label and goes home. On retry it passes ":tentar-novamente" and goes home only
     * when the chosen action is OK_UNDERSTOOD. This path never calls finish itself.
     */
    override fun showDecoderError(errorType: DecoderFailType, minPrice: Boolean) {
        val dialog = DecoderErrorDialog.newInstance(
            errorFailType = errorType,
            showTryAgain = minPrice,
            callbackTapLater = ::onLaterButtonClick,
            callbackDismiss = { isRetry, action ->
                when {
                    !isRetry -> {
                        presenter.showRedeemError("minha-conta-app:programa-pontos", "clique:botao", "${errorType.tagTitle}:ok-entendi")
                        openClaroClubeHome()
                    }
                    else -> {
                        presenter.showRedeemError("minha-conta-app:programa-pontos", "clique:botao", "${errorType.tagTitle}:tentar-novamente")
                        if (action == DecoderErrorDialog.ErrorAction.OK_UNDERSTOOD) {
                            openClaroClubeHome()
                        }
                    }
                }
            },
            callbackTryAgain = { loadSuccessData(true) }
        )
        loaderDialog = dialog
        dialog?.show(supportFragmentManager, SuccessScreenMainActivity::class.simpleName ?: "")
        showLoading(false)
    }

    /**
     * Each of the three buttons reports its choice to the presenter and then dismisses the sheet.
     * Only the confirm path receives the URL.
     */
    override fun showRedirectDialog(urlRedirect: String) {
        val dialog = RedirectBottomSheet(
            this,
            getString(R.string.recommend_for_you_redirect_bottomsheet_dialog_title),
            getString(R.string.recommend_for_you_redirect_bottomsheet_dialog_description),
            getString(R.string.recommend_for_you_redirect_bottomsheet_dialog_back),
            getString(R.string.recommend_for_you_redirect_bottomsheet_dialog_yes),
            R.layout.dialog_new_bottom_sheet_redirect
        )
        dialog.setPrimaryClickListener {
            presenter.onRedirectConfirmed(urlRedirect)
            it.dismiss()
        }
        dialog.setSecondaryClickListener {
            presenter.onRedirectDeclined()
            it.dismiss()
        }
        dialog.setExitClickListener {
            presenter.onRedirectClosed()
            it.dismiss()
        }
        dialog.show()
    }

    fun setupRecyclerView() {
        // Both lookups return the same cached view; the layout manager is set before the adapter.
        findViewCached<RecyclerView>(R.id.sucess_screen_recycler)?.apply {
            layoutManager = LinearLayoutManager(this@SuccessScreenMainActivity)
        }

        findViewCached<RecyclerView>(R.id.sucess_screen_recycler)?.apply {
            adapter = adapterRedeemSuccessVoucher
        }
    }

    /**
     * Used as the "later" callback by both error dialogs; it closes the screen without opening
     * another.
     */
    private fun onLaterButtonClick() {
        finish()
    }

    /**
     * Does nothing without a promotion. Otherwise it passes the name, promotion, amount as text,
     * contract, token and whether the call came from a retry button. The outcome arrives later
     * through the show* callbacks.
     */
    fun loadSuccessData(isRetryClick: Boolean = false) {
        promotion?.let { offer ->
            presenter.showRedeemPromotion(nameInserted, offer, amount.toString(), contract, twoFaToken, isRetryClick)
        }
    }

    override fun onStop() {
        // Calls markReady on the last error dialog before the activity stops; this is a no-op when
        // no error dialog was shown.
        loaderDialog?.markReady()
        super.onStop()

    }

    /**
     * Toggles the terms row inside the content, separately from the card visibility chosen in
     * setupClickListeners.
     */
    override fun setSpecialTermsVisible(isSpecialTermsListClickEnabled: Boolean) {
        findViewCached<LinearLayoutCompat>(R.id.ll_read_specialTerms)?.apply {
            visibility = if (isSpecialTermsListClickEnabled) VISIBLE else GONE
        }
    }

    override fun setRegulationsVisible(isRegulationClickEnabled: Boolean) {
        findViewCached<LinearLayoutCompat>(R.id.ll_read_regulations)?.apply {
            visibility = if (isRegulationClickEnabled) VISIBLE else GONE
        }
    }

    /**
     * The presenter label uses the slug of the decoder name, while the other success views use the
     * promotion title.
     */
    override fun showDecoderSuccess(treatedData: RedeemSuccess) {
        findViewCached<NestedScrollView>(R.id.nestedScrollView)?.visibility = VISIBLE
        findViewCached<Button>(R.id.btn_ok_understood)?.visibility = VISIBLE
        presenter.showRedeemError("minha-conta-app:programa-pontos", "callback:resgate", "${promotion?.decoderName?.toSlug()}:sucesso")
        // With no email on file, the send-to-another-email entry shows the send_to_email text
        // instead. The !! requires this view in the layout.
        if(treatedData.hasEmail.not()){ findViewCached<TextView>(R.id.tv_send_to_another_email)!!.text = this.getString(R.string.send_to_email) }
        setupCopyProtocol(treatedData.protocol)

        findViewCached<TextView>(R.id.tv_important_message)!!.text = this.getString(R.string.decoder_important_message)
        // Showing the important message also hides the voucher list; see
        // setImportantMessageVisible.
        setImportantMessageVisible(true)

        hideEmptyLines(treatedData)

        // No email argument is passed, so the string is read without format arguments, and it is
        // shown only when hasEmail is true.
        showEmailDescription( R.string.the_discount_coupon_will_be_sent_to_the_email_decoder,
            isVisible = treatedData.hasEmail,
        )
        treatedData.steps?.let { list -> showHowToUse(list) }
        setCardClickListeners(treatedData)
    }


    /**
     * Opens the QR list screen with the whole success response after passing a fixed label to the
     * presenter.
     */
    override fun openQrCodeList(successResponse: RedeemSuccess) {
        presenter.showRedeemError("minha-conta-app:programa-pontos", "clique:botao", "visualizar-qr-code:abrir-lista")
        startActivity(QrCodeListActivity.createIntent(this, successResponse))
    }

    /**
     * Same flow as the decoder view, but the email is formatted into the description and the
     * important message uses the name-in-list text.
     */
    override fun showNameInListSuccess(treatedData: RedeemSuccess) {
        findViewCached<NestedScrollView>(R.id.nestedScrollView)?.visibility = VISIBLE
        findViewCached<Button>(R.id.btn_ok_understood)?.visibility = VISIBLE
        presenter.showRedeemError("minha-conta-app:programa-pontos", "callback:resgate", "${promotion?.title?.toSlug()}:sucesso")
        setImportantMessageVisible(true)
        hideEmptyLines(treatedData)

        setupCopyProtocol(treatedData.protocol)

        if(treatedData.hasEmail.not()){ findViewCached<TextView>(R.id.tv_send_to_another_email)!!.text = this.getString(R.string.send_to_email) }
        showEmailDescription( R.string.the_discount_coupon_will_be_sent_to_the_email_name_on_list,
            email = treatedData.email.toString(),
            isVisible = treatedData.hasEmail
        )
        findViewCached<TextView>(R.id.tv_important_message)!!.text = this.getString(R.string.name_in_the_list_important_message)

        treatedData.steps?.let { list -> showHowToUse(list) }
        setCardClickListeners(treatedData)
    }

    /**
     * The important message is hidden here, so the voucher list is shown instead.
     */
    override fun showCouponSuccess(treatedData: RedeemSuccess) {
        findViewCached<NestedScrollView>(R.id.nestedScrollView)?.visibility = VISIBLE
        findViewCached<Button>(R.id.btn_ok_understood)?.visibility = VISIBLE
        presenter.showRedeemError("minha-conta-app:programa-pontos", "callback:resgate", "${promotion?.title?.toSlug()}:sucesso")
        setupCopyProtocol(treatedData.protocol)
        setImportantMessageVisible(false)
        hideEmptyLines(treatedData)

        // The description is always visible because isVisible keeps its default. With hasEmail
        // true it uses the sent-to-email text formatted with the address. With hasEmail false the
        // email becomes null, so you_can_copy_or_send_email is read without arguments.
        showEmailDescription(
            when {
                treatedData.hasEmail -> R.string.the_discount_coupon_will_be_sent_to_the_email
                else -> R.string.you_can_copy_or_send_email
            }, email = treatedData.email?.takeIf { treatedData.hasEmail }
        )

        if (!treatedData.hasEmail) {
            findViewCached<TextView>(R.id.tv_send_to_another_email)!!.text = this.getString(R.string.send_to_email)
        }
        treatedData.steps?.let { list -> showHowToUse(list) }
        setCardClickListeners(treatedData)
    }

    override fun showQrCodeSuccess(treatedData: RedeemSuccess) {
        findViewCached<NestedScrollView>(R.id.nestedScrollView)!!.visibility = VISIBLE
        findViewCached<Button>(R.id.btn_ok_understood)!!.visibility = VISIBLE

        // This sets btn_qrcode visible, but setupQrCodeButton runs next and hides it again when
        // qrCode is null or empty. Swapping the two calls would show the button without a code.
        setQrCodeMessageVisible(true)
        hideEmptyLines(treatedData)
        setupQrCodeButton(treatedData)
        setupCopyProtocol(treatedData.protocol)

        if (!treatedData.hasEmail) { findViewCached<TextView>(R.id.tv_send_to_another_email)!!.text = this.getString(R.string.send_to_email) }
        showEmailDescription(
            R.string.the_discount_coupon_will_be_sent_to_the_email_qrcode,
            email = treatedData.email,
            isVisible = treatedData.hasEmail
        )

        findViewCached<TextView>(R.id.tv_important_message)!!.text = this.getString(R.string.the_details_will_be_sent_to_the_email_qrcode)
        treatedData.steps?.let { showHowToUse(it) }

        setCardClickListeners(treatedData)
    }

    /**
     * A null referralCode opens nothing; only the label is passed to the presenter.
     */
    override fun showQrCode(referralCode: String?) {
        presenter.showRedeemError("minha-conta-app:programa-pontos", "clique:botao", "visualizar-qr-code:visualizar")
        referralCode?.let { openUrl(it) }
    }

    override fun openUrl(url: String) {
        // Calls the app.util2 extension imported as launchUrl; calling openUrl here would resolve
        // to this override and recurse.
        launchUrl(url)
    }

    // Lists at most three vouchers and reveals the "see more" entry when there are more
    override fun showVouchers(vouchers: List<String>) {
        val vouchersList: MutableList<String> = ArrayList()
        vouchers.also {
            if (it.size > 3) {

                // Example: with 5 codes, indices 0 to 2 are listed and the see-more entries are
                // shown. With exactly 3 codes the else branch lists all three. Nothing here hides
                // the see-more entries again.
                for (i in 0..2) {
                    vouchersList.add(it[i])
                }
                findViewCached<LinearLayoutCompat>(R.id.ll_see_more_coupon)
                    ?.visibility = VISIBLE
                findViewCached<CardView>(R.id.card_see_more_coupon)
                    ?.visibility = VISIBLE

                adapterRedeemSuccessVoucher.setCodes(vouchersList)
            } else {
                adapterRedeemSuccessVoucher.setCodes(vouchers)
            }
        }
    }

    /**
     * Sets the label and shows the card. A tap passes both the link and the label to
     * presenter.showRedeemResult.
     */
    override fun showRedirectButton(
        redirectButtonText: String,
        linkRedirect: String
    ) {
        findViewCached<TextView>(R.id.text_redirect)!!.text = redirectButtonText
        findViewCached<MaterialCardView>(R.id.btn_redirect)!!.apply {
            this.makeVisible()
        }
        findViewCached<MaterialCardView>(R.id.btn_redirect)!!.setOnClickListener {
            presenter.showRedeemResult(linkRedirect, redirectButtonText)
        }
    }


    /**
     * Only whether the list is empty matters here: the card and the row are shown together or
     * hidden together. The steps themselves are opened from the card listener in
     * setCardClickListeners.
     */
    fun showHowToUse(steps: List<RedeemCopySuccess>) {

        (findViewCached<CardView>(R.id.card_how_to_use_success))
            ?.apply { visibility =  when{ steps.isNotEmpty() ->  VISIBLE else -> GONE }  }

        (findViewCached<LinearLayoutCompat>(R.id.ll_how_to_use_success))
            ?.apply { visibility = when{ steps.isEmpty() -> GONE else -> VISIBLE } }
    }

    /**
     * Every listener captures treatedData, so calling this again replaces them with listeners for
     * the newer result. CardView extends FrameLayout, so the cast works on these cards.
     */
    fun setCardClickListeners(treatedData: RedeemSuccess) {
        findViewCached<FrameLayout>(R.id.card_see_more_coupon)?.setOnClickListener {
            presenter.showRedeemError("minha-conta-app:programa-pontos", "clique:botao", "ver-todos-os-cupons")
            startActivity(RedemptionCouponListActivity.createIntent(this, treatedData)) }

        findViewCached<FrameLayout>(R.id.card_how_to_use_success)?.setOnClickListener {
            presenter.showRedeemError("minha-conta-app:programa-pontos", "clique:botao", "saiba-como-usar")
            startActivity(ClaroClubeHowToUseSuccessActivity.createIntent(this, treatedData, promotion)) }

        findViewCached<FrameLayout>(R.id.card_send_to_another_email)?.setOnClickListener {
            presenter.showRedeemError("minha-conta-app:programa-pontos", "clique:botao", "enviar-para-outro-email")
            startActivity(SendToAnotherEmailActivity.buildIntent(this, promotion, treatedData)) }
    }

    /**
     * Shown only when qrCode is neither null nor empty. A tap passes the whole result to
     * presenter.showRedeemSuccess.
     */
    fun setupQrCodeButton(treatedData: RedeemSuccess) {

        findViewCached<CardView>(R.id.btn_qrcode)?.apply {
            visibility = when{ treatedData.qrCode.isNullOrEmpty() -> GONE
            else -> VISIBLE }
        }

        findViewCached<FrameLayout>(R.id.btn_qrcode)?.setOnClickListener { presenter.showRedeemSuccess(treatedData) }
    }

    /**
     * Serves both the voucher adapter and the protocol dialog; a null code is ignored. The text
     * goes to the clipboard as plain text, a long toast shows the message, and the code is passed
     * to the presenter inside the label.
     */
    private fun onCopyClick(content: String?) {
        content?.let {
            val message = this
                .getString(R.string.the_discount_coupon_code_was_successfully_copied_to_the_clipboard, it)

            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

            val clip = ClipData.newPlainText("text", it)

            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, message.createStyledSpannable(it), Toast.LENGTH_LONG).show()
            presenter.showRedeemError("minha-conta-app:programa-pontos", "clique:botao", "o-protocolo-foi-copiado-com-sucesso:$it")
        }
    }

    fun showEmailDescription(
        stringId: Int,
        email: String? = null,
        isVisible: Boolean = true
    ) {

        val message = when {
            email == null -> getString(stringId)

            else -> getString(stringId, email)
        }

        findViewCached<TextView>(R.id.txt_description_email_success)!!.text = message
        findViewCached<TextView>(R.id.txt_description_email_success)!!.visibility = if (isVisible) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * The bottom sheet's button calls presenter.hideRedeem once it is pressed.
     */
    override fun showLoadError() {
        val text = getString(R.string.we_had_a_problem).toSpannable()
        val secondText = getString(R.string.was_not_possible_load_information).toSpannable()
        showBottomSheet(text, secondText, R.string.ok_understood, null) {
            presenter.hideRedeem()
        }
    }

    /**
     * With a null or empty protocol the button is left as the layout defines it. When a protocol
     * is present, a tap opens a confirm dialog, and the copy happens only on confirm, after which
     * the dialog closes.
     */
    fun setupCopyProtocol(protocol: String?) {
        if (!protocol.isNullOrEmpty()) {
            findViewCached<Button>(R.id.btn_copy_protocol)!!.visibility = VISIBLE
            findViewCached<Button>(R.id.btn_copy_protocol)!!.setOnClickListener {
                presenter.showRedeemError("minha-conta-app:programa-pontos", "clique:botao", "copiar-protocolo")
                val message = getString(R.string.copy_protocol_success, protocol)
                val dialog = TwoFactorDialog2(
                    this,
                    R.string.label_protocol,
                    message,
                    R.string.invoice_download_request_error_accept
                )
                dialog.setConfirmListener {
                    onCopyClick(protocol)
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    /**
     * The message block and the voucher list are kept mutually exclusive: one is visible whenever
     * the other is gone.
     */
    fun setImportantMessageVisible(isVisible: Boolean) {
        findViewCached<ConstraintLayout>(R.id.cl_important_message)?.apply {
            visibility = if (isVisible) VISIBLE else GONE
        }
        findViewCached<RecyclerView>(R.id.sucess_screen_recycler)?.apply {
            visibility = if (isVisible) GONE else VISIBLE
        }
    }

    /**
     * Does nothing without a promotion. line_email is hidden only when the regulation URL, the
     * terms URL and the steps are all empty. line_regulation is hidden whenever the terms URL is
     * empty, whatever the regulation URL. Example: regulation present, terms empty gives only
     * line_regulation hidden.
     */
    fun hideEmptyLines(treatedData:RedeemSuccess){
        promotion?.let{ offers ->
            if (offers.regulationPdfUrl.isNullOrEmpty()){
                if (offers.specialTermsPdfUrl.isNullOrEmpty() && treatedData.steps.isNullOrEmpty()){ findViewCached<View>(R.id.line_email)!!.visibility= GONE }
            }
            if (offers.specialTermsPdfUrl.isNullOrEmpty()) findViewCached<View>(R.id.line_regulation)?.visibility= GONE
        }
    }

    /**
     * Same toggle as setImportantMessageVisible, plus the QR button, which follows the message
     * block.
     */
    fun setQrCodeMessageVisible(isVisible: Boolean) {
        findViewCached<ConstraintLayout>(R.id.cl_important_message)?.visibility = if (isVisible) VISIBLE else GONE
        findViewCached<RecyclerView>(R.id.sucess_screen_recycler)?.visibility = if (isVisible) GONE else VISIBLE
        findViewCached<CardView>(R.id.btn_qrcode)?.visibility = if (isVisible) VISIBLE else GONE
    }

    // Looks a view up once and keeps it by id for later calls
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(
        @IdRes id: Int
    ): T? {
        if (viewCache.contains(id)) {
            // A cached view of another type yields null instead of a ClassCastException.
            return viewCache[id] as? T
        }

        // Only non-null results are stored, so an id missing from the layout is looked up again on
        // every call.
        return findViewById<T>(id).also {
            if (it != null) {
                viewCache[id] = it
            }
        }
    }

    /**
     * While loading, the spinner and its overlay are shown and the status bar takes the lightest
     * neutral color; otherwise both are hidden and the bar returns to the brand primary medium
     * color.
     */
    override fun showLoading(show: Boolean) {
        findViewCached<ImageView>(R.id.sucess_loader)?.run {
            visibility = if (show) VISIBLE else GONE
        }
        findViewCached<FrameLayout>(R.id.show_loading_dialog_root)?.run {
            visibility = if (show) View.VISIBLE else View.GONE
        }
        window.statusBarColor = if (show){getColor(R.color.color_neutral_lightest)}else{getColor(R.color.color_brand_primary_medium)}
    }
}
