/*
 * Runs the end-of-flow satisfaction survey screen and forwards its answers and click events to an
 * injected presenter. The presenter drives it through the view callbacks. clearQuestion builds the
 * single-item reasonList and wires the buttons, and it must run before showQuestion, which reads
 * that lateinit list to build the adapter. Option clicks from the adapter toggle entries in
 * selectedAnswers. The two action buttons call sendAnswers, report a click label and then either
 * finish the activity or replace this screen with the step 2 fragment.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReasonsAdapter
import app.domain.ComponentType
import app.domain.FlowTag
import app.domain.HelpProductType
import app.manager.SessionManager
import app.presenter2.CsatQuestionView
import app.presenter2.CsatSurveyContract
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.Answer
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import br.com.quaroro.netapp.domain.model.csat.MultipleOptionItem
import br.com.quaroro.netapp.domain.model.csat.Question
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.main.fragment_self_service_conclusion_step_1.*
import org.koin.android.ext.android.inject

class SelfServiceConclusionFragment : BaseFragment(), CsatQuestionView {

    /**
     * Koin's inject is lazy, so the presenter is resolved on first use in onViewCreated, with this
     * fragment passed as its view parameter.
     */
    private val presenter: CsatSurveyContract by inject { org.koin.core.parameter.parametersOf(this@SelfServiceConclusionFragment) }
    var csatQuestion: CsatQuestion? = null
    /**
     * Replaced by a new ReasonsAdapter on every showQuestion call.
     */
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    /**
     * Holds the multiple-option answers currently toggled on, which sendAnswers packs into one
     * Question.
     */
    private var selectedAnswers = mutableListOf<Answer>()
    lateinit var reasonList: List<Reason>
    /**
     * Set from the last option clicked, checked or not. It stays 0 until one is clicked, and
     * sendAnswers then saves nothing.
     */
    var questionId: Int = 0
    /**
     * Once true, the button listeners report the error-variant labels through showCsatError
     * instead of showCsatQuestion.
     */
    var errorShown: Boolean = false


    companion object {
        fun create(): SelfServiceConclusionFragment {
            return SelfServiceConclusionFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_self_service_conclusion_step_1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.showCsatThanks()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and only while the fragment is attached to an activity.
        activity?.also { presenter.attachActivity(it) }
    }

    override fun clearQuestion() {
        // The adapter renders this one CSAT-typed Reason. showQuestion reads this lateinit list,
        // so calling it before this method throws.
        reasonList = listOf(
            Reason(
                0,
                requireContext().getString(br.com.quaroro.netapp.R.string.self_diagnosis_we_are_here_to_help),
                "",
                "INTERNET",
                FlowTag.FINISH_OK,
                "",
                0.0,
                ComponentType.CSAT
            )
        )
        self_service_conclusion_step_1_toolbar?.setOnClickListener(closeClick)
        self_service_conclusion_step_1_button_cant_do?.setOnClickListener(cantDoDoneClick)
        self_service_conclusion_step_1_button_finish?.setOnClickListener(finishDoneClick)
    }


    override fun showQuestion(
        csatQuestion: CsatQuestion?,
        sessionManager: SessionManager, questionIndex: Int
    ) {
        // Hides the loading view, and for index 2 re-shows the second list that setQuestionRating
        // hid.
        showQuestionIndex(questionIndex)

        this@SelfServiceConclusionFragment.csatQuestion = csatQuestion

        // The adapter always gets the second recycler view, even when it is placed in the first
        // list.
        viewAdapter = ReasonsAdapter(
            context = requireActivity(),
            items = reasonList,
            onReasonClicked = null,
            onCsatSendClicked = { onCsatClick(it) },
            onCsatOptionClicked = this::tagEventNumberCsat,
            cardListener = null,
            actionHandler = HelpProductType.INTERNET,
            csatQuestion = csatQuestion,
            sessionManager = sessionManager,
            actionButton = null,
            actionEnabled = false,
            recyclerView = self_service_conclusion_step_1_recycle_view_2,
            onMultipleOptionClicked = ::tagEventMultipleOptionCsat
        )

        // Index 1 places the adapter in the first list. Any other index, such as 2, places it in
        // the second list.
        if (questionIndex == 1) {
            self_service_conclusion_step_1_recycle_view?.layoutManager = LinearLayoutManager(requireContext())
            self_service_conclusion_step_1_recycle_view?.adapter = viewAdapter
            (self_service_conclusion_step_1_recycle_view?.layoutParams as LinearLayout.LayoutParams).apply {
                // Layout param margins are in pixels, so 64 is not scaled by screen density.
                leftMargin = 64
                rightMargin = 64
            }
            self_service_conclusion_step_1_recycle_view?.requestLayout()
        } else {
            (self_service_conclusion_step_1_recycle_view_2)?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = viewAdapter
            }
            (self_service_conclusion_step_1_recycle_view_2?.layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = 64
                rightMargin = 64
            }
            self_service_conclusion_step_1_recycle_view_2?.requestLayout()
        }
    }

    override fun showQuestionError() {
        // Reuses index 1, so this only hides the loading view before the error texts appear.
        showQuestionIndex(1)
        self_service_conclusion_step_1_error_title?.makeVisible()

        self_service_conclusion_step_1_error_subtitle_1?.makeVisible()

        self_service_conclusion_step_1_error_subtitle_2?.makeVisible()
        errorShown = true
    }

    override fun setQuestionRating(questionIndex: Int) {
        // Only index 2 hides the second list while loading. showQuestionIndex(2) makes it visible
        // again.
        if (questionIndex == 2) {
            self_service_conclusion_step_1_recycle_view_2?.makeGone()
        }
        self_service_conclusion_step_1_loading_view?.makeVisible()
    }

    override fun showQuestionIndex(questionIndex: Int) {
        if (questionIndex == 2) {
            self_service_conclusion_step_1_recycle_view_2?.makeVisible()
        }
        self_service_conclusion_step_1_loading_view?.makeGone()
    }

    fun onCsatClick(result: CsatAnswer) {
        // A question id of 0 means no question to answer, so nothing is saved.
        if (result.question.id != 0) {
            presenter.saveCsatAnswer(result, csatQuestion, csatQuestion?.idCampaign.toString())
        }
    }

    fun tagEventNumberCsat(label: String) {
        presenter.showCsatQuestion(
            "clique:avaliacao",
            String.format("dificuldade-para-realizar-instalacao:%s", label)
        )
    }

    fun tagEventMultipleOptionCsat(optionInfo: MultipleOptionItem) {
        // The else pairs with the inner title check. Unchecked options report nothing, and checked
        // options report only when the title matches one of the two exact strings.
        if (optionInfo.checked)
            if (optionInfo.title == "O que foi bom ?")
                presenter.showCsatQuestion(
                    "clique:avaliacao", String.format(
                        "o-que-foi-bom:%s",
                        optionInfo.text
                    )
                )
            else {
                if (optionInfo.title == "O que não foi bom ?") {
                    presenter.showCsatQuestion(
                        "clique:avaliacao", String.format(
                            "o-que-nao-foi-bom:%s",
                            optionInfo.text
                        )
                    )
                }
            }
        // The answer toggle below runs for every click, checked or not.
        questionId = optionInfo.questionId
        val answer = Answer(
            optionInfo.answerId,
            optionInfo
                .answerText, optionInfo.canTypeText.toString(), 0
        )
        // Toggles the selection of the answer with the same id
        if (selectedAnswers.any { it.id == answer.id })
            selectedAnswers.remove(answer)
        else
            selectedAnswers.add(answer)
    }

    private fun sendAnswers() {
        // Looks up the text field inside the first item of the second list. The result is null
        // when that item is not laid out, and the typed text then becomes "null".
        val userdisatisfactionEditText =
            self_service_conclusion_step_1_recycle_view_2?.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextInputEditText>(R.id.custom_csat_card_number_rating_text_detail)
        for (answer in selectedAnswers) {
            // value holds canTypeText.toString(), so an option built with canTypeText true has
            // value "true" and takes the typed text.
            if (answer.value == "true") {
                answer.typedText = userdisatisfactionEditText?.text.toString()
            }
        }
        // Always sent as authenticated with id 0. Every selected answer goes under the last
        // clicked questionId.
        val answer = CsatAnswer(
            id = 0,
            authenticated = true,
            user = presenter.getCsatUser(),
            question = Question(questionId, selectedAnswers)
        )

        // Example: if no option was clicked, questionId is still 0, so this check skips the save.
        if (answer.question.id != 0) {
            presenter.saveCsatAnswer(answer, csatQuestion, csatQuestion?.idCampaign.toString())
        }
    }

    /**
     * Closing only reports the click and finishes. Selected answers are not sent.
     */
    private val closeClick = View.OnClickListener {
        if (errorShown)
            presenter.showCsatError(
                "minha-claro-res-app:at:autosservico:erro-csat",
                "clique:botao",
                "erro-csat:encerrar"
            )
        else
            presenter.showCsatQuestion(
                "clique:botao", "avaliacao-experiencia:encerrar"
            )
        this.activity?.finish()
    }

    private val cantDoDoneClick = View.OnClickListener {
        // The answers are sent first, before the label is reported and the screen changes.
        sendAnswers()
        if (errorShown)
            presenter.showCsatError(
                "minha-claro-res-app:at:autosservico:erro-csat",
                "clique:botao",
                "erro-csat:nao-consegui-concluir"
            )
        else
            presenter.showCsatQuestion(
                "clique:botao",
                "avaliacao-experiencia:nao-consegui-concluir"
            )

        this.activity?.also {
            // Only a BaseFragmentActivity host moves to step 2, clearing its back stack. Any other
            // host stays on this screen.
            if (it is BaseFragmentActivity) {
                it.attachFragment(ConclusionStep2Fragment.newInstance(), clearBackStack = true, replace = true)
            }
        }
    }

    private val finishDoneClick = View.OnClickListener {
        // Sends the answers before reporting the close label and finishing the activity.
        sendAnswers()
        if (errorShown)
            presenter.showCsatError(
                "minha-claro-res-app:at:autosservico:erro-csat",
                "clique:botao",
                "erro-csat:encerrar"
            )
        else
            presenter.showCsatQuestion(
                "clique:botao",
                "avaliacao-experiencia:encerrar"
            )
        this.activity?.finish()
    }
}
