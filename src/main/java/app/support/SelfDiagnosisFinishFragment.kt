/*
 * Runs the last step of a self-diagnosis flow, where the user gives satisfaction feedback or
 * closes the flow with a protocol. A presenter injected with Koin drives the screen: the fragment
 * asks it to start loading in onViewCreated, and the presenter then calls the view methods. The
 * presenter must call showQuestionNext before showQuestion, because showQuestion reads reasonList
 * to build the list adapter. Clicks on list items go back to the presenter as survey answers, or
 * to the host activity to close the flow, and analytics events are logged along the way.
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
import app.binding.FragmentSelfDiagnosisFinishSuccessBinding
import app.domain.ComponentType
import app.domain.FlowTag
import app.domain.HelpProductType
import app.listener.ReasonListener
import app.manager.SessionManager
import app.presenter2.SelfDiagnosisFinishView
import app.presenter2.SelfDiagnosisFinishContract
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.OptionParameters
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Last self-diagnosis screen. It shows a CSAT survey and a card that closes with the end protocol.
 * The presenter drives it through the SelfDiagnosisFinishView callbacks.
 */
class SelfDiagnosisFinishFragment (productToSupport: HelpProductType? = null): BindingFragment<FragmentSelfDiagnosisFinishSuccessBinding>(FragmentSelfDiagnosisFinishSuccessBinding::inflate, productToSupport), SelfDiagnosisFinishView , ReasonListener {



    companion object {
        /**
         * The product goes both to the constructor and into the arguments bundle, and the product
         * property reads it from the arguments.
         */
        fun newInstance(protocolType: SupportProduct.NeedHelpProtocolType, product: HelpProductType?): SelfDiagnosisFinishFragment {
            return SelfDiagnosisFinishFragment(product).apply {
                this.arguments = Bundle().apply {
                    putSerializable("param_protocol_type", protocolType)
                    putSerializable("PRODUCT_TO_SUPPORT", product)
                }
            }
        }
    }
    /**
     * Set by showQuestionNext; showQuestion reads it, so calling showQuestion first throws.
     */
    lateinit var reasonList: List<Reason>
    /**
     * Kept from the last showQuestion call so onCsatClick can attach the campaign id to an answer.
     */
    private var csatQuestion: CsatQuestion? = null
    /**
     * This fragment's own: each showQuestion call replaces it, and reading it before the first
     * call throws.
     */
    lateinit var viewAdapter: RecyclerView.Adapter<*>

    /**
     * Resolved on first use; parametersOf(this) hands this fragment to the presenter as its view.
     */
    val presenter: SelfDiagnosisFinishContract by inject { parametersOf(this) }
    /**
     * Read lazily from the arguments, so it is only available once newInstance has set them.
     */
    override val product: HelpProductType? by lazy {
        arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the presenter flow that later calls the loading, title and question callbacks
        // below.
        presenter.showCsatLoading()
    }

    override fun showQuestionLoading() {
        binding.selfDiagnosisSuccessLoadingView.makeVisible()
        binding.selfDiagnosisSuccessContainer.makeGone()
    }
    override fun hideQuestion() {
        binding.selfDiagnosisSuccessLoadingView.makeGone()
        binding.selfDiagnosisSuccessContainer.makeVisible()
    }

    override fun showQuestionEmpty() {
        // Only logs an analytics event; nothing on screen changes.
        getAnalytics()?.logEvent("mostrar_pesquisa_suporte_sucesso")
    }
    override fun showQuestionTitle(title: String) {
        binding.selfDiagnosisSuccessShowModalResearch.setButtonText(title)
    }
    override fun showQuestion(question: CsatQuestion?, sessionManager: SessionManager) {
        // If the fragment has no context, nothing happens, and the last adapter and question stay
        // as they were.
        context?.let {
            csatQuestion = question
            // The fragment supplies its own methods as the item-click, answer-click and
            // emotion-tag handlers, so list interactions come back to onClick, onCsatClick and
            // tagEventEmotionCsat.
            viewAdapter = ReasonsAdapter(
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

            binding.selfDiagnosisSuccessWorkedRecycleView.layoutManager = LinearLayoutManager(it)
            binding.selfDiagnosisSuccessWorkedRecycleView.adapter = viewAdapter
        }
    }

    override fun showQuestionMessage(category: String, action: String, label: String) {
        getAnalytics()?.logEvent(category,action,label)
    }

    // The CSAT survey followed by the card that leads to the end protocol
    override fun showQuestionNext() {
          // Both entries share the same text, product name and FINISH_OK tag and differ by
          // component type; the card also has a button text from OptionParameters. product!!
          // throws if no product was passed to newInstance.
          reasonList = listOf(
              Reason(
                  0,
                  requireContext().getString(R.string.self_diagnosis_we_are_here_to_help),
                    "",
                  product!!.name,
                  FlowTag.FINISH_OK,
                  "",
                  0.0,
                  ComponentType.CSAT
              ),
                Reason(
                  0,
                  requireContext().getString(R.string.self_diagnosis_we_are_here_to_help),
                    "",
                  product!!.name,
                    FlowTag.FINISH_OK,
                    "",
                    0.0,
                  ComponentType.CARD,
                    false,
                    null,
                  icon = "visita-tecnica",
                    OptionParameters(
                        null,
                        null,
                        requireContext().getString(R.string.self_diagnosis_end_protocol)
                    )
                )
          )



    }

    override fun showQuestionAnswer(url: String) {
        // The URL is captured at call time, so a later call replaces the link the button opens.
        binding.selfDiagnosisSuccessShowModalResearch.setCustomButtonClickListener {
            Intent(Intent.ACTION_VIEW).let { startActivity(it.setData(Uri.parse(url))) }
        }
    }

    override fun setQuestionEnabled(enable: Boolean) {
        binding.selfDiagnosisSuccessShowModalResearch.setVisible(enable)
        // Asks for the comment prompt on every call, whether the survey button is being shown or
        // hidden.
        presenter.showCsatComment(getString(R.string.answer_research))
    }

    override fun onClick(reason: Reason) {
        // Only works when the host is NeedHelpActivity; the cast fails under any other activity.
        // When the fragment is detached, nothing is logged or closed.
        activity?.let { activityLet ->
            logProtocolClick()
                (activityLet as NeedHelpActivity).closeWithOutageAction()
        }
    }

    fun onCsatClick(csatAnswer: CsatAnswer) {
            // If no question has been shown yet, the safe call yields null and toString turns it
            // into the text "null".
            presenter.submitCsatAnswer(csatAnswer, csatQuestion?.idCampaign.toString())
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the screen name is sent again whenever the user comes back.
        trackScreen()
    }

    fun trackScreen() {
        activity?.let { activityLet ->
            getAnalytics()?.setCurrentScreen(
                activityLet,
                "/suporte/solicitar-suporte/autodiagnostico/conseguimos-lhe-ajudar/"
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // The view from super is not used; the binding's root is returned in its place.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root

    }

    fun logProtocolClick() {
        // Analytics events take category, action and label strings; with no analytics instance,
        // nothing is logged.
        getAnalytics()?.logEvent(
            "minha-net-app:suporte:solicitar-suporte",
            "clique:botao:conseguimos-lhe-ajudar",
            "ver-protocolo"
        )
    }
    fun tagEventEmotionCsat(label: String) {
        getAnalytics()?.logEvent(
            "minha-claro-res-app:auto-diagnostico",
            "clique:avaliacao",
            label
        )
    }

}
