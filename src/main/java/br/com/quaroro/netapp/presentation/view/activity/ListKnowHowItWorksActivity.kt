/*
 * Shows the how-it-works screen for a PromotionItem passed through the intent, acting as the
 * CreditCardView that a PromotionOfferView presenter drives. onCreate sets the toolbar title,
 * wires each button to the matching presenter callback, then asks the presenter to render the
 * offer with the voucher balance. The presenter answers through the overridden view methods, which
 * toggle buttons and divider lines, open follow-up activities or launch URLs. newIntent builds the
 * intent whose extra keys the lazy properties read back.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.quaroro.netapp.data.model.PromotionItem
import app.presenter2.CreditCardView
import app.presenter2.PromotionOfferView
import app.binding.KnowHowBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.util2.openUrl as launchUrl
import app.util2.makeGone
import app.util2.makeVisible

class ListKnowHowItWorksActivity : BaseActivityViewBinding<KnowHowBinding>(), CreditCardView {

    /**
     * Resolved lazily by Koin on first access, with this activity passed as the parameter, so the
     * presenter can call back into this view.
     */
    val presenter: PromotionOfferView by inject { parametersOf(this) }
    /**
     * Null when the AUCTION_ITEM extra is missing or is not a PromotionItem; the button callbacks
     * then hand null to the presenter.
     */
    val promotionItem by lazy { intent.getSerializableExtra("AUCTION_ITEM") as? PromotionItem }
    /**
     * Falls back to -1 when the VOUCHER_BALANCE extra is absent.
     */
    val voucherBalance by lazy { intent.getIntExtra("VOUCHER_BALANCE", -1) }

    override fun hideReadSpecialTermButton() {
        binding.btnReadSpecialTermSuccessUltrarescue.makeGone()
    }

    override fun hideHowToUseButton() {
        binding.btnHowToUseUltrarescue.makeVisible()
    }

    override fun updateReadRegulation(visible: Boolean) {
        if (visible) {
            binding.lineReadRegulation.makeGone()
        }
        binding.btnReadRegulationUltrarescue.makeVisible()
    }

    override fun updateMoreInformation(visible: Boolean) {
        if (visible) {
            binding.lineMoreInformation.makeGone()
        }
        binding.btnMoreInformationUltrarescue.makeVisible()
    }

    override fun openHowToUse() {
        // The follow-up screen receives the same item under the VOUCHER_ITEM key, not
        // AUCTION_ITEM.
        val intent = Intent(this, ClaroClubeHowToUseActivity::class.java)
                .apply { putExtra("VOUCHER_ITEM", promotionItem) }
        startActivity(intent)
    }

    override fun openMoreInformation() {
        val intent = Intent(this, ClaroClubeMoreInformationActivity::class.java)
                .apply { putExtra("VOUCHER_ITEM", promotionItem) }
        startActivity(intent)
    }

    override fun openUrl(url: String) {
        launchUrl(url)
    }

    fun setupListeners() {
        binding.listKnowHowToolbar.setNavigationOnClickListener { finish() }
        binding.btnHowToUseUltrarescue.setOnClickListener { presenter.onHowToUseClicked(promotionItem) }
        binding.btnMoreInformationUltrarescue.setOnClickListener { presenter.onMoreInformationClicked(promotionItem) }
        binding.btnReadRegulationUltrarescue.setOnClickListener { presenter.onReadRegulationClicked(promotionItem) }
        binding.btnReadSpecialTermSuccessUltrarescue.setOnClickListener { presenter.onReadSpecialTermClicked(promotionItem) }
    }

    fun bindTitle() {
        binding.listKnowHowToolbarTitle.text = promotionItem?.title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindTitle()
        setupListeners()
        // Without an item the offer is never rendered, so the title stays empty and the views keep
        // their layout defaults.
        promotionItem?.let {
            presenter.showPromotionOffer(this, it, voucherBalance)
        }
    }

    override fun inflateBinding(): KnowHowBinding {
        return KnowHowBinding.inflate(layoutInflater)
    }

    companion object {
        fun newIntent(context: Context,
                      voucherBalance: Int,
                      titleCategory: String,
                      promotionItem: PromotionItem
        ) = Intent(context, ListKnowHowItWorksActivity::class.java).apply {
            putExtra("VOUCHER_BALANCE", voucherBalance)
            putExtra("AUCTION_ITEM", promotionItem)
            putExtra("TITLE_CATEGORY_KEY", titleCategory)
        }
    }
}
