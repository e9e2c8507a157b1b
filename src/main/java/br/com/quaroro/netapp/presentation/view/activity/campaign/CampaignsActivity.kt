/*
 * Shows a campaign screen for a list of campaigns and a layout passed in the launching intent,
 * with a Koin-provided presenter that gets this activity as its view. The presenter calls back
 * through view methods, and several of them become Cicerone commands that carry the current
 * campaign and go straight to a SupportAppNavigator bound to the campaigns container.
 * currentCampaign starts as the first list entry in onCreate, before the presenter starts, and
 * setCampaign can replace it later. Every later command, close click and list request uses
 * whichever campaign was set most recently.
 */
package br.com.quaroro.netapp.presentation.view.activity.campaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData
import br.com.quaroro.netapp.presentation.view.activity.BaseActivity
import app.presenter2.CampaignListView
import app.presenter2.CampaignListContract
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_campaigns.*
import navigation.CloseCampaignCommand
import navigation.HideCampaignCommand
import navigation.LayoutCampaignCommand
import navigation.ShowCampaignCommand
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import app.util2.makeGone
import app.util2.makeVisible

class CampaignsActivity : BaseActivity(), CampaignListView {

    /**
     * Each dispatch method wraps one campaign command in a Forward and applies it directly to
     * commandDispatcher, reading currentCampaign at call time; calling one before onCreate assigns
     * currentCampaign throws, because the lateinit is still unset.
     */
    fun dispatchShow() {
        commandDispatcher.applyCommands(arrayOf<Command>(Forward(ShowCampaignCommand(currentCampaign))))
    }

    private fun dispatchHide() {
        commandDispatcher.applyCommands(arrayOf<Command>(Forward(HideCampaignCommand(currentCampaign))))
    }

    private fun dispatchClose() {
        commandDispatcher.applyCommands(arrayOf<Command>(Forward(CloseCampaignCommand(currentCampaign))))
    }

    private fun dispatchLayout() {
        commandDispatcher.applyCommands(arrayOf<Command>(Forward(LayoutCampaignCommand(currentCampaign, layout))))
    }

    /**
     * An unsynchronized lazy; its only uses here are in lifecycle callbacks.
     */
    private val tracker: NavigatorHolder by lazy(LazyThreadSafetyMode.NONE) {
        get<NavigatorHolder>()
    }

    /**
     * createIntent stores this extra as an array; it is read once, on first use, and copied into a
     * list.
     */
    private val campaigns by lazy {
        (intent?.getSerializableExtra(LIST_CAMPAIGN_PARAM) as Array<CampaignsData>).toList()
    }

    private val layout by lazy {
        intent?.getSerializableExtra(CAMPAIGN_LAYOUT) as CampaignLayoutData
    }

    /**
     * parametersOf(this) hands this activity to the Koin definition, so the presenter can call
     * back the CampaignListView methods.
     */
    private val presenter: CampaignListContract by lazy(LazyThreadSafetyMode.NONE) {
        get<CampaignListContract> {
            parametersOf(this)
        }
    }

    private lateinit var currentCampaign: CampaignsData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list must not be empty, or indexing throws here; the first campaign stays current
        // until the presenter calls setCampaign.
        currentCampaign = campaigns[0]
        setContentView(R.layout.activity_campaigns)
        // The presenter starts after setContentView, so the views exist for any view callback it
        // makes during start.
        presenter.start(currentCampaign, layout.campaign)
        // This runs after the layout is inflated; earlier, the synthetic toolbar would be null and
        // the safe calls would do nothing.
        setupToolbar(R.drawable.ic_close_white)
    }

    override fun onPause() {
        tracker.removeNavigator()

        super.onPause()
    }

    /**
     * tracker gets the dispatcher only once fragments have resumed, and tracker.removeNavigator runs in onPause
     * before the superclass call.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        tracker.setNavigator(commandDispatcher)
    }

    fun showLoading() {
        campaigns_loading?.makeVisible()
    }

    fun hideLoading() {
        campaigns_loading?.makeGone()
    }

    /**
     * The indicator is shown before the request, and both callbacks hide it, so a failed load does
     * not leave it visible; the placeholder drawable shows meanwhile.
     */
    fun loadBanner(bannerUrl: String) {
        showLoading()
        Picasso.get()
            .load(bannerUrl)
            .placeholder(R.drawable.background_campaing_degrade)
            .into(
                campaigns_background_image_view,
                object : Callback {
                    override fun onSuccess() {
                        hideLoading()
                    }

                    override fun onError(e: Exception) {
                        hideLoading()
                    }
                }
            )
    }

    /**
     * These three presenter callbacks map to the hide, close and layout commands; the layout
     * command also carries the layout data from the intent.
     */
    override fun showPromoBig22() = dispatchHide()

    override fun showPromoCopa22() = dispatchClose()

    override fun showWinningSet() = dispatchLayout()

    override fun finishScreen() {
        finish()
    }

    fun setCampaignName(value: String) {
        campaigns_textview_name?.text = value
    }

    fun showCampaignName() {
        campaigns_textview_name?.makeVisible()
    }

    fun hideCampaignName() {
        campaigns_textview_name?.makeGone()
    }

    /**
     * The navigator is built with the activity, so the dispatch methods can use it before the
     * NavigatorHolder has it registered.
     */
    private val commandDispatcher: Navigator =
        SupportAppNavigator(
            this,
            R.id.campaigns_container
        )

    /**
     * A new campaign changes what later dispatches, close clicks and presentCampaigns send.
     */
    override fun setCampaign(campaign: CampaignsData) {
        this.currentCampaign = campaign
    }

    override fun trackEvent(category: String, action: String, label: String) {
        // The event is logged only when getAnalyticsServiceSafe returns a service; otherwise it is
        // dropped.
        getAnalyticsServiceSafe()?.logEvent(category, action, label)
    }

    fun presentCampaigns() {
        presenter.showCampaigns(campaigns, currentCampaign, layout.campaign)
    }

    private fun setupToolbar(res: Int) {
        campaigns_transparent_toolbar?.setNavigationIcon(res)
        campaigns_transparent_toolbar?.setNavigationOnClickListener {
            // A close click first reports the current campaign's campaign field, then asks the
            // presenter to show the list again with the current selection.
            presenter.onCloseClick(currentCampaign.campaign)
            presentCampaigns()
        }
    }

    companion object {
        private const val CAMPAIGN_LAYOUT = "CAMPAIGN_LAYOUT"
        private const val LIST_CAMPAIGN_PARAM = "LIST_CAMPAIGN_PARAM"

        /**
         * The keys are private, so this factory is the only place that writes the two extras that
         * campaigns and layout read back.
         */
        fun createIntent(
            context: Context,
            campaigns: Array<CampaignsData>,
            campaignLayoutData: CampaignLayoutData
        ): Intent = Intent(context, CampaignsActivity::class.java)
            .putExtra(CAMPAIGN_LAYOUT, campaignLayoutData)
            .putExtra(LIST_CAMPAIGN_PARAM, campaigns)
    }
}
