/*
 * Shows the result of an auction check for a promotion item that arrives through intent extras.
 * Callers build the launch intent with newIntent or newLockedIntent, and the activity reads each
 * extra lazily on first use. onCreate sets the listeners and then fills the views. In locked mode
 * the redeem button is replaced by a blocked button. Otherwise the redeem button opens
 * RedeemActivity with the voucher balance and closes this screen.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import app.binding.ActivityAuctionCheckingBinding
import com.squareup.picasso.Picasso
import app.util2.makeGone
import app.util2.makeVisible

class AuctionCheckingActivity : BaseActivityViewBinding<ActivityAuctionCheckingBinding>() {

    /**
     * Falls back to an empty PromotionItem when the extra is missing or is not a PromotionItem, so
     * setupViews always has an item to read.
     */
    private val auctionItem: PromotionItem by lazy {
        this.intent.getSerializableExtra(KEY_AUCTION_ITEM) as? PromotionItem ?: PromotionItem()
    }

    private val titleCategory: String by lazy {
        intent.getStringExtra(KEY_TITLE_CATEGORY) ?: ""
    }

    /**
     * Only newLockedIntent puts this extra, so screens started through newIntent read false.
     */
    private val lockButton: Boolean by lazy {
        intent.getBooleanExtra(KEY_LOCK_BUTTON, false)
    }

    private val title: String by lazy {
        intent.getStringExtra(KEY_TITLE) ?: ""
    }

    /**
     * -1 marks a missing extra, and it is passed on unchanged to RedeemActivity.
     */
    private val voucherBalance: Int by lazy {
        intent.getIntExtra(KEY_VOUCHER_BALANCE, -1)
    }

    override fun inflateBinding(): ActivityAuctionCheckingBinding {
        return ActivityAuctionCheckingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        setupViews()
    }

    private fun setupListeners() {
        binding.auctionToolbar.setNavigationOnClickListener { finishOnNavigationClick(it) }
        binding.btnBackToRedeem.setOnClickListener { openRedeemScreen(it) }
    }

    private fun setupViews() {
        // Replaces the navigation listener set in setupListeners
        binding.auctionToolbar.setNavigationOnClickListener { closeOnNavigationClick(it) }
        binding.txtLabelTitle.text = auctionItem.title
        binding.auctionToolbarTitle.text = titleCategory

        // Locked mode hides the redeem button and shows the included blocked button, labelled with
        // the checking-state string.
        if (lockButton) {
            binding.includeBtnBlocked.label.text = getString(R.string.category_promotion_state_auction_checking)
            binding.btnBackToRedeem.makeGone()
            binding.includeBtnBlocked.btn.makeVisible()
        }

        // When the image is null nothing is loaded. A blank URL hides the logo view, and the
        // default auction drawable is shown while loading and when loading fails.
        auctionItem.image?.let { imageLogoUrl ->

            binding.imageLogotype.isVisible = imageLogoUrl.isNotBlank()

            Picasso.get()
                .load(imageLogoUrl)
                .error(R.drawable.image_auction_default)
                .placeholder(R.drawable.image_auction_default)
                .into(binding.imageLogotype)
        }
    }

    private fun finishOnNavigationClick(view: View) {
        finish()
    }

    private fun openRedeemScreen(view: View) {
        // CLEAR_TOP brings an existing RedeemActivity in the task to the front and removes the
        // activities above it. finish then also closes this screen, so Back does not return here.
        val redeemIntent = RedeemActivity.createIntent(this, voucherBalance).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(redeemIntent)
        finish()
    }

    private fun closeOnNavigationClick(view: View) {
        finish()
    }

    companion object {

        private const val KEY_AUCTION_ITEM = "AUCTION_ITEM"

        private const val KEY_TITLE_CATEGORY = "TITLE_CATEGORY_KEY"

        private const val KEY_LOCK_BUTTON = "LOCK_BUTTON"

        private const val KEY_TITLE = "TITLE_KEY"

        private const val KEY_VOUCHER_BALANCE = "VOUCHER_BALANCE"

        fun newIntent(context: Context, voucherBalance: Int, titleCategory: String, title: String, promotionItem: PromotionItem) =
            Intent(context, AuctionCheckingActivity::class.java).apply {
                putExtra(KEY_VOUCHER_BALANCE, voucherBalance)
                putExtra(KEY_TITLE, title)
                putExtra(KEY_AUCTION_ITEM, promotionItem)
                putExtra(KEY_TITLE_CATEGORY, titleCategory)
            }

        /**
         * Puts the same extras as newIntent and also sets the lock flag to true.
         */
        fun newLockedIntent(context: Context, voucherBalance: Int, titleCategory: String, title: String, promotionItem: PromotionItem) =
            Intent(context, AuctionCheckingActivity::class.java).apply {
                putExtra(KEY_VOUCHER_BALANCE, voucherBalance)
                putExtra(KEY_TITLE, title)
                putExtra(KEY_AUCTION_ITEM, promotionItem)
                putExtra(KEY_TITLE_CATEGORY, titleCategory)
                putExtra(KEY_LOCK_BUTTON, true)
            }
    }
}
