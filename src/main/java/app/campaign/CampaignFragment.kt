/*
 * Gives campaign fragments shared helpers that pass UI requests to the host activity, which must
 * be a CampaignsActivity. The cast yields null when the fragment is detached, and the call is then
 * skipped. A host of any other type makes the cast throw. Other helpers open a banner web view
 * screen, show a generic error sheet that ends the campaign when dismissed, and build a two-action
 * see-later modal.
 */
package app.campaign

import app.dialog2.InvoiceErrorDialog
import app.modal.ModalBuilder
import app.support.BaseFragment
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.CampaignsModalData
import br.com.quaroro.netapp.presentation.view.activity.CampaignWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.campaign.CampaignsActivity

open class CampaignFragment : BaseFragment() {

    private fun showCampaignMessage(banner: String){
        (activity as CampaignsActivity?)?.apply {
            loadBanner(banner)
        }
    }

    private fun notifyActivityClose() {
        val activityCampaigns = activity as CampaignsActivity?
        activityCampaigns?.showCampaignName()
    }

    fun closeCampaign() {
        val activityCampaigns = activity as CampaignsActivity?
        activityCampaigns?.showLoading()
    }

    fun onCampaignCompleted(){
        val activityCampaigns = activity as CampaignsActivity?
        activityCampaigns?.hideLoading()
    }

    fun openBannerWebView(bannerUrl: String) {
        // requireContext throws if the fragment is not attached to a context.
        startActivity(CampaignWebViewActivity.createIntent(this.requireContext(), bannerUrl))
    }

    fun onCampaignAccepted(){
        val activity = activity as CampaignsActivity?
        activity?.hideCampaignName()
    }

    fun finishCampaign() {
        val activityCampaigns = activity as CampaignsActivity?
        activityCampaigns?.presentCampaigns()
    }

    /**
     * The activity is first told to show its campaign name area, and that area is then given the
     * success text.
     */
    fun showSuccessMessage(value: String) {
        notifyActivityClose()
        val activityCampaigns = activity as CampaignsActivity?
        activityCampaigns?.setCampaignName(value)
    }

    fun openBannerIfPresent(bannerUrl: String) {
        if (bannerUrl.isEmpty()) return
        showCampaignMessage(bannerUrl)
    }

    fun showErrorSheet() {
        // requireActivity throws when the fragment is detached, so this must run while attached.
        val customBottomSheetError = InvoiceErrorDialog(requireActivity())
        customBottomSheetError.showError(getString(R.string.generic_error_message))
        // Accepting dismisses the sheet, and dismissing ends the campaign once, so the user never
        // stays on the failed screen.
        customBottomSheetError.setAcceptListener {
            customBottomSheetError.dismiss()
        }

        customBottomSheetError.setOnDismissListener {
            customBottomSheetError.dismiss()
            finishCampaign()
        }
    }

    fun showSeeLaterSheet( seeLater: CampaignsModalData, callbackAccept: () -> Unit, callbackDeny: () -> Unit ) {
        // An action title is null when the modal data has no first or second action.
        // callbackAccept is tied to the positive action and callbackDeny to the negative one.
        ModalBuilder.Builder()
            .setTitle(seeLater.title)
            .setIcon(R.drawable.ic_information)
            .setDescription(seeLater.description)
            .setPositiveAction(seeLater.firstAction()?.title, callbackAccept)
            .setNegativeAction(seeLater.secondAction()?.title , callbackDeny)
            .build(requireContext())
            .show()
    }
}
