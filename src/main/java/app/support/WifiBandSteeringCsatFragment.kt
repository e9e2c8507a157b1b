/*
 * Runs a satisfaction survey step that comes before the separate-network warning in the Wi-Fi
 * band-steering flow, built from Serializable fragment arguments. The injected presenter is
 * started in onViewCreated and reports back through showQuestion, which either binds a one-row
 * reasons list through ReasonsAdapter or moves straight on. Adapter callbacks forward option
 * labels to the presenter and store the latest answer. Continue sends that stored answer with the
 * current question, while Skip records an event and replaces the settings container with the
 * warning screen.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReasonsAdapter
import app.binding.WifiEditBandSteeringCsatBinding
import app.domain.ComponentType
import app.domain.FlowTag
import app.manager.SessionManager
import app.presenter2.CsatQuestionListPresenter
import app.presenter2.CsatQuestionListView
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.Answer
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import br.com.quaroro.netapp.domain.model.csat.CsatUser
import br.com.quaroro.netapp.domain.model.csat.Question
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class WifiBandSteeringCsatFragment : BaseBindingFragment<WifiEditBandSteeringCsatBinding>(WifiEditBandSteeringCsatBinding::inflate), CsatQuestionListView {

    /**
     * Koin resolves the presenter lazily and hands this fragment to it as its view.
     */
    val presenter: CsatQuestionListPresenter by inject { parametersOf(this) }

    /**
     * Each argument is read on first use and cast without a null check, so an instance created
     * without newInstance throws at that read, not at construction.
     */
    val modemRequest by lazy { (arguments?.getSerializable(MODEM_REQUEST_KEY) as ModemSettingsRequest) }
    val modem by lazy { (arguments?.getSerializable(MODEM_KEY) as Modem) }
    val band by lazy { (arguments?.getSerializable(BAND_KEY) as WifiBand) }
    val requiredText by lazy { arguments?.getSerializable(REQUIRED_TEXT) as Boolean }

    /**
     * Set by showQuestion and passed unchanged to sendCsat, so it stays null until the presenter
     * supplies a question.
     */
    private var csatQuestion: CsatQuestion? = null
    lateinit var reasonList: List<Reason>
    lateinit var adapter: ReasonsAdapter
    /**
     * Default answer that onContinueClick sends unless onCsatSendClick has replaced it first.
     */
    private var answer: CsatAnswer = CsatAnswer(0, true, CsatUser("", "", ""), Question(0, listOf(Answer(0, "", "1", 0))))

    companion object {
        private const val MODEM_REQUEST_KEY = "modem_request"
        private const val MODEM_KEY = "modem"
        private const val BAND_KEY = "band"
        private const val REQUIRED_TEXT = "required_text"

        // Stores the four values under the keys above so the lazy properties can read them back,
        // including after the fragment is recreated from saved state.
        fun newInstance(band: WifiBand, modemRequest: ModemSettingsRequest, modem: Modem, requiredText: Boolean): WifiBandSteeringCsatFragment {
            val arguments = Bundle().apply {
                putSerializable(MODEM_REQUEST_KEY, modemRequest)
                putSerializable(MODEM_KEY, modem)
                putSerializable(BAND_KEY, band)
                putSerializable(REQUIRED_TEXT, requiredText)
            }
            return WifiBandSteeringCsatFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun setupListeners() {
        // The loading overlay is shown first; hideLoading is the view callback that removes it.
        showLoading()
        with(binding) {
            initBackListener()
            initSkipListener()
            initContinueListener()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.start()

        // This single CSAT reason, with the help text and FlowTag.FINISH_OK, is the only row the
        // adapter receives.
        reasonList = listOf(
            Reason(
                0, resources.getString(R.string.self_diagnosis_we_are_here_to_help), "", "INTERNET", FlowTag.FINISH_OK, "", 0.0, ComponentType.CSAT, false
            )
        )
    }

    override fun showQuestion(question: CsatQuestion?, sessionManager: SessionManager) {
        csatQuestion = question
        with(binding) {

            skipButton.makeVisible()
            continueButton.makeVisible()

            // Without a further question the flow goes straight on to the Wi-Fi settings
            if (csatQuestion?.hasNextQuestion == true) {
                // The adapter needs a context, so a detached fragment builds no list even though
                // both buttons were made visible.
                context?.let {
                    // Method references route adapter events to onCsatSendClick and
                    // onCsatOptionClick; continueButton and requiredText are also handed to the
                    // adapter.
                    adapter = ReasonsAdapter(it, reasonList, null, this@WifiBandSteeringCsatFragment::onCsatSendClick,
                        this@WifiBandSteeringCsatFragment::onCsatOptionClick, null, null, question, sessionManager, continueButton, requiredText
                    )

                    recycler.layoutManager = LinearLayoutManager(it)
                    recycler.adapter = adapter
                    // Each new question resets the list to its first row.
                    recycler.scrollToPosition(0)
                }
            } else {
                navigateToWifiSettings()
            }
        }
    }

    override fun showLoading() {
        binding.loadingLayout.makeVisible()
    }

    override fun hideLoading() {
        binding.loadingLayout.makeGone()
    }

    override fun onCsatOptionClick(label: String) {
        presenter.selectOption(label)
    }

    /**
     * Only keeps the answer; nothing is sent until Continue is tapped.
     */
    override fun onCsatSendClick(csatAnswer: CsatAnswer) {
        answer = csatAnswer
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onSkipClick(view: View) {
        // The skip is tracked before navigating, so it is recorded even though no answer is sent.
        presenter.trackEvent("minha-claro-res-app:csat-desativar-rede-unificada", "clique:botao", "pular")
        navigateToWifiSettings()
    }

    private fun onContinueClick(view: View) {
        presenter.sendCsat(answer, csatQuestion)
    }

    override fun navigateToWifiSettings() {
        // Uses the activity's fragment manager, so the whole settings container is swapped;
        // nothing happens if the fragment is no longer attached.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // The back stack entry lets Back return to this survey screen.
            addToBackStack(WifiListFragment::class.java.name)
            setCustomAnimations(R.anim.enter_horizontal, R.anim.exit_horizontal, R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse)
            // The warning screen is told it comes from the survey, outside the self-service flow.
            replace(R.id.wifi_settings_container, WifiSeparateNetworkWarningFragment.newInstance(band, modemRequest, modem, isFromSurvey = true, isFromSelfService = false))
            commit()
        }
    }

    private fun WifiEditBandSteeringCsatBinding.initSkipListener() {
        skipButton.setOnClickListener { view ->
            onSkipClick(view)
        }
    }

    private fun WifiEditBandSteeringCsatBinding.initBackListener() {
        toolbarBeforeStart.setNavigationOnClickListener { view ->
            onBackClick(view)
        }
    }

    private fun WifiEditBandSteeringCsatBinding.initContinueListener() {
        continueButton.setOnClickListener { view ->
            onContinueClick(view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base call's return value is ignored and binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Re-tints the CSAT card background when the view is torn down, only if the context and
        // the card view can still be reached.
        context?.let { ctx ->
            view?.findViewById<ConstraintLayout>(R.id.custom_csat_card_root)?.background?.setTint(ctx.getColor(R.color.color_neutral_darkest))
        }
    }
}
