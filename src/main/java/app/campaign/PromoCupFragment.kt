/*
 * Shows one campaign screen: it reads a CampaignsData from its arguments, inflates its layout and
 * passes the data to an injected presenter, which then drives the screen through the PromoCupView
 * callbacks. Each callback either reveals a view and fills it, hides a view, or forwards to a
 * campaign-flow method inherited from CampaignFragment. The two buttons get their click listeners
 * only when the presenter calls showLoading. Clicks, the close icon and the see-later sheet's
 * choices go back to the presenter. On every resume the presenter's detach receives the host
 * activity.
 */
package app.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.CampaignsModalView
import app.presenter2.PromoCupView
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.CampaignsModalData
import br.com.quaroro.netapp.presentation.view.activity.campaign.CampaignsActivity
import kotlinx.android.synthetic.main.fragment_promo_cup.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PromoCupFragment : CampaignFragment(), PromoCupView {

  /**
   * Koin resolves the presenter lazily, passing this fragment as its parameter so the presenter
   * can call back into the view; the first use is in onViewCreated.
   */
  private val presenter: CampaignsModalView by inject { parametersOf(this) }

  /**
   * The cast throws on first read if the arguments are missing or hold another type, so the
   * fragment must be built through newInstance.
   */
  private val campaignData: CampaignsData by lazy {
    arguments?.getSerializable(CAMPAIGN_PARAM) as CampaignsData
  }

  companion object {
    private const val CAMPAIGN_PARAM = "CAMPAIGN_PARAM"

    /**
     * Keeping the data in the arguments bundle means the framework restores it when it recreates
     * the fragment.
     */
    fun newInstance(campaignData: CampaignsData): PromoCupFragment {
      val bundle = Bundle()
      bundle.putSerializable(CAMPAIGN_PARAM, campaignData)
      return PromoCupFragment().apply {
        arguments = bundle
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_promo_cup, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after onCreateView, so the synthetic view references used by the callbacks already
    // resolve.
    presenter.loadCampaign(campaignData)
    setupToolbar()
  }

  private fun setupToolbar() {
    transparent_toolbar?.also { toolbar ->
      toolbar.setNavigationIcon(R.drawable.ic_close)
    }
    transparent_toolbar?.setNavigationOnClickListener { onCloseClick(it) }
  }

  /**
   * The elvis turns the nullable result of the safe call into Unit, so this expression body
   * matches the interface's Unit return even when the button is absent.
   */
  override fun showImageUrl(value: String) = promo_cup_participate_button?.setText(value) ?: Unit

  override fun showButtonText(value: String) = promo_cup_later_button?.setText(value) ?: Unit

  override fun showTitle(bannerUrl: String) = openBannerIfPresent(bannerUrl)

  override fun showSubtitle(value: String) {
    // hideLegal makes the legal view visible and returns it, so text is set only if the view
    // exists.
    hideLegal()?.setText(value)
  }

  override fun showLink(bannerUrl: String) = openBannerWebView(bannerUrl)

  override fun showDescription(value: String) {
    hideDisclaimer()?.setText(value)
  }

  override fun showDate(value: String) = showSuccessMessage(value)

  override fun showMessage(value: String) {
    hideSubtitle()?.setText(value)
  }

  override fun showLoading() {
    // Until the presenter calls this, tapping either button has no effect.
    promo_cup_participate_button?.setOnClickListener { onParticipateClick(it) }
    promo_cup_later_button?.setOnClickListener { onLaterClick(it) }
  }

  override fun hideLoading() = closeCampaign()

  override fun showError() {
    // Assumes the host is a CampaignsActivity; any other host makes the cast throw.
    activity?.also { (it as CampaignsActivity).dispatchShow() }
  }

  override fun showRetry() {
    promo_cup_campaign_disclaimer?.makeGone()
  }

  override fun showCampaigns(seeLater: CampaignsModalData) {
    // prepareSeeLater gets the activity before the sheet opens, and is skipped when the fragment
    // is detached.
    activity?.also { presenter.prepareSeeLater(it) }
    seeLater.also { model ->
      showSeeLaterSheet(
        seeLater = model,
        callbackAccept = {
          presenter.selectFirstAction()
          presenter.sendAction(seeLater.firstAction()?.type.orEmpty(), campaignData.campaign.orEmpty())
        },
        callbackDeny = {
          presenter.selectSecondAction()
          presenter.sendAction(seeLater.secondAction()?.type.orEmpty(), campaignData.campaign.orEmpty())
        }
      )
    }
  }

  override fun openCampaign() {
    onCampaignAccepted()
  }

  override fun reloadCampaigns() {
    onCampaignCompleted()
  }

  override fun showEmptyState() {
    finishCampaign()
  }

  override fun dismissModal() {
    showErrorSheet()
  }

  private fun onParticipateClick(view: View) {
    presenter.onParticipate()
  }

  private fun onLaterClick(view: View) {
    presenter.onLater()
  }

  private fun onCloseClick(view: View) {
    // The presenter is told about the close before the list moves on to the next campaign.
    presenter.onClose()
    finishCampaign()
  }

  /**
   * These three helpers reveal their view and return it, or null, so callers can chain setText;
   * hideContent, showContent and showRetry hide the same views again.
   */
  private fun hideLegal() = promo_cup_campaign_legal?.also { it.makeVisible() }

  private fun hideDisclaimer() = promo_cup_campaign_disclaimer?.also { it.makeVisible() }

  private fun hideSubtitle() = promo_cup_campaign_subtitle?.also { it.makeVisible() }

  override fun hideContent() {
    promo_cup_campaign_legal?.makeGone()
  }

  override fun showContent() {
    promo_cup_campaign_subtitle?.makeGone()
  }

  override fun onResume() {
    super.onResume()
    // Called on every resume, the first one included.
    activity?.also { presenter.detach(it) }
  }
}
