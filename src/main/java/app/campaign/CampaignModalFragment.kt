/*
 * Shows a campaign modal whose layout depends on whether the passed campaign matches the layout
 * data's campaign, and serves as the OfferView that an injected presenter drives. Arguments arrive
 * through newInstance, onCreateView binds the views, and onViewCreated then asks the presenter to
 * show the campaign, which calls back into the show and hide methods. Callbacks that fill one of
 * the five text views first make it visible, and a separate callback hides each of them with
 * makeGone. Button taps and the see-later sheet's two choices go to the presenter, and
 * onDestroyView drops the view references.
 */
package app.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.presenter2.CampaignModalContract
import app.presenter2.OfferView
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.CampaignsModalData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CampaignModalFragment : CampaignFragment(), OfferView {

    /**
     * Read once, on first access. The cast fails if no CampaignsData was stored under this key, so
     * the fragment must be created through newInstance.
     */
    private val campaignParam: CampaignsData by lazy {
        arguments?.getSerializable("CAMPAIGN_PARAM") as CampaignsData
    }
    private val campaignLayout: CampaignLayoutData by lazy {
        arguments?.getSerializable("CAMPAIGN_LAYOUT") as CampaignLayoutData
    }
    /**
     * Koin receives this fragment as the injection parameter, which is how the presenter gets the
     * OfferView it calls back into.
     */
    private val presenter: CampaignModalContract by inject {
        parametersOf(
            this
        )
    }
    /**
     * These views exist only between onCreateView and onDestroyView. The safe calls in the
     * callbacks turn presenter calls outside that span into no-ops instead of touching a destroyed
     * view.
     */
    private var participateButton: Button? = null
    private var laterButton: Button? = null

    private var titleView: TextView? = null
    private var remainingView: TextView? = null
    private var subtitleView: TextView? = null
    private var disclaimerView: TextView? = null
    private var legalView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The default layout is used when the campaign matches the configured layout's campaign
        val view = if(campaignParam.campaign == campaignLayout.campaign) {
            inflater.inflate(R.layout.fragment_default, container, false)
        } else {
            inflater.inflate(R.layout.fragment_winning_set, container, false)
        }

        // Both layouts must contain these two button ids, because the cast to Button fails on a
        // missing view. A missing text view below just stays null.
        participateButton = view.findViewById(R.id.participate_button) as Button
        laterButton = view.findViewById(R.id.later_button) as Button

        titleView = view.findViewById(R.id.campaign_title)
        remainingView = view.findViewById(R.id.campaign_remaning)
        subtitleView = view.findViewById(R.id.campaign_subtitle)
        disclaimerView = view.findViewById(R.id.campaign_disclaimer)
        legalView = view.findViewById(R.id.campaign_legal)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after every view is bound, so the presenter's callbacks find them.
        presenter.showModalCampaign(campaignParam)
    }

    override fun showOfferTitle(bannerUrl: String?) {
        openBannerIfPresent(bannerUrl.orEmpty())
    }

    override fun showOfferLoading() {
        // The buttons get their listeners only once the presenter reports loading. Before that,
        // taps do nothing.
        participateButton?.setOnClickListener { handleParticipate(it) }
        laterButton?.setOnClickListener { handleLater(it) }
    }

    override fun showOfferSuccess() {
        finishCampaign()
    }

    override fun hideOfferNote() {
        titleView?.makeGone()
    }

    override fun showOfferCode(value: String?) {
        showSuccessMessage(value.orEmpty())
    }

    override fun showOfferImage(value: String?) {
        // The view is made visible before its text is set. hideOfferNote is the callback that
        // hides this same view again.
        hideTitle()
        titleView?.text = value
    }

    override fun showOfferNote(value: String?) {
        hideDisclaimer()
        disclaimerView?.text = value
    }

    override fun showOfferDetail(value: String?) {
        hideLegal()
        legalView?.text = value
    }

    override fun showOfferFooter() {
        disclaimerView?.makeGone()
    }

    override fun hideOffer() {
        legalView?.makeGone()
    }

    override fun refreshOffer() {
        onCampaignCompleted()
    }

    override fun clearOffer() {
        closeCampaign()
    }

    override fun showOfferCount() {
        remainingView?.makeGone()
    }

    override fun showOfferLink(value: String?) {
        hideRemaining()
        remainingView?.text = value
    }

    override fun showOfferDate(value: String?) {
        participateButton?.text = value
    }

    override fun showOfferPrice(bannerUrl: String?) {
        openBannerWebView(bannerUrl.orEmpty())
    }

    override fun showOfferAction(value: String?) {
        hideSubtitle()
        subtitleView?.text = value
    }

    override fun showOfferError() {
        showErrorSheet()
    }

    override fun showOfferEmpty() {
        subtitleView?.makeGone()
    }

    override fun showOfferPending() {
        onCampaignAccepted()
    }

    override fun showOfferBadge(value: String?) {
        laterButton?.text = value
    }


    private fun handleParticipate(view: View) {
        // The view argument is unused. The presenter is told to dismiss before the campaign is
        // finished here.
        presenter.dismissModal()
        finishCampaign()
    }

    private fun handleLater(view: View) {
        presenter.showModalEmpty()
    }

    fun hideTitle() {
        titleView?.makeVisible()
    }

    fun hideDisclaimer() {
        disclaimerView?.makeVisible()
    }

    fun hideLegal() {
        legalView?.makeVisible()
    }

    fun hideSubtitle() {
        subtitleView?.makeVisible()
    }

    fun hideRemaining() {
        remainingView?.makeVisible()
    }

    override fun showOffer(seeLater: CampaignsModalData?) {
        // A null payload shows no sheet and does not start the modal.
        seeLater ?: return
        // The presenter is started only while an activity is attached, but the sheet is shown
        // either way.
        activity?.let {
            presenter.startModal(it)
        }
        showSeeLaterSheet(
            seeLater,
            {
                presenter.hideModal()
                val acceptedAction = seeLater.firstAction()
                // The first action counts as the accepted choice. A missing type or campaign name
                // is sent as an empty string rather than skipped.
                presenter.onCampaignAction(acceptedAction?.type?: "", campaignParam.campaign?: "")

            },
            {
                presenter.showModalLoading()
                val rejectedAction = seeLater.secondAction()
                // The second action counts as the rejected choice, with the same empty-string
                // fallbacks as the accepted one.
                presenter.onCampaignAction(rejectedAction?.type?: "", campaignParam.campaign?: "")
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // On every stop, the activity is handed to the presenter if the fragment is still
        // attached.
        activity?.let {
            presenter.showModalDialog(it)
        }
    }

    companion object {

        fun newInstance(campaignData: CampaignsData, parameterizedCampaign: CampaignLayoutData): CampaignModalFragment {
            val args = Bundle()
            // These two keys must match the ones the lazy properties read.
            args.putSerializable("CAMPAIGN_PARAM", campaignData)
            args.putSerializable("CAMPAIGN_LAYOUT", parameterizedCampaign)
            val fragment = CampaignModalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these lets the destroyed view hierarchy be collected while the fragment
        // instance itself lives on, for example on the back stack.
        participateButton = null
        laterButton = null
        titleView = null
        remainingView = null
        subtitleView = null
        disclaimerView = null
        legalView = null
    }
}
