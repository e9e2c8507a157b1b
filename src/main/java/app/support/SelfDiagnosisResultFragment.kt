/*
 * Shows the result of a self-diagnosis as a list of reason cards and sends each tap to the next
 * support screen. The injected viewModel gets this fragment as its parameter, so it can call the
 * SelfDiagnosisResultView methods below, and the fragment starts it with showSelfDiagnosis in
 * onViewCreated and showSelfDiagnosisResult in each onResume. loadReasons fills reasonList, which
 * showReasons then wraps in a ReasonsAdapter, so loadReasons must run first. Product and diagnosis
 * come from the bundle written by newInstance, and taps, CSAT answers and analytics events leave
 * through onClick, onCsatClick and getAnalytics.
 */
package app.support

import app.adapter.ReasonsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import app.binding.SelfDiagnosisResultBinding
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import app.domain.ComponentType
import app.domain.FlowTag
import app.domain.HelpProductType
import app.domain.HelpSection
import app.listener.ReasonListener
import app.manager.SessionManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.SelfDiagnosisResultView
import app.presenter2.SelfDiagnosisContract
import app.util2.makeGone
import app.util2.makeVisible

/**
 * The constructor argument goes only to BindingFragment. Because it defaults to null, a
 * no-argument constructor also exists, and product is read from the arguments bundle rather than
 * from this parameter.
 */
class SelfDiagnosisResultFragment(productToSupport: HelpProductType? = null) :
        BindingFragment<SelfDiagnosisResultBinding>(
                SelfDiagnosisResultBinding::inflate,
                productToSupport
        ),
        SelfDiagnosisResultView,
        ReasonListener {

    /**
     * Only loadReasons sets this, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reasonList: List<Reason>
    lateinit var viewAdapter: RecyclerView.Adapter<*>
    /**
     * Stores the question from the latest showReasons call so that onCsatClick can send its
     * campaign id. It stays null until that call.
     */
    private var csatQuestion: CsatQuestion? = null

    /**
     * Null when the opening screen had no diagnosis to pass.
     */
    val resultSelfDiagnosis: SupportProduct.ResultSelfDiagnosis? by lazy {
        // The bundle is read on first access and the value is then cached. A missing key casts to
        // null.
        arguments?.getSerializable(RESULTS_SELF_DIAGNOSIS) as SupportProduct.ResultSelfDiagnosis?
    }

    /**
     * Read from the bundle and cached like resultSelfDiagnosis. loadReasons dereferences it with
     * !!, so it must be non-null by then.
     */
    override val product: HelpProductType? by lazy {
        arguments?.getSerializable(PRODUCT_TO_SUPPORT) as HelpProductType?
    }

    /**
     * parametersOf(this) hands this fragment to the Koin definition of the contract.
     */
    val viewModel: SelfDiagnosisContract by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per created view. onResume repeats showSelfDiagnosisResult on every return to
        // the foreground.
        viewModel.showSelfDiagnosis(resultSelfDiagnosis)
    }

    override fun showLoading() {
        // Loading and content are never shown together, and hideLoading swaps both back.
        binding.selfDiagnosisResultLoadingView.makeVisible()
        binding.selfDiagnosisResultContainer.makeGone()
    }

    override fun showReasons(
        question: CsatQuestion?,
        sessionManager: SessionManager,
    ) {
        // With no attached context nothing changes, csatQuestion included.
        context?.let {
            csatQuestion = question
            // viewAdapter belongs to this instance, and the latest call replaces it.
            viewAdapter =
                ReasonsAdapter(
                    it,
                    reasonList,
                    ::onClick,
                    ::onCsatClick,
                    ::tagEventEmotionCsat,
                    this,
                    product,
                    question,
                    sessionManager,
                    null,
                    false
                )

            binding.selfDiagnosisResultRecycleView.layoutManager = LinearLayoutManager(it)
            binding.selfDiagnosisResultRecycleView.adapter = viewAdapter
        }
    }

    override fun hideLoading() {
        binding.selfDiagnosisResultLoadingView.makeGone()
        binding.selfDiagnosisResultContainer.makeVisible()
    }

    override fun setScreenName(screenName: String) {
        // The screen name is logged only while an activity is attached and an analytics instance
        // exists.
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, screenName)
        }
    }

    override fun tagEvent(category: String, action: String, label: String) {
        getAnalytics()?.logEvent(category, action, label)
    }

    /**
     * Builds two cards: a CSAT card and a LIST card holding two nested options. Every reason uses
     * id 0 and 0.0. Both top cards lead to FINISH_OK, while the options lead to VT and
     * INCONCLUSIVE.
     */
    override fun loadReasons() {
        // Options listed inside the technical visit card
        val technicalVisitReasons =
            listOf(
                    Reason(
                        0,
                        getString(R.string.self_diagnosis_result_schedule_vt),
                        "",
                        product!!.name,
                        FlowTag.VT,
                        "",
                        0.0
                    ),
                    Reason(
                        0,
                        getString(R.string.self_diagnosis_result_return_verifications),
                        "",
                        product!!.name,
                        FlowTag.INCONCLUSIVE,
                        "",
                        0.0
                    )
            )

        reasonList =
            listOf(
                    Reason(
                        0,
                        getString(R.string.self_diagnosis_we_are_here_to_help),
                        "",
                        product!!.name,
                        FlowTag.FINISH_OK,
                        "",
                        0.0,
                        ComponentType.CSAT
                    ),
                    Reason(
                        0,
                        getString(R.string.self_diagnosis_result_vt_description),
                        "",
                        product!!.name,
                        FlowTag.FINISH_OK,
                        "",
                        0.0,
                        ComponentType.LIST,
                        tagLabel = "visita-tecnica",
                        options = technicalVisitReasons
                    )
            )

        binding.selfDiagnosisResultTitle.text = getString(R.string.self_diagnosis_result_title)
    }

    override fun setupListeners() {
        binding.selfDiagnosisResultButton.setCustomButtonClickListener {
            // The bottom button closes the flow with a false result, whatever the list state.
            finishWithResult(false)
        }
    }

    /**
     * Passed to the adapter as a function reference. The adapter supplies the label, which is
     * logged under the self-diagnosis category with the rating action.
     */
    fun tagEventEmotionCsat(label: String) {
        getAnalytics()?.logEvent(
            category = TAG_LABEL_CATEGORY,
            action = TAG_LABEL_ACTION,
            label = label
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call's returned view is discarded, and binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onClick(reason: Reason) {
        // For example, the nested schedule option has VT, so it logs the support event and opens
        // the visit with feeFree, or false when parameters is null. The return option
        // (INCONCLUSIVE) shows the speed-test result with empty remote info, and both top cards
        // finish the flow.
        val event = reason.nextStep

        when (event) {
            FlowTag.VIDEO_CARD -> {
                openSupportCategory(product, HelpSection.VIDEOS)
            }
            FlowTag.VT -> {
                tagEventSupport(
                    TAG_LABEL_ACTION_NO,
                    TAG_LABEL_ACTION_SCHEDULE_TECHNICAL_VISIT
                )
                openTechnicalVisit(reason.parameters?.feeFree ?: false)
            }
            FlowTag.INCONCLUSIVE -> showSpeedTestResult(SpeedTestRemoteInfo.createEmpty())
            FlowTag.FINISH_OK -> goToFinish()
            else -> openDefaultScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.showSelfDiagnosisResult(resultSelfDiagnosis)
    }

    fun onCsatClick(csatAnswer: CsatAnswer) {
        // When csatQuestion is null, toString on the null id yields the text "null", and that text
        // is what gets sent.
        viewModel.sendCsatAnswer(
            csatAnswer,
            csatQuestion?.idCampaign.toString()
        )
    }

    /**
     * Only the VT branch calls this, logging under the request-support category with the action
     * and label it is given.
     */
    fun tagEventSupport(action: String, label: String) {
        getAnalytics()?.logEvent(
            category = TAG_LABEL_CATEGORY_SUPPORT,
            action = action,
            label = label
        )
    }
    fun goToFinish() {
        activity?.let {
            // The safe cast makes this do nothing when the host is not a BaseFragmentActivity.
            // Otherwise the finish fragment replaces this one.
            val baseActivity = it as? BaseFragmentActivity
            baseActivity?.attachFragment(
                SelfDiagnosisFinishFragment.newInstance(SupportProduct.NeedHelpProtocolType.SELF_DIAGNOSIS, product),
                replace = true
            )
        }
    }

    companion object {
        /**
         * Keys shared by newInstance and the lazy getters. Renaming one stops saved arguments from
         * being read.
         */
        private const val RESULTS_SELF_DIAGNOSIS = "RESULT_SELF_DIAGNOSIS"
        private const val PRODUCT_TO_SUPPORT = "PRODUCT_TO_SUPPORT"
        /**
         * Category and action for tagEventEmotionCsat. The support category and labels below feed
         * tagEventSupport from onClick.
         */
        private const val TAG_LABEL_CATEGORY = "minha-claro-res-app:auto-diagnostico"
        private const val TAG_LABEL_ACTION = "clique:avaliacao"
        private const val TAG_LABEL_CATEGORY_SUPPORT = "minha-claro-res-app:suporte:solicitar-suporte"
        private const val TAG_LABEL_ACTION_NO = "clique:botao:ainda-nao"
        private const val TAG_LABEL_ACTION_SCHEDULE_TECHNICAL_VISIT = "agendar-uma-visita-tecnica"

        fun newInstance(
            productToSupport: HelpProductType?,
            resultSelfDiagnosis: SupportProduct.ResultSelfDiagnosis? = null
        ) = SelfDiagnosisResultFragment(
            productToSupport
        ).apply {
            // Arguments are written only here, so an instance built without newInstance reads null
            // for both product and result.
            val bundle = Bundle()
            bundle.putSerializable(PRODUCT_TO_SUPPORT, productToSupport)
            bundle.putSerializable(RESULTS_SELF_DIAGNOSIS, resultSelfDiagnosis)
            arguments = bundle
        }
    }
}
