/*
 * Runs the satisfaction question shown while a technical visit is being cancelled, then asks the
 * user to confirm the cancellation. The TechnicalVisitCsatView methods here handle the steps:
 * loadCsatQuestion asks the view model for the question and hides the buttons, and
 * showCsatQuestion either builds the reasons list or goes straight to confirmation. The answer
 * chosen in the list is kept in csatAnswer and is only sent when the user confirms in
 * finishSurvey. showProtocol and showCancelError handle the outcome, and reasonList must be filled
 * in onViewCreated before showCsatQuestion builds the adapter.
 */
package app.support

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReasonsAdapter
import app.binding.TechnicalVisitCsatCancelBinding
import app.dialog2.ConfirmDialog
import app.dialog2.InvoiceErrorDialog
import app.domain.ComponentType
import app.domain.FlowTag
import app.manager.SessionManager
import app.presenter2.TechnicalVisitCsatView
import app.presenter2.CsatSurveyView
import app.resources.ViewIds
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.csat.Answer
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import br.com.quaroro.netapp.domain.model.csat.CsatUser
import br.com.quaroro.netapp.domain.model.csat.Question
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TechnicalVisitCsatCancelFragment :
    BaseBindingFragment<TechnicalVisitCsatCancelBinding>(TechnicalVisitCsatCancelBinding::inflate),
    TechnicalVisitCsatView {

    /**
     * The fragment passes itself in, so the view model reports back through TechnicalVisitCsatView.
     */
    val viewModel: CsatSurveyView by inject { parametersOf(this) }

    /**
     * Casting to a non-null Boolean throws if the arguments or the key are missing, so the
     * fragment should be created through newInstance.
     */
    val requiredText: Boolean by lazy {
        arguments?.getSerializable(REQUIRED_TEXT) as Boolean
    }

    /**
     * Read when loadCsatQuestion fetches the question, and it throws the same way as requiredText
     * if newInstance was not used.
     */
    val technicalVisit: TechnicalVisit by lazy {
        arguments?.getSerializable(TECHNICAL_VISIT) as TechnicalVisit
    }

    /**
     * Set by showCsatQuestion and may stay null; it is sent along with the answer when the user
     * confirms.
     */
    private var currentQuestion: CsatQuestion? = null

    /**
     * Default answer sent if the user confirms before the adapter reports a choice through
     * onCsatSendClick.
     */
    private var csatAnswer: CsatAnswer = CsatAnswer(
        0,
        true,
        CsatUser("", "", ""),
        Question(
            0,
            listOf(Answer(0, "", "1", 0))
        )
    )

    companion object {
        private const val REQUIRED_TEXT = "required_text"
        private const val TECHNICAL_VISIT = "technical_visit"

        // Both values go into the arguments bundle that the lazy properties above read back.
        fun newInstance(
            requiredText: Boolean,
            technicalVisit: TechnicalVisit
        ) = TechnicalVisitCsatCancelFragment().apply {
            arguments = Bundle().apply {
                putSerializable(REQUIRED_TEXT, requiredText)
                putSerializable(TECHNICAL_VISIT, technicalVisit)
            }
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var reasonList: List<Reason>

    lateinit var adapter: ReasonsAdapter

    override fun showLoading() {
        with(binding.technicalVisitCsatCancelLoading) {
            makeVisible()
        }
    }

    override fun hideLoading() {
        with(binding.technicalVisitCsatCancelLoading) {
            makeGone()
        }
    }

    /**
     * The loading indicator shown here stays visible until hideLoading is called.
     */
    override fun setupView() {
        showLoading()
        with(binding) {
            toolbar.setNavigationOnClickListener { onNavigationClick() }
            technicalVisitCsatCancelSkipButton.setOnClickListener { onSkipClick() }
            technicalVisitCsatCancelContinueButton.setOnClickListener { onContinueClick() }
        }
    }

    /**
     * Hiding the buttons keeps the user from skipping or continuing until showCsatQuestion shows
     * them again.
     */
    override fun loadCsatQuestion() {
        viewModel.fetchCsatQuestion(technicalVisit)
        with(binding) {
            technicalVisitCsatCancelSkipButton.makeGone()
            technicalVisitCsatCancelContinueButton.makeGone()
        }
    }

    override fun showCsatQuestion(question: CsatQuestion?, sessionManager: SessionManager) {
        currentQuestion = question

        with(binding) {
            technicalVisitCsatCancelSkipButton.makeVisible()
            technicalVisitCsatCancelContinueButton.makeVisible()
        }

        // A null question or hasNextQuestion of false skips the list and opens the cancellation
        // confirmation at once.
        if (currentQuestion?.hasNextQuestion == true) {
            // With no context, nothing is built, but the buttons made visible above stay visible.
            context?.let {
                adapter =
                    ReasonsAdapter(
                        it,
                        reasonList,
                        null,
                        ::onCsatSendClick,
                        ::onCsatOptionClick,
                        null,
                        null,
                        question,
                        sessionManager,
                        binding.technicalVisitCsatCancelContinueButton,
                        requiredText
                    )
                with(binding.recyclerView) {
                    layoutManager = LinearLayoutManager(it)
                    // The qualified this is needed because inside with(recyclerView) a bare
                    // adapter names the RecyclerView's own property.
                    adapter = this@TechnicalVisitCsatCancelFragment.adapter
                    scrollToPosition(0)
                }
            }
        } else {
            finishSurvey()
        }
    }

    private fun onNavigationClick() = activity?.onBackPressed()

    /**
     * Skipping and the toolbar arrow both leave without sending an answer.
     */
    private fun onSkipClick() = activity?.onBackPressed()

    private fun onContinueClick() = finishSurvey()

    fun onCsatOptionClick(label: String) {
        viewModel.trackOptionClick(label)
    }

    /**
     * Each call replaces the stored answer, so the last one the adapter reports is the one sent.
     */
    fun onCsatSendClick(csatAnswer: CsatAnswer) {
        this.csatAnswer = csatAnswer
    }

    /**
     * Reached from the Continue button and from showCsatQuestion when there is no question to
     * show. Yes sends the stored answer, and No backs out without sending.
     */
    override fun finishSurvey() {
        activity?.let { activity ->
            val dialog = ConfirmDialog(
                activity, getString(R.string.technical_visit_detail_cancel_message)
            )
            dialog.show()

            // The button texts are set after show, on the dialog that is already displayed.
            dialog.setYesText(getString(R.string.technical_visit_detail_cancel_message_sim))
            dialog.setNoText(getString(R.string.technical_visit_detail_cancel_message_nao))

            dialog.setYesClickListener {
                dialog.dismiss()
                viewModel.sendCsatAnswer(csatAnswer, currentQuestion)
            }
            dialog.setNoClickListener {
                dialog.dismiss()
                activity?.onBackPressed()
            }
        }
    }

    override fun showProtocol(protocolNumber: String) {
        activity?.let { activity ->
            startActivity(
                ProtocolActivity.newIntentWithTagType(
                    activity,
                    protocolNumber,
                    getString(R.string.technical_visit_detail_cancel_protocol_message),
                    null,
                    ProtocolFragment.ProtocolTagType.CANCEL_VT,
                    "ACTION_CANCEL"
                )
            )

            // Finishing the host means that leaving the protocol screen does not return to this
            // survey.
            activity.finish()
        }
    }

    /**
     * Accepting the error dialog closes it and backs out of the screen.
     */
    override fun showCancelError() {
        activity?.let {
            val dialog = InvoiceErrorDialog(it)
            dialog.showError(getString(R.string.technical_visit_detail_cancel_error_message))
            dialog.setAcceptListener {
                dialog.dismiss()
                activity?.onBackPressed()
            }
        }
    }

    override fun setResultOk() {
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun logEvent(label: String) {
        logTechnicalSuccess(label)
    }

    /**
     * Retints the card root found by ViewIds.custom_csat_card_root; if no such view is found, the
     * safe calls skip the tint.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        context?.let { context ->
            view?.findViewById<ConstraintLayout>(ViewIds.custom_csat_card_root)
                ?.background?.setTint(context.getColor(R.color.color_neutral_darkest))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is ignored, and binding.root is returned as the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the view model before the list of reasons is built below.
        viewModel.start()

        // Builds a single reason with the help text and the CSAT component type, which
        // showCsatQuestion hands to ReasonsAdapter.
        reasonList = listOf(
            Reason(
                0,
                requireContext().getString(
                    R.string.self_diagnosis_we_are_here_to_help
                ),
                "",
                "INTERNET",
                FlowTag.FINISH_OK,
                "",
                0.0,
                ComponentType.CSAT
            )
        )
    }
}
