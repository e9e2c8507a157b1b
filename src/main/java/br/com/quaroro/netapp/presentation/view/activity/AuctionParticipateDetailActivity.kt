/*
 * Shows one auction promotion, passed in through the launching intent, and switches the screen
 * between available, checking, blocked and finished states as the presenter calls back through the
 * DashboardView methods. The presenter is injected with this activity as its parameter. onCreate
 * binds clicks and static details first, then asks the presenter to open the promotion action with
 * the item and voucher balance. All states share one layout, so each callback shows and hides
 * several included panels. showBlockedState always hides both action buttons when the blocked card
 * appears.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import app.binding.AuctionDetailBinding
import app.dialog2.ErrorDialogFragment
import app.dialog2.UltraRescueDialog
import app.util2.formatIntegerDots
import app.util2.formatNumberPtBr
import app.util2.formatTimestampBrazil
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.openUrl
import app.util2.toSpannedHtml
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.DashboardView
import app.presenter2.PromotionActionView

class AuctionParticipateDetailActivity : BaseActivityViewBinding<AuctionDetailBinding>(), DashboardView {

    companion object {
        /**
         * Builds the launch intent. The extra keys must match the ones read by the lazy properties
         * below, or those properties fall back to their defaults. The item is read back with
         * getSerializableExtra.
         */
        fun createIntent(
            context: Context,
            voucherBalance: Int,
            titleCategory: String,
            title: String,
            promotionItem: PromotionItem
        ): Intent {
            val intent = Intent(context, AuctionParticipateDetailActivity::class.java)
            intent.putExtra("VOUCHER_BALANCE", voucherBalance)
            intent.putExtra("TITLE_KEY", title)
            intent.putExtra("AUCTION_ITEM", promotionItem)
            intent.putExtra("TITLE_CATEGORY_KEY", titleCategory)
            return intent
        }
    }

    /**
     * Assigned anew each time the participate button is clicked, so reading it before the first
     * click throws UninitializedPropertyAccessException.
     */
    private lateinit var ultraRescuesParticipateDialog: UltraRescueDialog

    /**
     * Koin resolves the presenter on first access, which happens in onCreate, and passes this
     * activity as the presenter's parameter.
     */
    private val presenter: PromotionActionView by inject { parametersOf(this) }

    private val promotionItem: PromotionItem by lazy {
        // A missing or wrongly typed extra yields a default PromotionItem instead of a crash. This
        // is why later code null-checks its fields.
        intent.getSerializableExtra("AUCTION_ITEM") as? PromotionItem ?: PromotionItem()
    }

    private val title: String by lazy {
        intent.getStringExtra("TITLE_KEY") ?: ""
    }

    private val titleCategory: String by lazy {
        intent.getStringExtra("TITLE_CATEGORY_KEY") ?: ""
    }

    private val voucherBalance: Int by lazy {
        // -1 marks a missing balance. It is passed on unchanged to the presenter and to the
        // activities launched from here.
        intent.getIntExtra("VOUCHER_BALANCE", -1)
    }

    override fun inflateBinding(): AuctionDetailBinding =
        AuctionDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindClickListeners()
        bindPromotionDetails()

        // Runs after both bind calls, so any state the presenter sets lands on views whose
        // listeners and static texts are already in place.
        presenter.openPromotionAction(this, promotionItem, voucherBalance)
    }

    override fun onDestroy() {
        // The presenter is torn down before the superclass destroys the activity.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun setDashboardEnabled(enabled: Boolean) = with(binding) {
        // enabled set to true shows the loader overlay, and false hides it.
        includeLoader.loadingRoot.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun showDashboardEmpty() = with(binding) {
        includeAvailableAuction.container.makeVisible()
        btnParticipate.makeVisible()
        includeCheckingAuction.container.makeGone()
        includeFinishedAuction.rootViewAlias.makeGone()
        includeBtnBlocked.card.makeGone()
        btnAuctionRedeemPoints.makeGone()
    }

    override fun showDashboardLoading() = with(binding) {
        // markAuctionFinished runs first to fill the progress bar and set the finished text.
        // showBlockedState then hides both buttons and shows the in-progress label.
        markAuctionFinished()
        showBlockedState(getString(R.string.auction_button_text_in_progress))
        includeCheckingAuction.container.makeVisible()
        includeFinishedAuction.rootViewAlias.makeGone()
        includeAvailableAuction.container.makeGone()
    }

    /**
     * Sets the pending label through showBlockedState, then also swaps the blocked card's icon to
     * the clock.
     */
    override fun hideDashboardLoading() = showBlockedState(getString(R.string.category_promotion_state_pending))
        .also {
            binding.includeBtnBlocked.ivIcon.setImageResource(R.drawable.ic_clock_support_darkest)
        }

    override fun showDashboardError() {
        // Replaces this screen with AuctionActivity, passing the same extras. finish removes this
        // screen from the back stack.
        startActivity(AuctionActivity.createIntent(this, voucherBalance, titleCategory, title, promotionItem))
        finish()
    }

    override fun showDashboardCount(count: Int) = with(binding) {
        includeAvailableAuction.container.makeVisible()
        val formatPoints = formatIntegerDots(count)
        includeCheckingAuction.container.makeGone()
        // The count, formatted by formatIntegerDots, fills the insufficient-balance message on the
        // blocked card.
        showBlockedState(getString(R.string.auction_state_insufficient_balance, formatPoints))
    }

    override fun showDashboardItem(title: String, body: String) {
        // The later button is wired to presenter.onLaterButtonClick. The trailing lambda shares
        // the promotion with the same arguments the participate dialog's confirm uses.
        ErrorDialogFragment.show(
            title,
            body,
            supportFragmentManager,
            AuctionParticipateDetailActivity::class.simpleName ?: "",
            presenter::onLaterButtonClick
        ) {
            val promotion = promotionItem
            presenter.sharePromotion(
                this,
                promotion.promotionId.toString(),
                promotion.promotionItemId.toString(),
                promotion.redeemEndDate
            )
        }
    }

    override fun showDashboardTitle(startDateTime: String) = with(binding) {
        auctionDetailCountDown.text = getString(R.string.auction_start_in, startDateTime.formatTimestampBrazil())
        includeAvailableAuction.container.makeVisible()
    }

    override fun showDashboardCard(winnerName: String, winnerDocument: String, points: Int) = with(binding) {
        // winnerDocument is inserted into the winner_document string resource before it is shown.
        val encryptedDocument = getString(R.string.winner_document, winnerDocument)
        markAuctionFinished()
        includeFinishedAuction.let {
            it.tvWinnerDocument.text = encryptedDocument
            it.tvWinnerName.text = winnerName
            it.tvWinnerPoints.text = getString(R.string.points, formatNumberPtBr(points))
        }
        // In the finished state only the winner panel and the redeem button stay visible.
        includeFinishedAuction.rootViewAlias.makeVisible()
        includeCheckingAuction.container.makeGone()
        includeAvailableAuction.container.makeGone()
        includeBtnBlocked.card.makeGone()
        btnParticipate.makeGone()
        btnAuctionRedeemPoints.makeVisible()
    }

    override fun showDashboardFlag(remainingTime: String, shouldRoundCounterUp: Boolean) = with(binding) {
        auctionDetailCountDown.text = remainingTime
        // The remaining time written just above is overwritten for pending auctions, so these show
        // their start date instead. A null status keeps the remaining time.
        if (promotionItem.status?.value == "AUCTION_PENDING") {
            auctionDetailCountDown.text = getString(R.string.auction_start_in, promotionItem.startDateTime?.formatTimestampBrazil())
        }
        // The progress bar animates only when the presenter asks for it.
        if (shouldRoundCounterUp) auctionDetailProgressbarCountDown.animateProgress()
    }

    private fun bindPromotionDetails() = with(binding) {
        txtLabelTitle.text = promotionItem.title
        auctionToolbar.setNavigationOnClickListener { finish() }

        auctionToolbarTitle.text = titleCategory
        // Falls back to shortDescription when itemDescription is null or empty. Either text is
        // rendered as HTML.
        includeAvailableAuction.txtLabelDetail.text = if (promotionItem.itemDescription.isNullOrEmpty()) {
            promotionItem.shortDescription.toSpannedHtml()
        } else {
            promotionItem.itemDescription.toSpannedHtml()
        }

        promotionItem.image?.let {
            // A blank URL hides the image and skips the loader. A null image skips this
            // block, so visibility stays as laid out.
            imageLogotype.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
            // Picasso shows the default auction image both while loading and when the load fails.
            if (it.isNotBlank()) Picasso.get().load(it)
                .placeholder(R.drawable.image_auction_default)
                .error(R.drawable.image_auction_default)
                .into(imageLogotype)
        }
    }

    private fun bindClickListeners() = with(binding) {
        includeAvailableAuction.btnKnowHowItWorks.setOnClickListener {
            startActivity(
                ListKnowHowItWorksActivity.newIntent(
                    this@AuctionParticipateDetailActivity,
                    voucherBalance,
                    title,
                    promotionItem
                )
            )
        }

        btnParticipate.setOnClickListener { showParticipateDialog() }
        btnAuctionRedeemPoints.setOnClickListener {
            startActivity(
                RedeemActivity.createIntent(this@AuctionParticipateDetailActivity, voucherBalance)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            finish()
        }
    }

    private fun markAuctionFinished() = with(binding) {
        // Looks up the inner ProgressBar by id. If none is found, only the text below changes.
        auctionDetailProgressbarCountDown.findViewById<ProgressBar>(R.id.progressBar)?.apply {
            this.progress = 100
        }
        auctionDetailCountDown.text = getString(R.string.auction_finished)
    }

    private fun showParticipateDialog() {
        val promotion = promotionItem
        // Each click builds a new dialog. The regulation and special-term rows are shown only when
        // their URL is non-blank, and clicking one opens that URL.
        ultraRescuesParticipateDialog = UltraRescueDialog(this, promotion.title).apply {
            setRegulationCheckedListener { }
            setSpecialTermCheckedListener { }
            showRegulation(!promotion.regulationPdfUrl.isNullOrBlank()) {
                promotion.regulationPdfUrl?.let { this@AuctionParticipateDetailActivity.openUrl(it) }
            }
            setCloseListener { }
            showSpecialTerm(!promotion.specialTermsPdfUrl.isNullOrBlank()) {
                promotion.specialTermsPdfUrl?.let { this@AuctionParticipateDetailActivity.openUrl(it) }
            }
            // Confirming shares the promotion through the presenter, then dismisses the dialog.
            // The checked and close listeners above are empty and do nothing.
            setConfirmListener {
                presenter.sharePromotion(
                    this@AuctionParticipateDetailActivity,
                    promotion.promotionId.toString(),
                    promotion.promotionItemId.toString(),
                    promotion.redeemEndDate
                )

                dismiss()
            }
        }
        ultraRescuesParticipateDialog.show()
    }

    /**
     * Shared by the loading, pending and insufficient-balance states. It shows the blocked card
     * with the message and hides both action buttons.
     */
    private fun showBlockedState(message: String) {
        binding.includeBtnBlocked.let {
            it.card.makeVisible()
            it.tvLabel.text = message
        }
        binding.btnParticipate.makeGone()
        binding.btnAuctionRedeemPoints.makeGone()
    }
}
