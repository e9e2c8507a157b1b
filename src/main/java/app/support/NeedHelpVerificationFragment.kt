/*
 * Shows the verification step of the help flow. Once the view exists, it asks the view model to
 * load data and sends the selected reason the view model returns. Reasons come back through
 * showReasons and are shown in a recycler. A click on a reason whose next step is VT copies cost,
 * order code and reason id onto the selected reason and opens a technical visit; any other reason
 * goes to onOptionSelected. Loading and error layouts toggle around retries, and events and the
 * screen name go to getAnalytics.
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
import app.domain.FlowTag
import app.domain.HelpProductType
import app.listener.ReasonListener
import app.manager.SessionManager
import app.presenter2.NeedHelpVerificationView
import app.presenter2.NeedHelpVerificationViewModel
import app.util2.makeGone
import app.util2.makeVisible

import br.com.quaroro.netapp.R
import app.binding.FragmentNeedHelpVerificationBinding
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * helpProduct is handed to the superclass, but product itself is read from arguments, which
 * newInstance fills.
 */
class NeedHelpVerificationFragment constructor(helpProduct: HelpProductType?) :
    BindingFragment<FragmentNeedHelpVerificationBinding>(
        FragmentNeedHelpVerificationBinding::inflate,
        helpProduct
    ), NeedHelpVerificationView, ReasonListener {

    /**
     * The no-argument form passes null, so product can only come from arguments.
     */
    constructor() : this(null)

    /**
     * Koin builds the view model with this fragment as its parameter, letting it call back through
     * NeedHelpVerificationView.
     */
    val viewModel: NeedHelpVerificationViewModel by inject {
        parametersOf(
            this@NeedHelpVerificationFragment
        )
    }

    /**
     * Assigned only in showReasons and only when a context exists; reading it earlier throws.
     */
    lateinit var adapter: ReasonsAdapter
    var selectedReason: Reason? = null
        private set
    /**
     * Stays empty when the view model returns no reason, and is sent with every click.
     */
    private var reasonName = ""
    /**
     * Read from arguments once on first use; null when no arguments were set.
     */
    override val product: HelpProductType? by lazy {
        arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call inflates and stores the binding, so it must run before binding.root is
        // read.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData()
        // With no reason returned, nothing is sent below and reasonName stays empty.
        selectedReason = viewModel.getReason()
        reasonName = selectedReason?.reason.orEmpty()
        selectedReason?.let {
            viewModel.sendReasonSelected(
                product,
                it.id,
                it.product
            )
        }
        sendNeedHelpData("Verificações", "")
    }

    fun trackScreen() {
        activity?.let { activity ->
            getAnalytics()?.setCurrentScreen(
                activity = activity,
                screenName = "/suporte/solicitar-suporte/verificacoes/"
            )
        }
    }

    override fun closeWithTvError() {
        val returnIntent = Intent().apply {
            putExtra("ACTION", "SHOW_TV_ERROR")
        }
        activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
        (activity as? NeedHelpActivity)?.closeAnimated()
    }

    override fun showReasons(
        reasons: List<Reason>,
        sessionManager: SessionManager,
    ) {
        context?.let { context ->
            adapter = ReasonsAdapter(
                context = context,
                items = reasons,
                onReasonClicked = ::onClick,
                onCsatSendClicked = ::onCsatClick,
                onCsatOptionClicked = ::tagEventEmotionCsat,
                cardListener = this@NeedHelpVerificationFragment,
                actionHandler = product,
                null,
                sessionManager = sessionManager,
                null,
                false
            )
            // Each call replaces the layout manager and adapter and returns the list to its first
            // item.
            binding.needHelpVerificationRecycler.layoutManager =
                LinearLayoutManager(context)
            binding.needHelpVerificationRecycler.adapter = adapter
            binding.needHelpVerificationRecycler.scrollToPosition(0)
        }
    }


    override fun showLoading() {
        binding.needHelpVerificationLoading.makeVisible()
    }


    override fun trackEvent(
        category: String,
        action: String,
        label: String,
    ) {
        getAnalytics()?.logEvent(category, action, label)
    }

    override fun setupErrorButton() {
        // Retries loading the selected reason
        binding.fetchReasonErrorButton.setCustomButtonClickListener {
            selectedReason?.let {
                viewModel.sendReasonSelected(
                    product,
                    it.id,
                    it.product
                )
            }
            // The error layout is hidden and loading shown even when no reason is selected and
            // nothing was sent.
            binding.needHelpVerificationRecyclerErrorLayout.makeGone()
            showLoading()
        }
    }


    override fun trackAutoDiagnostic(
        action: String,
        label: String
    ) {
        getAnalytics()?.logEvent(
            category = "sample-portal:auto-diagnostico",
            action = action,
            label = label
        )
    }


    override fun hideLoading() {
        // Looked up through view rather than binding, so this does nothing once the view is gone
        // instead of throwing.
        view?.findViewById<LinearLayout>(R.id.need_help_verification_loading)?.makeGone()
    }

    override fun showErrorLayout(helpProduct: HelpProductType?) {
        // helpProduct is not used; as with hideLoading, a missing view is ignored.
        view?.findViewById<ConstraintLayout>(R.id.need_help_verification_recycler_error_layout)?.makeVisible()
    }

    override fun onClick(reason: Reason) {
        trackEvent(
            reason.parameters?.category.orEmpty(),
            reason.parameters?.action.orEmpty(),
            reason.parameters?.label.orEmpty()
        )
        sendNeedHelpData(reasonName, context?.let {
            HelpProductType.getProductLabel(it, product)
        })
        if (reason.nextStep == FlowTag.VT) {
            selectedReason?.let {
                // A missing cost becomes 0.0.
                it.cost = reason.parameters?.cost?.toDouble() ?: 0.0
                it.codigoOs = reason.parameters?.codOs.toString()
                it.parameters?.reasonId = reason.parameters?.reasonId.toString()
            }
            // Falls back to the clicked reason when no reason was selected.
            viewModel.onVtReason(selectedReason ?: reason)
            // feeFree counts as false when parameters or the flag are missing.
            openTechnicalVisit(reason.parameters?.feeFree ?: false)

        } else {
            viewModel.onOptionSelected(reason, product)
        }

    }

    fun onCsatClick(csatAnswer: CsatAnswer) {
        // No second value is ever passed to sendCsat from here.
        viewModel.sendCsat(csatAnswer, null)
    }

    fun tagEventEmotionCsat(label: String) {
        getAnalytics()?.logEvent(
            category = "sample-portal:auto-diagnostico",
            action = "clique:avaliacao",
            label = label
        )
    }

    override fun onResume() {
        super.onResume()
        // The screen is logged on every resume, not just the first display.
        trackScreen()
    }

    companion object {
        /**
         * Stores the product under the same key that product reads, so arguments carry it when the
         * fragment is recreated.
         */
        fun newInstance(helpProduct: HelpProductType?) = NeedHelpVerificationFragment(helpProduct).apply {
            arguments = Bundle().apply {
                putSerializable("PRODUCT_TO_SUPPORT", helpProduct)
            }
        }
    }

}
