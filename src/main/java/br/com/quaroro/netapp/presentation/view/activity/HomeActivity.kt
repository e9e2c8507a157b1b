/*
 * Hosts the main screen: a bottom navigation bar whose selected item decides which tab fragment
 * fills the home container. A presenter, injected with this activity, drives most navigation by
 * calling back into the view methods here. Intents enter through onCreate or onNewIntent and pass
 * through handleIntent to the presenter, which answers with calls such as onPushReceived,
 * openHomeApp or setDeepLink. The pending link and notification fields these calls set are read
 * when a tab is built and cleared by resetIntentState. Selecting an item, whether the user taps it
 * or code sets it, runs showFragment, which builds the tab, logs its menu event, may show a survey
 * and sets survey properties. A permission flow object is kept from startContractFlow until the
 * activity and permission results resume it, and two loading overlays, full screen and above the
 * bar, are toggled on a later turn of the main loop.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.BannerInfoApi
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.QualtricsData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData
import br.com.quaroro.netapp.domain.model.ConsentData
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import br.com.quaroro.netapp.presentation.internal.di.AppApplication
import br.com.quaroro.netapp.presentation.view.activity.campaign.CampaignsActivity

import com.dynatrace.android.agent.Dynatrace
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualtrics.digital.Qualtrics

import app.support.HomeInvoiceFragment
import app.support.HomeSettingsFragment
import app.support.HomeSupportFragment
import app.support.OverviewFragment
import app.support.StoreFragment
import app.presenter2.HomePresenterContract
import app.presenter2.HomeView
import kotlinx.android.synthetic.main.activity_home.*
import app.clock.OperationType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.permissions.flow.PermissionFlowFactory
import app.permissions.flow.PermissionStep
import survey.showSurvey

class HomeActivity : BaseActivity(), HomeView, OverviewFragment.OverviewListener {
    /**
     * The presenter gets this activity as its parameter, so its callbacks land on the HomeView
     * methods below; Koin's inject creates it lazily on first use.
     */
    val presenter: HomePresenterContract by inject { parametersOf(this) }
    private var deepLinkUri: Uri? = null
    /**
     * Created by startContractFlow and resumed from onActivityResult and
     * onRequestPermissionsResult; it stays null until a contract flow starts, so those callbacks
     * do nothing before then.
     */
    private var permissionHandler: PermissionStep? = null
    private var selfServiceOutage: Boolean = false
    private var bannerInfo: BannerInfoApi? = null
    private var qualtricsData: QualtricsData = QualtricsData()
    /**
     * Mirrors whether the full-screen loading overlay is shown and is handed to the presenter on
     * back; the above-bar overlay leaves it unchanged.
     */
    private var backPressHandled: Boolean = false
    /**
     * Holds the notification from the last push: onPushReceived sets it just before the support
     * tab is selected so createFragment can pass it on, and resetIntentState clears it.
     */
    private var notificationData: OperationType? = null
    private var notificationId: Long? = null
    /**
     * Set to a marker when the support tab is opened from a follow-up or an outage, read through
     * getOrigin and cleared by resetOrigin.
     */
    private var origin: String = ""
    private var resumed = true

    override fun onOverviewReady() {
        // A link stored by setDeepLink waits here until the overview tab reports it is ready. A
        // link without workorderId opens the confirmation with id 0, and the state is reset first
        // so the link opens the screen only once.
        deepLinkUri?.let { deepLinkUri ->
            val workOrderId = deepLinkUri.getQueryParameter("workorderId")?.toInt() ?: 0
            resetIntentState()
            startActivity(RSVPConfirmPresenceActivity.createIntent(this, workOrderId))
        }
    }

    override fun showLoading() {
        setLoading(true)
    }

    fun setLoading(enabled: Boolean) {
        // Posting defers the change to a later turn of this thread's loop, so a call made in the
        // middle of a fragment transaction does not change the overlay at once.
        Handler().post {
            updateLoadingLayout(enabled)
        }
    }

    override fun setDeepLink(intentDataUri: Uri) {
        deepLinkUri = intentDataUri
    }

    override fun showInvoiceTab() {
        (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_invoice
    }

    override fun startContractFlow() {
        // The flow reads its config and parameters from the presenter and calls
        // onPermissionFlowFinished when it ends; keeping the reference lets later results resume
        // it and lets cancelFlow run it.
        permissionHandler =
                PermissionFlowFactory.createFlow(this, presenter.getFlowConfig(), presenter.getFlowParameters()) {
                    presenter.onPermissionFlowFinished()
                }
    }

    override fun showHomeTab() {
        (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_home
    }

    override fun openHomeApp() {
        // A home-app link with a path opens what its handler opens, through the routing as from the
        // notification centre; the bare link shows the home tab. Either way the link is used up.
        val link = intent?.data
        if (link?.path.isNullOrEmpty()) showHomeTab() else openDeeplink(link)
        resetIntentState()
    }

    override fun openLoyaltyClub() {
        startActivity(NewClaroClubeActivity.newIntent(this))
    }

    override fun setStatusBar(color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    override fun openCampaigns(
        campaigns: Array<CampaignsData>,
        parameterizedCampaign: CampaignLayoutData
    ) {
        startActivity(CampaignsActivity.createIntent(this, campaigns, parameterizedCampaign))
    }

    override fun openSupportFromFollow() {
        (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_support
        origin = "followVT"
        (applicationContext as AppApplication).resetFeature()
    }

    override fun cancelFlow() {
        permissionHandler?.execute()
    }

    override fun openInvoiceTabWithRefresh() {
        (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_invoice
        (applicationContext as AppApplication).resetFeature()
    }

    override fun openSupportOutage() {
        (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_support
        origin = "outage"
        (applicationContext as AppApplication).resetFeature()
    }

    override fun setupBottomNav() {
        (bottom_bar as BottomNavigationView).setOnNavigationItemSelectedListener { item ->
            showFragment(item.itemId)
            // Returning true keeps the tapped item shown as selected; each selection, including
            // one set in code through selectedItemId, goes through showFragment.
            true
        }
    }

    override fun openInvoiceTab() {
        (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_invoice
    }

    fun logEvent(category: String?, action: String?, label: String?) {
        presenter.logEvent(category, action, label)
    }

    override fun identifyUser(contractNumber: String) {
        Dynatrace.identifyUser(contractNumber)
    }

    override fun openDeeplink(uri: Uri?) {
        startActivity(DeeplinkRoutingActivity.createIntent(this, uri))
    }

    override fun setLoadingAboveBar(enabled: Boolean) {
        Handler().post {
            updateLoadingLayoutAboveBar(enabled)
        }
    }

    /**
     * Clearing the intent and the pending link consumes them, so a later callback or a rebuilt tab
     * does not act on the same push or link again; the presenter is told last so it can drop its
     * own copy.
     */
    fun resetIntentState() {
        intent = null
        notificationData = null
        notificationId = null
        deepLinkUri = null
        presenter.onIntentStateReset()
    }

    override fun removeStoreTab() {
        (bottom_bar as BottomNavigationView).menu.removeItem(R.id.tab_store)
    }

    override fun onPushReceived(
        operationType: OperationType?,
        id: Long?,
        fromPush: Boolean
    ) {
        // Widget taps are logged only for these two exact medium values, with the campaign as the
        // label; for example, a link with utm_medium=widget-large logs under the widget-large
        // category.
        if (fromPush && intent.data != null) {
            // Campaign and medium are read from the deep link's UTM parameters
            val medium = intent.data?.getQueryParameter(
                intent.data?.queryParameterNames?.firstOrNull { it == "utm_campaing" }
                    ?: ""
            )
            val value = intent.data?.getQueryParameter(
                intent.data?.queryParameterNames?.firstOrNull { it == "utm_medium" }
                    ?: ""
            )
            if (value == "widget-medium") {
                presenter.logEvent(
                    "minha-claro-res-app:widget-medium",
                    "clique-botao",
                    "$medium"
                )
            } else if (value == "widget-large") {
                presenter.logEvent(
                    "minha-claro-res-app:widget-large",
                    "clique-botao",
                    "$medium"
                )
            }
        }
        // The order matters. The notification is stored before the support tab is selected,
        // because that selection builds the support fragment from these fields and replaces an
        // open one while notificationData is set; resetIntentState then clears them.
        notificationData = operationType
        notificationId = id
        (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_support
        resetIntentState()
    }

    fun showFragment(id: Int) {
        val newFragment = createFragment(id)
        val newTag = newFragment::class.java.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments are tagged by class simple name, so each tab class has at most one instance.
        // createFragment has already run at this point, so its events and survey call fire even
        // when an existing fragment is reused and the new one is discarded. A push's support
        // fragment carries its notification, so it replaces an open one.
        val fragment = supportFragmentManager.findFragmentByTag(newFragment::class.java.simpleName)
        if (fragment != null && notificationData == null) {
            fragment.onResume()
        } else {
            transaction.replace(R.id.home_fragment, newFragment, newTag)
            // commit schedules the replacement for a later pass on the main thread rather than
            // running it at once.
            transaction.commit()
            // Survey setup runs only when a fragment is committed. The survey data fetched here is
            // what showQualtricsSurvey checks on the next tab selection, so the first selection
            // sees the default QualtricsData.
            val contract = presenter.getContract()
            qualtricsData = presenter.getQualtricsData()
            Qualtrics.instance().initializeProject(
                "YOUR_QUALTRICS_BRAND_ID",
                "YOUR_QUALTRICS_PROJECT_ID",
                "",
                this
            )
            Qualtrics.instance().properties.setString("Claro_ID", presenter.getUserId())
            Qualtrics.instance().properties.setString("CD_Operadora", contract?.operatorCode)
            Qualtrics.instance().properties.setString("CD_Contrato", contract?.contractNumber)
            Qualtrics.instance().properties.setString("plataforma", "Android")
        }
    }

    fun createFragment(id: Int): Fragment {
        // Stays 0 unless the support branch sees a pending outage; it is the index passed to the
        // support fragment.
        var tab = 0
        return when (id) {
            R.id.tab_home -> {
                showQualtricsSurvey()
                presenter.onHomeTabSelected()
                trackMenuClick("minha-net:inicio")
                OverviewFragment()
            }
            R.id.tab_invoice -> {
                showQualtricsSurvey()
                trackMenuClick("minha-net:fatura")
                // The invoice tab reads the companion's reloadPending flag, which stays as it is
                // across instances until setReloadPendingFlag changes it.
                HomeInvoiceFragment.newInstance(reloadPending)
            }
            R.id.tab_menu -> {
                showQualtricsSurvey()
                trackMenuClick("minha-net:minha-net")
                // Opening the menu tab hides any above-bar loading another tab left on.
                setLoadingAboveBar(false)
                HomeSettingsFragment.newInstance()
            }
            R.id.tab_store -> {
                showQualtricsSurvey()
                // Unlike the other tabs, the store tab logs through logEvent with its own category
                // and label rather than through trackMenuClick.
                logEvent(
                    "minha-claro-app:home",
                    "clique:botao",
                    "menu-fixo:loja"
                )
                StoreFragment()
            }
            R.id.tab_support -> {
                showQualtricsSurvey()
                trackMenuClick("minha-net:suporte")
                // The outage flag is used once, because setSelfServiceOutage() with its default
                // clears it. If it was set to true, the next support selection opens index 1 and
                // the one after opens index 0.
                if (selfServiceOutage) {
                    setSelfServiceOutage()
                    tab = 1
                }
                HomeSupportFragment.newInstance(tab, notificationData, notificationId)
            }
            else -> {
                // Any other id logs tab 0, since only the support branch changes tab, and shows an
                // empty Fragment.
                trackTab(tab)
                Fragment()
            }
        }
    }

    fun trackTab(pageIndex: Int) {
        presenter.trackTab(pageIndex)
    }

    fun trackMenuClick(event: String?) {
        presenter.logEvent("minha-net-app:geral", "clique:menu-principal", event)
    }

    fun showQualtricsSurvey() {
        // A survey is shown only when the last fetched data marks it active.
        if (qualtricsData.isActive) {
            showSurvey(this, qualtricsData)
        }
    }

    private fun updateLoadingLayout(enabledLoading: Boolean) {
        home_loading?.setVisibility(enabledLoading)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Without the ABOVE rule the overlay fills the whole parent, bar included, so the tabs
        // cannot be tapped; these fresh params also drop any rule the above-bar variant set.
        params.removeRule(RelativeLayout.ABOVE)
        home_loading?.layoutParams = params
        backPressHandled = enabledLoading
    }

    private fun updateLoadingLayoutAboveBar(enabledLoading: Boolean) {
        home_loading?.setVisibility(enabledLoading)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Anchoring above layout_bottom leaves the navigation bar usable while the content area
        // shows loading; backPressHandled is left as it was.
        params.addRule(RelativeLayout.ABOVE, layout_bottom.id)
        home_loading?.layoutParams = params
    }

    fun openLoyaltyClubRegistration(registrationInfo: RegistrationInfo?) {
        startActivity(NewClaroClubeActivity.newRegistrationIntent(this, registrationInfo))
    }

    override fun logDialEvent(action: String, contract: String) {
        presenter.logEvent(
            "minha-net-app:dial-my-app",
            action,
            contract
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only a successful result for request 1000 resumes the permission flow; any other
            // result leaves the flow where it is.
            1000 -> {
                if (resultCode == RESULT_OK) {
                    permissionHandler?.resume()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The presenter decides what back does; navigateBack performs the default back when it
        // calls for it.
        presenter.onBackPressed(backPressHandled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before any presenter call, because the presenter's callbacks touch
        // views such as bottom_bar.
        setContentView(R.layout.activity_home)
        presenter.setUp()
        presenter.loadHomeData()
        presenter.loadUserInfo()
        // The launch intent is handled after the data loads are requested and before settings and
        // notifications are loaded.
        handleIntent(intent)
        resumed = true
        presenter.loadSettings()
        presenter.loadNotifications()
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own destroy.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the used one (resetIntentState may have cleared it), so the push and
        // widget handlers read this link.
        this.intent = intent
        // Each extra is read as a Serializable Boolean, and an absent or false value leaves the
        // tab alone. If both are true, support is selected and then store, so the store tab ends
        // up shown.
        if ((intent?.extras?.getSerializable("self_service_outage") as Boolean?) == true) {
            (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_support
        }
        if ((intent?.extras?.getSerializable("screen_to_store") as Boolean?) == true) {
            (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_store
        }
        handleIntent(intent)
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Permission requests 1 and 9 resume the flow whatever grantResults holds.
            1, 9 -> {
                permissionHandler?.resume()
            }
        }
    }

    /**
     * Selecting the saved item id goes through the navigation listener set in setupBottomNav,
     * which builds that tab again.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        (bottom_bar as BottomNavigationView).setSelectedItemId(
            savedInstanceState.getInt(
                "HOME_INDEX"
            )
        )
    }

    override fun onResume() {
        resumed = true
        presenter.onResume()
        presenter.refreshSession()
        // The presenter learns which tab is shown on return, before the base class's onResume
        // runs.
        presenter.setSelectedTab((bottom_bar as BottomNavigationView).selectedItemId)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            "HOME_INDEX",
            (bottom_bar as BottomNavigationView).selectedItemId
        )
        super.onSaveInstanceState(outState)
    }

    override fun onSessionEnded() {
    }

    override fun onStop() {
        resumed = false
        super.onStop()
    }

    override fun openDataConsent(consentData: ConsentData) {
        startActivity(
            DataConsentActivity.newIntent(
                this,
                true,
                consentData
            )
        )
    }

    override fun openTokenRegisterFlow() {
        startActivity(ClaroTokenRegisterFlowActivity.createIntent(this))
    }

    fun handleIntent(intent: Intent?) {
        val notificationKey = getAppKey()
        // The feature key kept on the application is handed to the presenter, and whether it is
        // non-empty tells handleIntent if one is pending.
        presenter.setAppKey(notificationKey)
        presenter.handleIntent(intent, notificationKey.isNotEmpty())
    }

    fun getAppKey() =
        (applicationContext as AppApplication).feature

    fun getContext(): Context {
        return this
    }

    override fun selectTab(tabId: Int) {
        (bottom_bar as BottomNavigationView).selectedItemId = tabId
    }

    fun resetOrigin() {
        origin = ""
    }

    fun refreshData() {
        presenter.refreshData()
    }

    fun getOrigin() = origin

    fun setBannerInfo(t: BannerInfoApi?) {
        bannerInfo = t
    }

    // The support tab screens raise Home's loading while they load and lower it after; it stays above the tab bar.
    fun setWidgetVisible(visible: Boolean) {
        setLoadingAboveBar(visible)
    }

    fun setSelfServiceOutage(selfServiceOutage: Boolean = false) {
        // Called with no argument this clears the flag, which is how createFragment consumes it.
        this.selfServiceOutage = selfServiceOutage
    }

    companion object {
        /**
         * Kept in the companion, so every HomeActivity instance in the process shares it, and it
         * survives recreation.
         */
        private var reloadPending: Boolean = false

        fun createIntent(context: Context): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            // Clearing the task makes this the only activity in a fresh task; createPlainIntent
            // instead keeps the existing back stack.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        fun createPlainIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
        }

        fun setReloadPendingFlag(pending: Boolean) {
            reloadPending = pending
        }
    }

    override fun clearScreen() {
        // Only the overlay goes: the open tab stays and resetHeader resumes it. (Rebuilding it here made the
        // support tab, whose view creation refreshes Home, build itself again without end.)
        setLoadingAboveBar(false)
    }

    override fun hideRefreshing() {
        setLoading(false)
    }

    override fun resetHeader() {
        // Posted so it runs after the current callback. showFragment resumes the existing tab
        // fragment, or replaces it while a notification is pending.
        Handler().post { showFragment((bottom_bar as BottomNavigationView).selectedItemId) }
    }

    override fun showUpdateDialog() {
        // The single button opens the store listing for this package name through a market URI.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.home_update_dialog_message))
            .setPositiveButton(getString(R.string.force_update_button_label)) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .show()
    }

    override fun navigateBack() {
        super.onBackPressed()
    }

    override fun logEvent(enabled: Boolean) {
        presenter.logEvent(enabled)
    }

    override fun openInvoiceTabFromWidget(b: Boolean) {
        // Widget invoice taps are logged under the widget-medium category with the trimmed
        // campaign parameter as the label; the tab switch and the reset happen whether or not a
        // link is present.
        if (b && intent.data != null) {
            val medium = intent.data?.getQueryParameter(
                intent.data?.queryParameterNames?.firstOrNull { it == "utm_campaing" }
                    ?: ""
            )?.trim()
            presenter.logEvent(
                "minha-claro-res-app:widget-medium",
                "clique-botao",
                "$medium"
            )
        }
        (bottom_bar as BottomNavigationView).selectedItemId = R.id.tab_invoice
        resetIntentState()
    }
}
