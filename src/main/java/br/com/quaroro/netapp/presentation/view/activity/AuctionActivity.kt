/*
 * Shows the detail screen of one auction item and acts as the view that its presenter drives. The
 * item, voucher balance and two titles come from intent extras. The extra keys are the same
 * constants that createIntent writes, and each value is read lazily once. onCreate hands these
 * values to the presenter, which then calls the PromotionListView methods back to fill in the
 * countdown, the current offer, the balance, the enabled state of the bid buttons, the error panel
 * and the info sheets. Several of those callbacks also pass a string resource back to the
 * presenter, once when a sheet or dialog opens and again when the user closes it. Button and menu
 * clicks go straight to presenter methods.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import app.binding.AuctionActivityBinding
import app.dialog2.ConfirmExitDialog
import app.dialog2.GenericErrorDialog
import app.presenter2.PromotionDetailView
import app.presenter2.PromotionListView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.util2.showToast
import app.util2.applyColorToPart
import app.util2.formatTimestampBrazil
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.toSpannable
import app.util2.formatIntegerDots

class AuctionActivity : BaseActivityViewBinding<AuctionActivityBinding>(), PromotionListView {

    /**
     * Koin resolves the presenter on first access and passes this activity as its parameter, so
     * the presenter holds a reference to the view it updates.
     */
    private val presenter: PromotionDetailView by inject { parametersOf(this) }

    /**
     * A missing extra, or one that is not a PromotionItem, becomes a default PromotionItem, so
     * later reads of title, status and start time never see a null item.
     */
    private val promotionItem: PromotionItem by lazy {
        (intent.getSerializableExtra(AUCTION_ITEM) as? PromotionItem) ?: PromotionItem()
    }

    private val voucherBalance: Int by lazy {
        // Uses -1 when the extra is absent; the value is passed on unchanged to the presenter and
        // to the activities started from here.
        intent.getIntExtra(VOUCHER_BALANCE, -1)
    }

    private val title: String by lazy {
        intent.getStringExtra(TITLE_KEY) ?: ""
    }

    private val titleCategory: String by lazy {
        intent.getStringExtra(TITLE_CATEGORY_KEY) ?: ""
    }

    override fun inflateBinding(): AuctionActivityBinding =
        AuctionActivityBinding.inflate(layoutInflater)

    /**
     * The presenter gets the same title text twice: once when the sheet is shown and again in the
     * dismiss callback.
     */
    override fun showPromotionsEmpty() {
        presenter.showPromotionStatus(getString(br.com.quaroro.netapp.R.string.bid_not_concluded))
        showInfoSheet(
                title = getString(br.com.quaroro.netapp.R.string.bid_not_concluded).toSpannable(),
                subtitle = getString(br.com.quaroro.netapp.R.string.smaller_bid_error_message).toSpannable(),
                buttonText = br.com.quaroro.netapp.R.string.ok_understood,
                iconRes = null
        ) { _ ->
            presenter.showPromotionTerms(getString(br.com.quaroro.netapp.R.string.bid_not_concluded))
        }
    }

    override fun showPromotionsError() {
        binding.medalText.text = getString(br.com.quaroro.netapp.R.string.user_winning_auction_message)
        binding.llWinningMedal.visibility = View.VISIBLE

    }

    override fun setPromotionPosition(position: Int) {
        binding.offerText.text = formatIntegerDots(position)
    }

    /**
     * The key is everything before the first colon. If the formatted text were "Balance: 1.500",
     * only "Balance" gets the brand colour. With no colon, first() returns the whole string, so
     * the whole text is coloured.
     */
    override fun showPromotionTotal(total: Int) {
        val totalText = getString(br.com.quaroro.netapp.R.string.auction_balance_update, formatIntegerDots(total))
        val keyText = totalText.split(":").first()
        val totalTextColored = totalText.applyColorToPart(
                keyText,
                ForegroundColorSpan(ContextCompat.getColor(this, br.com.quaroro.netapp.R.color.color_brand_primary_medium))
            )
        binding.balanceText.text = totalTextColored
    }

    /**
     * Replaces the auction content and action buttons with the error panel, whose retry button
     * calls reload to reverse these visibility changes.
     */
    override fun hidePromotionsLoading() {
        presenter.showPromotionDeadline(getString(br.com.quaroro.netapp.R.string.had_a_problem))
        binding.genericErrorParent.makeGone()
        // Sets the listener again on every call, which replaces the previous one instead of
        // stacking them.
        binding.btnTryAgain.setOnClickListener { reload() }
        binding.auctionInfoParent.makeGone()
        binding.actionButtonsParent.makeGone()
        binding.genericErrorParent.makeVisible()
    }

    /**
     * The show flag maps straight to the visibility of the included loader.
     */
    override fun setPromotionEnabled(show: Boolean) {
        binding.includeLoader.loadingRoot.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPromotionsLoading() {
        binding.btnMinus.isEnabled = false
    }

    /**
     * Shared by every info sheet on this screen. onDismiss receives the dialog, the extra callback
     * is empty, and the close listener is a no-op, so only onDismiss reaches the presenter.
     */
    fun showInfoSheet(
        title: SpannableString,
        subtitle: SpannableString,
        buttonText: Int,
        iconRes: Int?,
        onDismiss: (BottomSheetDialog) -> Unit
    ) {
        GenericErrorDialog(
            this,
            title,
            subtitle,
            buttonText,
            iconRes,
            onDismiss,
            { }
        ).apply {
            setCloseListener { }
        }.show()
    }

    override fun showPromotionFilter() {
        binding.btnPlus.isEnabled = true
    }

    override fun refreshPromotions() {
        presenter.showPromotionDiscount(getString(br.com.quaroro.netapp.R.string.bid_success_offer_title))
        // The first callback is empty; only the second one notifies the presenter. The fragment
        // tag joins both class names, so each dialog shown from this activity gets the same fixed
        // tag.
        ConfirmExitDialog.newInstance({
        },{
            presenter.showPromotionName(getString(br.com.quaroro.netapp.R.string.bid_success_offer_title))
        }).apply {
            show(supportFragmentManager, "${AuctionActivity::class.java.name}-${ConfirmExitDialog::class.java.name}")
        }
    }

    /**
     * Uses the titles from this activity's own extras together with the item and balance from the
     * presenter. It calls finish so this screen is not left under the checking screen.
     */
    override fun openPromotionItem(promotionItem: PromotionItem, voucherBalance: Int) {
        startActivity(AuctionCheckingActivity.newIntent(this, voucherBalance, titleCategory, title, promotionItem))
        presenter.showPromotionEmpty()
        finish()
    }

    override fun showPromotionRank(rank: Int) {
        val rankText = getString(br.com.quaroro.netapp.R.string.actual_offer, formatIntegerDots(rank))
        val keyText = rankText.split(":").first()
        val rankTextColored = rankText.applyColorToPart(
            keyText,
                ForegroundColorSpan(ContextCompat.getColor(this, br.com.quaroro.netapp.R.color.color_brand_primary_medium))
            )
        binding.actualOfferText.text = rankTextColored
    }

    override fun showPromotionHeader(firstName: String) {
        binding.medalText.text = getString(br.com.quaroro.netapp.R.string.other_costumer_winning_auction_message, firstName)
        binding.llWinningMedal.visibility = View.VISIBLE

    }

    /**
     * remainingTime is written first and overwritten for a pending auction. isLoading only ever
     * shows the progress bar; this method never hides it.
     */
    override fun showPromotionFlag(remainingTime: String, isLoading: Boolean) {
        binding.auctionCountDown.text = remainingTime
        // An auction that has not started yet shows its start time instead
        if (promotionItem.status?.value == "AUCTION_PENDING") {
            binding.auctionCountDown.text =
                getString(
                    br.com.quaroro.netapp.R.string.auction_start_in,
                    promotionItem.startDateTime?.formatTimestampBrazil()
                ).plus("h")
        }

        if (isLoading)
            binding.auctionProgressbarCountDown.makeVisible()
    }

    override fun showPromotionFooter(url: String?) {
        binding.imageLogotype.visibility = View.VISIBLE
        // The default auction image is used both while loading and when loading fails.
        Picasso.get()
            .load(url)
            .placeholder(br.com.quaroro.netapp.R.drawable.image_auction_default)
            .error(br.com.quaroro.netapp.R.drawable.image_auction_default)
            .into(binding.imageLogotype)
    }

    override fun showPromotionPage(position: Int) {
        showToast(position)
    }

    /**
     * Swaps the bid button for the blocked card that shows the required count; clearPromotions
     * reverses this swap.
     */
    override fun showPromotionCount(count: Int) {
        binding.includeBtnBlocked.tvLabel.text = getString(br.com.quaroro.netapp.R.string.auction_state_insufficient_balance, formatIntegerDots(count))
        binding.includeBtnBlocked.card.makeVisible()
        binding.btnBid.makeGone()
    }

    override fun clearPromotions() {
        binding.btnBid.makeVisible()
        binding.includeBtnBlocked.card.makeGone()

    }


    override fun showPromotionSearch() {
        binding.btnMinus.isEnabled = true
    }

    override fun hidePromotionSearch() {
        presenter.showPromotionCategory(getString(br.com.quaroro.netapp.R.string.reserved_points_title))
        showInfoSheet(
                title = getString(br.com.quaroro.netapp.R.string.reserved_points_title).toSpannable(),
                subtitle = getString(br.com.quaroro.netapp.R.string.reserved_points_message).toSpannable(),
                buttonText = br.com.quaroro.netapp.R.string.ok_understood,
                iconRes = null
        ) { _ ->
            presenter.showPromotionError(getString(br.com.quaroro.netapp.R.string.reserved_points_title))
        }

    }

    override fun scrollPromotions() {
        presenter.showPromotionBadge(getString(br.com.quaroro.netapp.R.string.balance_not_enough_title))
        showInfoSheet(
                title = getString(br.com.quaroro.netapp.R.string.balance_not_enough_title).toSpannable(),
                subtitle = getString(br.com.quaroro.netapp.R.string.balance_not_enough_message).toSpannable(),
                buttonText = br.com.quaroro.netapp.R.string.ok_understood,
                iconRes = null
        ) { _ ->
            presenter.showPromotionCode(
                    getString(br.com.quaroro.netapp.R.string.balance_not_enough_title)
            )
        }
    }

    override fun hidePromotionMore() {
        binding.btnPlus.isEnabled = false
    }

    override fun showPromotionMore() {
        presenter.showPromotionDeadline(getString(br.com.quaroro.netapp.R.string.had_a_problem))
        showInfoSheet(
                title = getString(br.com.quaroro.netapp.R.string.we_had_a_problem).toSpannable(),
                subtitle = getString(br.com.quaroro.netapp.R.string.bid_generic_error_message).toSpannable(),
                buttonText = br.com.quaroro.netapp.R.string.ok_understood,
                iconRes = null
        ) { _ ->
            presenter.showPromotionImage(
                    getString(br.com.quaroro.netapp.R.string.had_a_problem)
            )
        }
    }

    /**
     * Does not call super, so back opens the target activity instead. FLAG_ACTIVITY_CLEAR_TOP
     * removes the activities above it when it is already in the task, and that includes this one.
     */
    override fun onBackPressed() {
        val intent = Intent(this, NewClaroClubeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * The presenter starts loading before the listeners and views are set up. This is fine only
     * while its callbacks arrive after onCreate returns or touch only views that already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.openPromotion(this, promotionItem, voucherBalance)
        bindClickListeners()
        setupViews()
    }

    private fun bindClickListeners() {
        binding.auctionToolbar.setOnMenuItemClickListener(::handleMenuItem)
        binding.btnKnowHowItWorks.setOnClickListener { openHowItWorks() }
        binding.btnBid.setOnClickListener { this.onSecondaryClick() }
        binding.btnMinus.setOnClickListener { this.onTertiaryClick() }
        binding.btnPlus.setOnClickListener { onQuaternaryClick() }
    }

    private fun setupViews(){
        // The menu is inflated after the click listener is set; the listener still handles items
        // added later.
        binding.auctionToolbar.inflateMenu(R.menu.menu_auction_ultrarescue)
        binding.auctionToolbarTitle.text = this.titleCategory
        binding.txtLabelTitle.text = promotionItem.title
        binding.txtLabelTitleError.text = promotionItem.title

    }

    private fun openHowItWorks(){
        presenter.showPromotionPrice(promotionItem.title)
        startActivity(
            ListKnowHowItWorksActivity.newIntent(
                this,
                voucherBalance,
                title,
                promotionItem
            )
        )
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }


    // Shows the auction content again and reloads it after an error
    private fun reload(){
        binding.auctionInfoParent.makeVisible()
        binding.genericErrorParent.makeGone()
        binding.actionButtonsParent.makeVisible()
        val promotionItem = promotionItem
        // Runs the same initial load as onCreate with the unchanged extras. A second failure leads
        // back to hidePromotionsLoading and the error panel.
        presenter.openPromotion(this, this.promotionItem, voucherBalance)
        presenter.showPromotionImage(
            getString(br.com.quaroro.netapp.R.string.had_a_problem)
        )
    }

    /**
     * Consumes only the close item, which opens the same screen as back. Every other item returns
     * false so the default handling can run.
     */
    private fun handleMenuItem(item: MenuItem): Boolean = when (item.itemId) {
        R.id.item_menu_close -> {
            val intent = Intent(this, NewClaroClubeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            true
        }
        else -> false
    }

    private fun onSecondaryClick() {
        // The bid button, and below it the minus and plus buttons, each forward to a single
        // presenter call. The presenter answers through the enable and disable callbacks above.
        presenter.showPromotionLoading()
    }
    private fun onTertiaryClick() {
        presenter.showEligibilityError()
    }
    private fun onQuaternaryClick() {
        presenter.hidePromotion()
    }

    companion object {

        /**
         * These keys are the contract between createIntent and the lazy properties that read the
         * extras. Renaming one side alone makes the reader fall back to its default.
         */
        private const val AUCTION_ITEM = "AUCTION_ITEM"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val TITLE_CATEGORY_KEY = "TITLE_CATEGORY_KEY"
        private const val VOUCHER_BALANCE = "VOUCHER_BALANCE"

        /**
         * Callers should build the launch intent here so that every extra the activity reads is
         * present. PromotionItem is stored as a Serializable extra.
         */
        fun createIntent(
            context: Context,
            voucherBalance: Int,
            titleCategory: String,
            title: String,
            promotionItem: PromotionItem
        ): Intent =
                Intent(context, AuctionActivity::class.java).apply {
                    putExtra(VOUCHER_BALANCE, voucherBalance)
                    putExtra(TITLE_KEY, title)
                    putExtra(AUCTION_ITEM, promotionItem)
                    putExtra(TITLE_CATEGORY_KEY, titleCategory)
                }
    }

}
