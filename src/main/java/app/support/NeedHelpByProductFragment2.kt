/*
 * Shows a list of support reasons for one help product and help section, both read from the
 * arguments that newInstance stores. When the view is created it asks the injected presenter to
 * load options, and the presenter answers through showReasons, which stores the list, sets the
 * header text and builds the ReasonsAdapter. Reason taps arrive through onClick or the adapter's
 * button callback and go to setButtonAction, which logs analytics and passes the reason to
 * presenter.onOptionSelected. CSAT answers and emotion ratings from the adapter go to the
 * presenter and to analytics. The loading layout is hidden by navigateBack once options are set,
 * or straight away when state is restored.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReasonsAdapter
import app.domain.HelpProductType
import app.domain.HelpSection
import app.listener.ReasonListener
import app.manager.SessionManager
import app.presenter2.CsatView
import app.presenter2.ReasonView2
import app.resources.ViewIds
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import app.binding.NeedHelpByProductBinding
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpByProductFragment2(productArg: HelpProductType? = null) :
    BindingFragment<NeedHelpByProductBinding>(NeedHelpByProductBinding::inflate, productArg),
    ReasonView2,
    ReasonListener {

    /**
     * Read from the arguments bundle on first access, so it is null when no arguments were set; in
     * the shown code the constructor value goes only to the base class.
     */
    override val product: HelpProductType? by lazy {
        arguments?.getSerializable(PRODUCT_TO_SUPPORT) as HelpProductType?
    }

    /**
     * Falls back to SOLUTIONS when the arguments bundle is null or has no value under this key.
     */
    private val optionType: HelpSection by lazy {
        arguments?.getSerializable(OPTION_TYPE) as HelpSection? ?: HelpSection.SOLUTIONS
    }

    /**
     * Koin creates the presenter with this fragment as its parameter, so the presenter can call
     * back into the ReasonView2 methods below.
     */
    val presenter: CsatView by inject { parametersOf(this) }

    /**
     * Set only in setupRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ReasonsAdapter

    lateinit var currentOptionList: List<Reason>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideProgress()
        presenter.loadOptions(product, optionType, null)
        sendNeedHelpData(
            title = resources.getString(R.string.need_help_by_product_services_header),
            description = context?.let { HelpProductType.getProductLabel(it, product) }
        )
        logScreenOpened()
        // On recreation from saved state the loading layout is hidden at once instead of waiting
        // for showReasons.
        if (savedInstanceState != null) {
            navigateBack()
        }
    }

    fun setupRecyclerView(
        reasons: List<Reason>,
        sessionManager: SessionManager,
    ) {
        // When the fragment has no context, no adapter is built and the recycler keeps whatever it
        // had.
        context?.let { context ->
            adapter = ReasonsAdapter(
                context,
                reasons,
                ::setButtonAction,
                ::onCsatClick,
                ::tagEventEmotionCsat,
                this,
                product,
                null,
                sessionManager,
                null,
                false
            )
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = adapter
        }
    }

    fun onCsatClick(csatAnswer: CsatAnswer) {
        presenter.sendCsat(csatAnswer, null)
    }

    private fun setButtonAction(reason: Reason) {
        trackEvent("minha-net-app:suporte:solicitar-suporte", "clique:opcao-ajuda", slugify(reason.reason))
        // Runs only when the reason has parameters; a null category, action or label is sent as
        // the text "null" because toString is called on a nullable value.
        reason.parameters?.run {
            trackEvent(category.toString(), action.toString(), label.toString())
        }
        presenter.onOptionSelected(reason, product)
    }

    fun tagEventEmotionCsat(value: String) {
        getAnalytics()?.logEvent("minha-claro-res-app:auto-diagnostico", "clique:avaliacao", value)
    }

    fun trackScreen() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/step-3/")
        }
    }

    fun logScreenOpened() {
        getAnalytics()?.logEvent("open_need_help_screen")
    }

    override fun finishWithTvVasError() {
        val result = Intent().apply {
            putExtra("ACTION", "SHOW_TV_VAS_ERROR")
        }
        // The activity result is cancelled but carries ACTION set to SHOW_TV_VAS_ERROR in its
        // Intent; the animated close happens only when the host is a NeedHelpActivity.
        activity?.setResult(Activity.RESULT_CANCELED, result)
        (activity as? NeedHelpActivity)?.closeAnimated()
    }

    fun showReason(reason: Reason) {
        // A null or empty heading makes the reason text the title. For example, a heading of ""
        // with reason "No signal" gives the title "No signal", while a heading of "Check cables"
        // is used as the title instead.
        if (reason.parameters?.heading.isNullOrEmpty()) {
            sendNeedHelpData(reason.reason, context?.let { HelpProductType.getProductLabel(it, product) })
        } else {
            sendNeedHelpData(
                title = reason.parameters?.heading,
                description = context?.let { HelpProductType.getProductLabel(it, product) }
            )
        }
    }

    override fun trackHelpOption(label: String) {
        getAnalytics()?.logEvent("minha-net-app:suporte:solicitar-suporte", "clique:opcao-ajuda", slugify(label))
    }

    override fun showReasons(optionList: List<Reason>, sessionManager: SessionManager) {
        // The block is posted to the main thread, so the presenter can call this from any thread
        // and the view changes still happen there.
        ThreadUtils.runOnUiThread {
            setOptions(optionList, sessionManager)
            navigateBack()
        }
    }

    override fun clearReasons() {
        // Wires the back button to the activity's back handling, and the error button to a retry
        // that also hides the error layout.
        binding.backButton.setCustomButtonClickListener {
            hideProgress()
            activity?.onBackPressed()
        }
        // Looked up by id in the current view; if the view or the button is missing, no listener
        // is set.
        view?.findViewById<CustomButton>(ViewIds.fetch_reason_error_button)?.setCustomButtonClickListener {
            presenter.retryLoad(product, optionType)
            binding.recyclerErrorLayout.makeGone()
        }
    }

    fun hideProgress() {
        binding.loading.makeVisible()
    }

    private fun showText(text: String?) {
        sendNeedHelpData(text, context?.let { HelpProductType.getProductLabel(it, product) })
    }

    override fun showReasonSelected(action: String, label: String) {
        getAnalytics()?.logEvent("minha-claro-res-app:auto-diagnostico", action, label)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root comes from the binding supplied to the base class, not from the value that
        // super.onCreateView returns.
        return binding.root
    }

    override fun navigateBack() {
        view?.findViewById<LinearLayout>(ViewIds.need_help_by_product_loading)?.makeGone()
    }

    override fun showRecyclerError(product: HelpProductType?) {
        view?.findViewById<ConstraintLayout>(ViewIds.need_help_by_product_recycler_error_layout)?.makeVisible()
    }

    override fun onClick(reason: Reason) {
        setButtonAction(reason)
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    fun setOptions(optionList: List<Reason>, sessionManager: SessionManager) {
        currentOptionList = optionList
        // Only the first option's heading becomes the header text; an empty list throws
        // IndexOutOfBoundsException here.
        showText(optionList[0].parameters?.heading)
        // the list is set up again once per option
        optionList.map {
            setupRecyclerView(currentOptionList, sessionManager)
        }
        navigateBack()
    }

    companion object {
        private const val PRODUCT_TO_SUPPORT = "PRODUCT_TO_SUPPORT"
        private const val OPTION_TYPE = "API_OPTION_TYPE"

        fun newInstance(
            product: HelpProductType?,
            optionTypes: HelpSection,
        ): NeedHelpByProductFragment2 {
            // Both values are stored as Serializable so the lazy product and optionType properties
            // can read them back after recreation.
            val args = Bundle().apply {
                putSerializable(PRODUCT_TO_SUPPORT, product)
                putSerializable(OPTION_TYPE, optionTypes)
            }
            return NeedHelpByProductFragment2(product).apply { arguments = args }
        }
    }
}
