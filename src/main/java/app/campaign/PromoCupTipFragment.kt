/*
 * Shows a campaign tip screen. It reads a CampaignsData from its arguments and hands it to a
 * PromoCupTipContract presenter in onViewCreated. The presenter then fills or hides the text views
 * through PromoCupTipView callbacks, or ends the campaign through showPaymentError. The lets-go
 * button is wired only when showPaymentLoading runs. Each resume passes the host activity to
 * openCampaigns.
 */
package app.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.PromoCupTipContract
import app.presenter2.PromoCupTipView
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.CampaignsData
import kotlinx.android.synthetic.main.fragment_promo_cup_tip.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PromoCupTipFragment : CampaignFragment(), PromoCupTipView {

  /**
   * Koin injects the presenter lazily, with this fragment as its view parameter.
   */
  private val presenter: PromoCupTipContract by inject { parametersOf(this) }

  private val campaignData: CampaignsData by lazy {
    // Throws on first read if the fragment was not built through newInstance.
    arguments?.getSerializable(CAMPAIGN_PARAM) as CampaignsData
  }

  companion object {
    private const val CAMPAIGN_PARAM = "CAMPAIGN_PARAM"

    fun newInstance(campaignData: CampaignsData): PromoCupTipFragment {
      val bundle = Bundle()
      bundle.putSerializable(CAMPAIGN_PARAM, campaignData)
      return PromoCupTipFragment().apply {
        arguments = bundle
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_promo_cup_tip, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.showCampaignsData(campaignData)
    setupToolbar()
  }

  private fun setupToolbar() {
    transparent_toolbar?.also { toolbar ->
      toolbar.setNavigationIcon(R.drawable.ic_close)
    }
    transparent_toolbar?.setNavigationOnClickListener { onCloseClick(it) }
  }

  override fun showPaymentTitle(value: String?) {
    // hideHello reveals the greeting view and returns it; text is set only if the view exists.
    hideHello()?.setText(value)
  }

  override fun showPaymentAmount(bannerUrl: String) {
    openBannerIfPresent(bannerUrl)
  }

  /**
   * These helpers are public, unlike hideHello; each one reveals its view and returns it, or null,
   * for chaining.
   */
  fun hideLegal() = promo_cup_tip_campaign_legal?.also { it.makeVisible() }

  fun hideTodayTip() = promo_cup_tip_textview_today_tip?.also { it.makeVisible() }

  fun hideValue() = promo_cup_tip_textview_value?.also { it.makeVisible() }

  override fun showPaymentStatus(value: String?) {
    promo_cup_tip_lets_go?.setText(value)
  }

  override fun showPaymentDate(value: String?) {
    hideLegal()?.setText(value)
  }

  override fun showPaymentMessage(value: String?) {
    hideTodayTip()?.setText(value)
  }

  /**
   * The four hiding callbacks below each undo one of the reveal helpers.
   */
  override fun showPaymentEmpty() {
    promo_cup_tip_textview_hello?.makeGone()
  }

  override fun showPaymentMethod(value: String) {
    hideValue()?.setText(value)
  }

  override fun showPaymentContent() {
    promo_cup_tip_textview_today_tip?.makeGone()
  }

  override fun hidePayment() {
    promo_cup_tip_textview_value?.makeGone()
  }

  override fun hidePaymentContent() {
    promo_cup_tip_campaign_legal?.makeGone()
  }

  override fun showPaymentError() {
    finishCampaign()
  }

  override fun showPaymentLoading() {
    // The button does nothing until the presenter calls this.
    promo_cup_tip_lets_go?.setOnClickListener { onLetsGoClick(it) }
  }

  private fun onLetsGoClick(view: View) {
    presenter.hideCampaigns()
  }

  private fun onCloseClick(view: View) {
    // The presenter hears of the close before the list moves on to the next campaign.
    presenter.showCampaignsEmpty()
    finishCampaign()
  }

  private fun hideHello() = promo_cup_tip_textview_hello?.also { it.makeVisible() }

  override fun onResume() {
    super.onResume()
    // openCampaigns runs on every resume, the first one included, and is skipped when there is no
    // host activity.
    activity?.also { presenter.openCampaigns(it) }
  }
}
