/*
 * Shows the user's technical visits in a list and reports taps, results and analytics back to a
 * presenter. The presenter, resolved through Koin with this fragment as its parameter, drives the
 * screen through the ListDataView callbacks, such as filling the list, toggling the research
 * button and showing empty or error states. Opening a visit records its adapter position in the
 * shared companion field lastClickedPosition and starts the detail screen for a result. When that
 * result comes back, onActivityResult forwards it to three presenter calls in a fixed order, and
 * the presenter may then call showListDataLoading to animate that row out of the list.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTrackable
import app.clock.OperationType
import app.dialog2.ReviewHelper
import app.presenter2.ActivityResultView
import app.presenter2.ListDataView
import app.resources.ViewIds
import app.util2.makeVisible
import app.util2.setMargins
import app.util2.setOnClickDelayListener
import app.util2.setVisible
import br.com.quaroro.netapp.R
import app.binding.TechnicalVisitViewPagerBinding
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.MyTechnicianWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity
import app.adapter.TechnicalVisitAdapter
import app.adapter.TechnicalVisitViewHolder
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class TechnicalVisitFragment :
    BaseBindingFragment<TechnicalVisitViewPagerBinding>(TechnicalVisitViewPagerBinding::inflate),
    ListDataView,
    AnalyticsTrackable {

    /**
     * This is set only by showListData when it receives a non-empty list. Until then, any access,
     * such as in showListDataLoading, throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TechnicalVisitAdapter

    /**
     * The presenter is created lazily on first access with no locking, so it must only be touched
     * from the main thread.
     */
    val presenter: ActivityResultView by lazy(LazyThreadSafetyMode.NONE) {
        get<ActivityResultView> { parametersOf(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun showListDataLoading() {
        // Removes the row recorded by the last detail open. The view holder at that position must
        // be a TechnicalVisitViewHolder or the cast throws.
        adapter.removeItemWithAnimation(lastClickedPosition, binding.technicalVisitRecyclerview.findViewHolderForAdapterPosition(lastClickedPosition) as TechnicalVisitViewHolder)
    }

    override fun showListDataHint(title: String) {
        binding.technicalVisitShowModalResearch.setButtonText(title)
    }

    /**
     * This assumes the host activity is a HomeActivity, since the cast throws otherwise. Only the
     * technical-visit flag is used.
     */
    override fun setListDataFlags(mHasTechnicalVisit: Boolean, mHasAgreement: Boolean) {
        activity?.let { (it as HomeActivity).setWidgetVisible(mHasTechnicalVisit) }
    }

    /**
     * Shows or hides the research button, and asks the presenter to show the answer_research
     * message in either case.
     */
    override fun setListDataEnabled(mHasTechnicalVisit: Boolean) {
        binding.technicalVisitShowModalResearch.setVisible(mHasTechnicalVisit)
        presenter.showResultMessage(getString(R.string.answer_research))
    }

    /**
     * This acts only when the first fragment in the activity's manager is a HomeSupportFragment.
     * Otherwise it does nothing.
     */
    override fun showListDataError() {
        if (activity?.supportFragmentManager?.fragments?.get(0) is HomeSupportFragment) {
            ((activity?.supportFragmentManager?.fragments?.get(0)) as HomeSupportFragment).openTechnicianSupport()
        }
    }

    override fun hideListData() {
        activity?.let { ReviewHelper.requestReview(it) }
    }

    override fun showListDataTitle(url: String) {
        binding.technicalVisitShowModalResearch.setCustomButtonClickListener {
            val urlIntent = Intent(Intent.ACTION_VIEW)
            urlIntent.data = Uri.parse(url)
            startActivity(urlIntent)
        }
    }

    /**
     * The history button listener is rebound on every call, even when the list is empty.
     */
    override fun showListData(technicalVisitList: List<*>, flagIsHistory: Boolean) {
        context?.let { context ->
            if (technicalVisitList.isNotEmpty()) {
                // The unchecked cast needs the presenter to pass an ArrayList, or it throws
                // ClassCastException.
                adapter = TechnicalVisitAdapter(technicalVisitList as ArrayList<TechnicalVisit>, context, this)
                binding.technicalVisitRecyclerview.layoutManager = LinearLayoutManager(context)
                binding.technicalVisitRecyclerview.adapter = adapter
            }

            binding.showHistoryButton.setOnClickDelayListener {
                onShowHistoryClick()
            }
            // The empty-state text appears only for an empty non-history list. An empty history
            // list leaves it hidden.
            if (technicalVisitList.isEmpty() && !flagIsHistory) {
                binding.technicalVisitEmptyStateText.makeVisible()
            }
        }
    }

    /**
     * Asks the presenter to load the history first, then logs the button click.
     */
    fun onShowHistoryClick() {
        presenter.showResultLoading()
        showListDataRow("clique:botao", "acessar-historico")
    }

    /**
     * Shows the error layout and pushes the history layout down with a top margin of 16 so the two
     * do not overlap.
     */
    override fun clearListData() {
        view?.findViewById<LinearLayout>(ViewIds.technical_visit_error_layout)?.let {
            it.makeVisible()
        }

        view?.findViewById<ConstraintLayout>(ViewIds.technical_visit_history_layout)?.apply {
            setMargins(top = 16)
        }
    }

    /**
     * Request code 10001 sets this launch apart from the detail screen's 1000 when the result
     * returns.
     */
    override fun showListDataItem(deeplinkOperation: OperationType) {
        activity?.let {
            startActivityForResult(
                MyTechnicianWebViewActivity.createIntent(it, null, deeplinkOperation, null),
                10001
            )
        }
    }

    override fun showEmptyState() {
        binding.technicalVisitEmptyStateText.makeVisible()
    }

    /**
     * The analytics label joins status and description with a colon, so status ACTIVE with
     * description "Install" logs "ACTIVE:Install".
     */
    override fun openTechnicalVisitDetail(technicalVisit: TechnicalVisit, position: Int) {
        activity?.let {
            val status = String.format("%s:%s", technicalVisit.status.toString(), technicalVisit.description)
            showListDataRow("clique:visita", status)
            startActivityForResult(
                TechnicalVisitActivity.newIntent(it, technicalVisit),
                1000
            )
            // The position is saved after the launch, but only when an activity is attached. It is
            // stored in the companion object, so it outlives this fragment instance.
            lastClickedPosition = position
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * data is null when the launched screen returns no intent, and the fallbacks below cover that
     * case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // flowFinish is null when data is null. It is coerced to false for showResultDetail but
        // passed as null to showResultStatus.
        val flowFinish = data?.getBooleanExtra("flowFinish", false)

        val resultAction = data?.getStringExtra("ACTION") ?: "ACTION_CANCEL"

        // -1 means no visit item has been opened yet
        presenter.showResultDetail(flowFinish ?: false, lastClickedPosition != -1, requestCode, resultAction, resultCode)

        presenter.handleActivityResult(requestCode, resultCode, data)

        // This runs last, after handleActivityResult, with the raw request and result codes.
        presenter.showResultStatus(flowFinish, requestCode, resultCode)
    }

    /**
     * Every event uses the same category. Nothing is logged when getAnalytics returns null.
     */
    override fun showListDataRow(action: String, label: String) {
        getAnalytics()?.logEvent("sample-app:suporte:visita-tecnica", action, label)
    }

    companion object {

        /**
         * This is shared by every instance in the process. It starts at -1 and is never reset
         * here, so a later instance can see a position recorded by an earlier one.
         */
        var lastClickedPosition = -1

        fun newInstance(): TechnicalVisitFragment {
            return TechnicalVisitFragment()
        }
    }
}
