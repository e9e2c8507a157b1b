/*
 * Shows one campaign screen and serves as the view for a presenter. Koin builds the presenter with
 * this fragment as its parameter. Once the layout exists the presenter is asked to load the
 * campaign, and it then calls back into the CampaignView methods here. Those callbacks either set
 * text and visibility on the subtitle, legal, disclaimer and button views, or pass the work to
 * CampaignFragment helpers that drive the host activity. Create instances through newInstance,
 * because the campaign data is read back from the arguments bundle it fills.
 */
package app.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.presenter2.CampaignView
import app.presenter2.CampaignsView
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.CampaignsModalData
import kotlinx.android.synthetic.main.fragment_big_promo.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BigPromoFragment: CampaignFragment(), CampaignView {

    /**
     * Resolved lazily on first use. Passing this lets the presenter call the view methods below.
     */
    private val presenter: CampaignsView by inject { parametersOf(this) }

    /**
     * Read on first access, in onViewCreated or the modal callbacks. Without the argument that
     * newInstance stores, the null result cannot be cast to the non-null type, so the read throws.
     */
    private val campaignData by lazy {
        arguments?.getSerializable(KEY_PARCELABLE_PARAM) as CampaignsData
    }

    companion object {
        fun newInstance(campaignData: CampaignsData): BigPromoFragment {
            return BigPromoFragment().apply {
                setArguments(Bundle().apply {
                    putSerializable(KEY_PARCELABLE_PARAM, campaignData)
                })
            }
        }
        private const val KEY_PARCELABLE_PARAM = "CAMPAIGN_PARAM"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_big_promo, container, false)
    }

    /**
     * The views are held as nullable locals, so a synthetic lookup that finds no view skips the
     * listener instead of failing. The presenter hears about participation before finishCampaign
     * makes the activity present its campaigns.
     */
    override fun setupButtons() {
        val participateButton: Button? = big_promo_participate_button
        participateButton?.setOnClickListener {
            presenter.onParticipateClick()
            finishCampaign()
        }

        val laterButton: Button? = big_promo_later_button
        laterButton?.setOnClickListener { presenter.onLaterClick() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The campaign is loaded only after super has run and the layout exists, so the
        // presenter's callbacks have views to update.
        presenter.loadCampaign(campaignData)
    }

    /**
     * The presenter is told the sheet opened only while an activity is attached, but the sheet is
     * shown either way. Each button reports accept or deny, then sends the chosen action's type
     * and the campaign name, using an empty string when either is null.
     */
    override fun showSeeLaterModal(seeLater: CampaignsModalData) {
        activity?.apply {
            presenter.onSeeLaterModalOpened(this)
        }
        showSeeLaterSheet(
            seeLater,
            {
                presenter.onSeeLaterAccepted()
                presenter.onModalActionSelected(seeLater.firstAction()?.type ?: "", campaignData.campaign ?: "")
            },
            {
                presenter.onSeeLaterDenied()
                presenter.onModalActionSelected(seeLater.secondAction()?.type ?: "", campaignData.campaign ?: "")
            }
        )
    }

    /**
     * An empty URL shows nothing. Otherwise the activity loads the URL as a banner, unlike
     * openBanner, which starts a web view screen.
     */
    override fun showBanner(bannerUrl: String) = openBannerIfPresent(bannerUrl)

    override fun showLegalText(value: String) {
        showLegal()
        val legalText: TextView? = big_promo_campaign_legal
        legalText?.text = value
    }

    private fun showDisclaimer() {
        big_promo_campaign_disclaimer?.makeVisible()
    }

    private fun showLegal() {
        big_promo_campaign_legal?.makeVisible()
    }

    private fun showSubtitle() {
        big_promo_campaign_subtitle?.makeVisible()
    }

    override fun showSubtitleText(value: String) {
        showSubtitle()
        val subtitleText: TextView? = big_promo_campaign_subtitle
        subtitleText?.text = value
    }

    override fun hideLegalText() {
        val legalText: TextView? = big_promo_campaign_legal
        legalText?.makeGone()
    }

    override fun hideSubtitleText() {
        val subtitleText: TextView? = big_promo_campaign_subtitle
        subtitleText?.makeGone()
    }

    override fun closeCampaignView() = finishCampaign()

    override fun showGenericError() {
        showErrorSheet()
    }

    override fun hideCampaignTitle() {
        onCampaignAccepted()
    }

    override fun setLaterButtonText(value: String) {
        val laterButtonButton: Button? = big_promo_later_button
        laterButtonButton?.text = value
    }

    override fun dismissLoading() {
        onCampaignCompleted()
    }

    override fun hideDisclaimerText() {
        val disclaimerText: TextView? = big_promo_campaign_disclaimer
        disclaimerText?.makeGone()
    }

    override fun setParticipateButtonText(value: String) {
        val participateButton: Button? = big_promo_participate_button
        participateButton?.text = value
    }

    override fun openBanner(bannerUrl: String) {
        openBannerWebView(bannerUrl)
    }

    override fun showDisclaimerText(value: String) {
        showDisclaimer()
        val disclaimerText: TextView? = big_promo_campaign_disclaimer
        disclaimerText?.text = value
    }

    /**
     * closeCampaign only puts the host activity into its loading state. dismissLoading clears that
     * state through onCampaignCompleted.
     */
    override fun displayLoading() {
        closeCampaign()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and hands the presenter the current activity whenever the fragment
        // is attached.
        activity?.apply {
            presenter.onActivityReady(this)
        }
    }

    override fun showSuccessText(value: String) {
        showSuccessMessage(value)
    }
}
