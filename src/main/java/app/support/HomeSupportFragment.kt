/*
 * Shows the support home screen: a two-page pager with tabs for products and technical visits, a
 * swipe-up need-help panel, error dialogs, and screen launches. Koin supplies the presenter, with
 * this fragment as its parameter. In onViewCreated the fragment hands the tab index and deep-link
 * arguments to the presenter. The presenter then calls back through the SupportHomeView methods to
 * build the pager, move between pages, open activities and log analytics. Activity results and the
 * page showing at pause time also go back to the presenter, so the presenter drives most of the
 * screen's state.
 */
package app.support

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ArrayFragmentStateAdapter
import app.clock.OperationType
import app.dialog2.InvoiceErrorDialog
import app.dialog2.ReviewHelper
import app.dialog2.SwipeDirection
import app.domain.HelpProductType
import app.presenter2.SupportHomeContract
import app.presenter2.SupportHomeView
import app.resources.ViewIds
import app.util2.makeVisible
import app.util2.toSlug
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.R.id as ResourceIds
import br.com.quaroro.netapp.presentation.view.activity.BillingMessagePointChangeActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.MyTechnicianWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import br.com.quaroro.netapp.presentation.view.activity.RequestRemoteControlMesageActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity
import br.com.quaroro.netapp.presentation.view.components.SlideConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Every view lookup uses the nullable view, except applyTabFonts, hideVisit and onPause, which use
 * requireView. Those three expect the view to exist when they are called.
 */
class HomeSupportFragment : BaseFragment(),
    SupportHomeView {

    /**
     * Reads the boxed Int that newInstance stores with putSerializable under the same key.
     */
    private val tabIndex: Int by lazy {
        arguments?.getSerializable("TAB_INDEX") as Int
    }

    /**
     * Null when newInstance was given no operation, because the null value is stored under the key
     * as well.
     */
    private val deepLinkOperation: OperationType? by lazy {
        arguments?.getSerializable("deep_link_operation") as OperationType?
    }

    /**
     * Bundle.getLong returns 0 for a missing key. So this is null only when there are no
     * arguments, and 0 when newInstance had no work order ID.
     */
    private val workOrderId: Long? by lazy {
        arguments?.getLong("deep_link_work_order_id")
    }

    /**
     * Created once on first use on the main thread; parametersOf(this) gives the presenter this
     * fragment as its SupportHomeView.
     */
    private val presenter: SupportHomeContract by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SupportHomeContract> { parametersOf(this) }
    }

    companion object {
        /**
         * Builds the arguments read by the three lazy properties above, and the keys must match
         * them. The work order ID is written only when non-null, but the operation is written even
         * when null.
         */
        fun newInstance(
            tabIndex: Int,
            operation: OperationType?,
            workOrderId: Long?
        ): HomeSupportFragment {
            val fragmentManager = HomeSupportFragment()
            val args = Bundle()
            args.putSerializable("TAB_INDEX", tabIndex)
            workOrderId?.let { args.putLong("deep_link_work_order_id", it) }
            args.putSerializable("deep_link_operation", operation)

            fragmentManager.arguments = args
            return fragmentManager
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the light status bar to the inflated root and selects the support entry in the
        // home tabs before the view is returned.
        return inflater.inflate(R.layout.fragment_home_support, container, false).apply {
            setLightStatusBar(this)
            selectHomeTab(ResourceIds.tab_support)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the presenter flow with the arguments. The presenter's callbacks may touch the
        // view, which exists from this point.
        presenter.onSupportActionSelected(tabIndex, deepLinkOperation, workOrderId)
    }

    fun openTechnicianSupport() {
        // Exposed so callers outside this class can ask the presenter to reload the help content.
        presenter.refreshHelpContent()
    }

    override fun showVisitDetails() {
        // Runs first, so the presenter has handled the origin screen before the calls below.
        notifyHomeActivity()

        // The tag passed here matches the one used when the products tab is clicked.
        presenter.openEasterEgg("SUPORTETECNICO")
        presenter.showResearchSurvey()
    }

    override fun hideVisitDetails() {

        // Page 0 is MyProductsFragment in the adapter built by showVisitEmpty.
        view
            ?.findViewById<ViewPager2>(ViewIds.home_support_viewpager)
            ?.apply {
                currentItem = 0
            }
    }

    override fun showVisitCancel() {
        activity?.run {
            // Shows the TV-specific error message, and the accept button only closes the dialog.
            InvoiceErrorDialog(this)
                .apply {
                    showError(this@HomeSupportFragment.getString(R.string.need_help_by_product_tv_error))
                    setAcceptListener {
                        dismiss()
                    }
                }
        }
    }

    override fun showVisitReschedule() {

        view
            ?.findViewById<ViewPager2>(ViewIds.home_support_viewpager)
            ?.apply {
                currentItem = 1
            }
    }

    override fun showVisitStatus(eventName: String) {
        getAnalytics()?.logEvent(eventName)
    }

    override fun showVisitStart(operation: OperationType?, workOrderId: Long?) {
        activity?.let {
            // Request code 100 is also used by showVisitNote, so onActivityResult passes both
            // results to the presenter under the same code.
            startActivityForResult(
                TechnicalVisitActivity.newIntent(
                    it,
                    deepLinkOperation = operation,
                    workOrderId = workOrderId
                ),
                100
            )
        }
    }

    override fun showVisitProgress(pos: Int) {
        // Waits 1250 ms before changing page. It then looks the pager up again through the
        // fragment's view, which is null if the view was destroyed meanwhile, so the change is
        // skipped.
        view
            ?.findViewById<ViewPager2>(ViewIds.home_support_viewpager)
            ?.postDelayed({
                view
                    ?.findViewById<ViewPager2>(ViewIds.home_support_viewpager)
                    ?.apply {
                        currentItem = pos
                    }
            }, 1250)
    }

    override fun showVisitEnd(operation: OperationType?, workOrderId: Long?) {
        activity?.let {
            startActivity(
                MyTechnicianWebViewActivity.createIntent(
                    it,
                    workOrderId,
                    operation,
                    ""
                )
            )
        }
    }

    /**
     * Creates the pager content: page 0 is products and page 1 is technical visit, the indices
     * used by hideVisitDetails, showVisitReschedule and showVisitProgress.
     */
    override fun showVisitEmpty() {

        val adapter = ArrayFragmentStateAdapter(
            fragment = this,
            arrayList = arrayListOf<Fragment>(
                MyProductsFragment.newInstance(),
                TechnicalVisitFragment.newInstance()
            )
        )

        val pager = view?.findViewById<ViewPager2>(ViewIds.home_support_viewpager)
        pager?.adapter = adapter

        val tabLayout = view?.findViewById<TabLayout>(ViewIds.home_support_tabs)
        // attach() creates one tab per adapter page. Each tab's click listener reports the screen
        // name, logs the tab event and passes the tab's own tag to openEasterEgg.
        TabLayoutMediator(tabLayout!!, pager!!) { tab, pos ->
            when (pos) {
                0 -> {
                    tab.text = getString(R.string.my_products_title)
                    tab.view.setOnClickListener {
                        showVisitTitle("/suporte/meus-produtos/")
                        logSupportEvent("clique:aba", "meus-produtos")
                        presenter.openEasterEgg("SUPORTETECNICO")
                    }
                }

                1 -> {
                    tab.text = getString(R.string.technical_visit_title)
                    tab.view.setOnClickListener {
                        showVisitTitle("/suporte/visita-tecnica/")
                        logSupportEvent("clique:aba", "visita-tecnica")
                        presenter.openEasterEgg("VISITATECNICA")
                    }

                }
            }
        }.attach()

        // Runs after attach, because the font code reaches the tab views by child index and those
        // views exist only once the mediator has created the tabs.
        applyTabFonts()
    }

    override fun showVisitWindow(url: String, category: String) {
        // The callback logs the given category and asks the presenter to refresh campaigns.
        showEasterEgg(
            url
        ) {
            logNeedHelpEvent(category)
            presenter.refreshCampaigns()
        }
    }

    // Sets the bold font on the titles of the first two tabs
    fun applyTabFonts() {
        // Walks the TabLayout hierarchy by position: its child 0 holds the tab views, and in each
        // tab view child 1 is the title TextView. A different tab layout would break these casts.
        activity?.let { context ->

            val typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)

            val main = requireView()
                .findViewById<TabLayout>(ViewIds.home_support_tabs)
                .run {
                    (getChildAt(0) as LinearLayout)
                        .getChildAt(0) as LinearLayout
                }
                .getChildAt(1) as TextView

            val info = requireView()
                .findViewById<TabLayout>(ViewIds.home_support_tabs)
                .run {
                    (getChildAt(0) as LinearLayout)
                        .getChildAt(1) as LinearLayout
                }
                .getChildAt(1) as TextView

            main.typeface = typeface
            info.typeface = typeface
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, whatever its request code, so the presenter decides what to do
        // with it.
        presenter.onActivityResult(requestCode, resultCode, data)
    }


    override fun showVisitAddress(needHelpButtonText: String) {
        // Both a tap and an upward fling on the need-help panel open the same flow with the same
        // button text.
        view
            ?.findViewById<SlideConstraintLayout>(ViewIds.need_help_background)
            ?.run {
                setOnClickListener {
                    showVisitNote(needHelpButtonText)
                }
            }

        view
            ?.findViewById<SlideConstraintLayout>(ViewIds.need_help_background)
            ?.run {
                setupFlingListener(SwipeDirection.UP) {
                    showVisitNote(needHelpButtonText)
                }
            }

        // The title goes through the presenter rather than being set on a view here.
        presenter.setTitle(getString(R.string.minha_net_support_need_help))
    }

    override fun showVisitDate(label: String) {
        logTechnicalSuccess(label)
    }

    override fun showVisitTechnician(title: String) {
        // Looks for the title inside the need-help panel, so nothing happens if the panel is
        // missing.
        view
            ?.findViewById<SlideConstraintLayout>(ViewIds.need_help_background)
            ?.run {
                findViewById<TextView>(ViewIds.need_help_title)
            }
            ?.run {
                text = title
            }
    }

    override fun showVisitRetry() {
        activity?.run {
            ReviewHelper.requestReview(this)
        }
    }

    override fun refreshVisit() {
        activity?.let {
            startActivity(
                BillingMessagePointChangeActivity.createIntent(
                    it,
                    HelpProductType.INTERNET
                )
            )
        }
    }

    override fun hideVisit() {
        // Needs the host to be HomeActivity; the cast fails under any other activity.
        activity?.run {
            (activity as HomeActivity).refreshData()
        }

        val appBarLayoutParams =
            requireView().findViewById<AppBarLayout>(ViewIds.home_support_appBar).layoutParams as CoordinatorLayout.LayoutParams

        // The app bar can no longer be dragged by the user
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(
            object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            }
        )
        // Replaces the app bar's CoordinatorLayout behavior with one whose drag callback always
        // refuses.
        appBarLayoutParams.behavior = behavior

        // The need-help panel is made visible only at this point, after the app bar is locked.
        showNeedHelpBackground()
    }

    override fun confirmVisit() {
        activity?.let {
            startActivity(RequestRemoteControlMesageActivity.createIntent(it, HelpProductType.TV))
        }
    }


    override fun showVisitNote(needHelpButtonText: String) {
        // Logs two events under the same action: a fixed label, then a slug of the button text.
        logSupportEvent("clique:preciso-de-ajuda", "solicitar-suporte")
        logSupportEvent("clique:preciso-de-ajuda", needHelpButtonText.toSlug())

        val decor = view
            ?.findViewById<SlideConstraintLayout>(ViewIds.need_help_background)

        val second =
            decor
                ?.findViewById<SlideConstraintLayout>(ResourceIds.need_help_background)
        val third =
            decor
                ?.findViewById<TextView>(ResourceIds.need_help_arrow)

        // The strings name the two shared elements for the scene transition to the next screen.
        val backgroundTransition = Pair.create<View, String>(second, "need_help_background")
        val arrowTransition = Pair.create<View, String>(third, "need_help_arrow")
        val options =
            ActivityOptions.makeSceneTransitionAnimation(requireActivity(), backgroundTransition, arrowTransition)

        // The options are built now, but the activity starts 250 ms later, and only if the
        // fragment still has an activity at that point.
        Handler().postDelayed({
            activity?.let { activity ->
                startActivityForResult(
                    NeedHelpActivity.createIntent(activity), 100,
                    options.toBundle()
                )
            }
        }, 250)
    }


    override fun cancelVisit() {
        activity?.run {
            InvoiceErrorDialog(this)
                .apply {
                    // The same dialog as showVisitCancel, but with the general product error
                    // message.
                    showError(this@HomeSupportFragment.getString(R.string.need_help_by_product_error))
                    setAcceptListener {
                        dismiss()
                    }
                }
        }
    }

    override fun showVisitTitle(screenName: String) {
        activity?.run {
            getAnalytics()?.setCurrentScreen(this, screenName)
        }
    }

    override fun onPause() {
        super.onPause()

        // Reports the page showing at pause time, 0 or 1, to the presenter.
        val tabIndex = requireView()
            .findViewById<ViewPager2>(ViewIds.home_support_viewpager).currentItem
        presenter.openProductPage(tabIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun notifyHomeActivity() {
        activity?.run {
            val act = activity as HomeActivity
            // Passes HomeActivity's origin to the presenter, then clears it, so the same origin is
            // reported only once.
            presenter.onScreenNavigate(act.getOrigin())
            act.resetOrigin()
        }
    }

    fun showNeedHelpBackground() {
        view
            ?.findViewById<SlideConstraintLayout>(ViewIds.need_help_background)
            ?.makeVisible()
    }

    fun logNeedHelpEvent(action: String) {
        getAnalytics()?.apply {
            // Every need-help event uses the same action and label, and only the category changes.
            logEvent(action, "clique:botao", "marca-copa:achei-clique-aqui")
        }
    }

    fun logSupportEvent(action: String, label: String) {
        getAnalytics()?.apply {
            // All support events share this category, and callers supply only the action and
            // label.
            logEvent("minha-conta-app:suporte", action, label)
        }
    }
}
