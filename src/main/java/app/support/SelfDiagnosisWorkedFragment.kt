/*
 * Asks whether the self-diagnosis fixed the problem, then routes the user by the answer. When the
 * SelfDiagnosisViewModel calls showResults, one LIST-type Reason is built that holds two option
 * Reasons: "yes" tagged FINISH_OK and "still a problem" tagged FINISH_NOT_OK. That Reason goes
 * into a ReasonsAdapter together with the onClick, onCsatClick and tagEventEmotionCsat callbacks.
 * onClick sends the chosen tag to finishSuccess or finishFailure. The view model then answers
 * through SupportView callbacks that replace this fragment with a result or finish screen, or that
 * configure the research button.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReasonsAdapter
import app.domain.ComponentType
import app.domain.FlowTag
import app.domain.HelpProductType
import app.listener.ReasonListener
import app.manager.SessionManager
import app.presenter2.SupportView
import app.presenter2.SelfDiagnosisViewModel
import app.util2.setVisible
import br.com.quaroro.netapp.R
import app.binding.SelfDiagnosisWorkedBinding
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelfDiagnosisWorkedFragment : BaseBindingFragment<SelfDiagnosisWorkedBinding>(SelfDiagnosisWorkedBinding::inflate),
    SupportView, ReasonListener {

    val product: HelpProductType? by lazy { arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType? }
    /**
     * The value is cast to a non-null Boolean, so the arguments must come from newInstance, which
     * always stores it.
     */
    val isFromUptime: Boolean by lazy { arguments?.getSerializable("IS_FROM_UPTIME") as Boolean }
    val viewModel: SelfDiagnosisViewModel by inject { parametersOf(this) }
    /**
     * This fragment's own: each showResults call replaces it. Reading it before any showResults
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewAdapter: RecyclerView.Adapter<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()
    }

    override fun setButtonTitle(title: String) {
        binding.selfDiagnosisWorkedShowModalResearch.setButtonText(title)
    }

    fun trackButtonClick(action: String) {
        getAnalytics()?.logEvent(
            "minha-acme-app:suporte:solicitar-suporte",
            "clique:botao:autodiagnostico",
            action
        )
    }

    /**
     * If the host is not a BaseFragmentActivity, the safe cast falls through to return@also and
     * nothing happens.
     */
    override fun openDiagnosisResult(product: HelpProductType?, diagnosis: SupportProduct.ResultSelfDiagnosis?) {
        activity?.also { activity ->
            (activity as? BaseFragmentActivity? ?: return@also).attachFragment(SelfDiagnosisResultFragment
                .newInstance(product, diagnosis),
                replace = true)
        }

    }

    override fun openNeedHelpProtocol() {
        activity?.also { activity ->
            (activity as? BaseFragmentActivity? ?: return@also).attachFragment(
                SelfDiagnosisFinishFragment.newInstance(SupportProduct.NeedHelpProtocolType.SELF_DIAGNOSIS, product), replace = true)
        }
    }

    override fun trackEvent(action: String, label: String) {
        getAnalytics()?.logEvent(
            "minha-contoso-res-app:auto-diagnostico",
            action,
            label
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Each call replaces the click listener; the url is parsed only when the button is tapped.
     */
    override fun setButtonUrl(url: String) {
        binding.selfDiagnosisWorkedShowModalResearch.setCustomButtonClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(intent)
        }
    }

    override fun setResearchVisibility(visible: Boolean) {
        binding.selfDiagnosisWorkedShowModalResearch.setVisible(visible)
        // The research text is pushed to the view model on every call, whether visible is true or
        // false.
        viewModel.setResearchText(getString(R.string.answer_research))

    }

    override fun onClick(reason: Reason) {
        // Only the two finish tags act; any other nextStep is ignored. For example, tapping "yes"
        // (FINISH_OK) logs "sim-esta", logs an empty technical success and calls finishSuccess.
        when (reason.nextStep) {
            FlowTag.FINISH_OK -> {
                trackButtonClick("sim-esta")
                showFeedback("")
                viewModel.finishSuccess()
            }

            FlowTag.FINISH_NOT_OK -> {
                trackButtonClick("ainda-nao")
                // Only the failure path passes the product on.
                viewModel.finishFailure(product)
            }

            else -> Unit
        }
    }

    override fun showResults(sessionManager: SessionManager) {
        // The "still a problem" wording depends on the isFromUptime flag from the arguments.
        val stillProblem = if(isFromUptime) {
            resources.getString(R.string.need_help_network_tips_result_no_with_vt)
        } else { resources.getString(R.string.need_help_network_tips_result_no)}

        // Each Reason dereferences product with !!, so showResults requires a non-null product
        // argument.
        val listSelfDiagnostic = listOf(
            Reason(
                0,
                reason = resources.getString(R.string.need_help_network_tips_result_yes),
                "",
                product = product!!.name,
                nextStep = FlowTag.FINISH_OK,
                "",
                0.0
            ),
            Reason(
                0,
                reason = stillProblem,
                "",
                product = product!!.name,
                nextStep = FlowTag.FINISH_NOT_OK,
                "",
                0.0
            ),
        )

        // A single question whose options are the two answers above
        val listFeedback = listOf(
            Reason(
                0,
                reason = resources.getString(R.string.self_diagnosis_worked_is_everything_alright_now),
                "",
                product = product!!.name,
                nextStep = FlowTag.FINISH_OK,
                "",
                0.0,
                type = ComponentType.LIST,
                options = listSelfDiagnostic
            ),
        )
        // The adapter is built and attached only while a context is available; otherwise
        // viewAdapter keeps its previous value.
        context?.let { context ->
            viewAdapter = ReasonsAdapter(
                context,
                listFeedback,
                ::onClick,
                ::onCsatClick,
                ::tagEventEmotionCsat,
                this,
                product,
                null,
                sessionManager,
                null,
                false
            )

            binding.selfDiagnosisWorkedRecycleView.layoutManager = LinearLayoutManager(context)
            binding.selfDiagnosisWorkedRecycleView.adapter = viewAdapter
        }
    }

    /**
     * Only forwards the text to logTechnicalSuccess; onClick passes an empty string.
     */
    fun showFeedback(feedbackText: String) {
        logTechnicalSuccess(feedbackText)
    }

    fun onCsatClick(csatAnswer: CsatAnswer) {
        // The second argument is always null from this screen.
        viewModel.sendCsat(csatAnswer, null)
    }

    fun tagEventEmotionCsat(label: String) {
        getAnalytics()?.logEvent(
            "minha-contoso-res-app:auto-diagnostico",
            "clique:avaliacao",
            label
        )
    }

    fun trackScreen() {
        activity?.let { activity ->
            getAnalytics()?.setCurrentScreen(activity, "/suporte/solicitar-suporte/autodiagnostico/")
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    companion object {
        /**
         * isFromUptime defaults to false, which selects the plain "still a problem" string.
         */
        fun newInstance(product: HelpProductType?, isFromUptime: Boolean = false): SelfDiagnosisWorkedFragment {
            return SelfDiagnosisWorkedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("PRODUCT_TO_SUPPORT", product)
                    putSerializable("IS_FROM_UPTIME", isFromUptime)
                }
            }
        }
    }
}
