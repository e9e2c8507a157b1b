/*
 * Shows the support reasons for one product within one help section. The fragment is built through
 * create, which stores the product and the section in its arguments. onViewCreated reads them,
 * asks the presenter to load reasons and sends a title. The presenter answers through showOptions,
 * which turns each reason into a view and appends it to the layout. Tapping a card button or a
 * list item sends analytics events and hands the reason and product to presenter.onOptionSelected.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReasonListAdapter
import app.binding.NeedHelpProblemsBinding
import app.domain.HelpProductType
import app.domain.HelpSection
import app.listener.ReasonListener
import app.presenter2.NeedHelpByProductPresenter
import app.presenter2.ReasonView
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.presentation.view.components.CustomCardSupport
import br.com.quaroro.netapp.presentation.view.components.CustomListCard
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpByProductFragment(productType: HelpProductType? = null) :
    BindingFragment<NeedHelpProblemsBinding>(NeedHelpProblemsBinding::inflate, productType),
    ReasonView, ReasonListener {

    /**
     * Read lazily from the arguments under the key that create writes. It is null when there are
     * no arguments or the key is absent.
     */
    override val product by lazy {
        arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?
    }

    /**
     * Koin is given this fragment as the parameter, so the presenter can call back into its
     * ReasonView methods.
     */
    val presenter: NeedHelpByProductPresenter by inject { parametersOf(this) }
    /**
     * Assigned in onViewCreated. Reading it earlier, for example from the retry handler, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var optionTypes: HelpSection
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var reasons: List<Reason>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hideProgress()
        super.onViewCreated(view, savedInstanceState)

        // The cast is non-null, so the fragment must be built through create; a missing key makes
        // this cast throw.
        optionTypes = arguments?.getSerializable("API_OPTION_TYPE") as HelpSection
        presenter.loadReasons(product, optionTypes, null)

        // VIDEOS gets its own title and every other section gets the general one. showReasons
        // later replaces it with the first reason's heading.
        val text = when(optionTypes){
            HelpSection.VIDEOS -> {resources.getString(R.string.need_help_by_product_videos_title)}
            else -> {resources.getString(R.string.need_help_by_product_title)}
        }
        showText(text)
    }

    fun showText(text: String?) {
        // The product label is resolved only while a context is attached; otherwise null is sent.
        sendNeedHelpData(text, context?.let { HelpProductType.getProductLabel(it, product) })
    }

    fun showReasons(optionList: List<Reason>) {
        reasons = optionList
        showText(optionList[0].parameters?.heading)

        // The presenter builds one view per reason, and the views are appended in list order.
        optionList.forEach {
            val view = presenter.createOptionView(it)
            addCardView(view)
        }
        navigateBack()
    }

    override fun onResume() {
        super.onResume()
        sendScreenView()
    }

    /**
     * Used by card buttons. It sends a fixed support event labelled with the slugified reason,
     * then the reason's own event, then notifies the presenter.
     */
    private fun onReasonSelected(reason: Reason) {
        trackEvent(
            "sample-app:suporte:solicitar-suporte",
            "clique:opcao-ajuda",
            slugify(reason.reason)
        )
        reason.parameters?.let {
            // Kotlin's toString on a null value yields the text "null", so missing parameter
            // fields are sent as that word.
            trackEvent(
                it.category.toString(),
                it.action.toString(),
                it.label.toString()
            )
        }
        presenter.onOptionSelected(reason, product)
    }

    /**
     * Uses the same fixed category and action as onReasonSelected, but the caller supplies the
     * label.
     */
    override fun trackHelpOption(label: String) {
        trackEvent(
            "sample-app:suporte:solicitar-suporte",
            "clique:opcao-ajuda",
            label
        )
    }

    fun sendScreenView() {
        activity?.let {
            // Runs on every resume and is skipped when no activity is attached.
            getAnalytics()?.setCurrentScreen(it, "suporte/solicitar-suporte/step-4/")
        }
    }

    fun showReason(reason: Reason) {
        // Prefers the heading and falls back to the reason text when the heading is null or empty.
        if (reason.parameters?.heading.isNullOrEmpty()) {
            sendNeedHelpData(
                reason.reason,
                context?.let { HelpProductType.getProductLabel(it, product) }
            )
        } else {
            sendNeedHelpData(
                reason.parameters?.heading,
                context?.let { HelpProductType.getProductLabel(it, product) }
            )
        }
    }

    override fun addCardView(view: ViewGroup?) {
        view?.let {
            binding.needHelpByProductProblemsLayout.addView(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call sets up the binding; its return value is ignored in favour of
        // binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    fun setupButtons() {
        binding.needHelpByProductBack.setCustomButtonClickListener {
            hideProgress()
            activity?.onBackPressed()
        }

        binding.fetchReasonErrorButton.setCustomButtonClickListener {
            // The retry reuses the same product and section, and the error layout is hidden
            // straight away.
            presenter.retryLoadReasons(product, optionTypes)
            binding.needHelpByProductRecyclerErrorLayout.makeGone()
        }
    }

    override fun showErrorLayout(productType: HelpProductType?) {
        // The lookup goes through view, so it does nothing before the view exists.
        view?.findViewById<ConstraintLayout>(R.id.need_help_by_product_recycler_error_layout)?.makeVisible()
    }

    override fun navigateBack() {
        view?.findViewById<LinearLayout>(R.id.need_help_by_product_loading)?.makeGone()
    }

    /**
     * Reached from list items through ReasonListener. Unlike onReasonSelected, it sends only the
     * reason's own event.
     */
    override fun onClick(reason: Reason) {
        reason.parameters?.let {
            trackEvent(
                it.category.toString(),
                it.action.toString(),
                it.label.toString()
            )
        }
        presenter.onOptionSelected(reason, product)
    }

    override fun hideProgress() {
        view?.findViewById<LinearLayout>(R.id.need_help_by_product_loading)?.makeVisible()
    }

    companion object {
        /**
         * product is read from the arguments rather than the constructor, so it survives
         * recreation.
         */
        fun create(
            type: HelpProductType?,
            optionTypes: HelpSection
        ): NeedHelpByProductFragment {
            val fragment = NeedHelpByProductFragment(type)
            fragment.arguments = Bundle().apply {
                putSerializable("PRODUCT_TO_SUPPORT", type)
                putSerializable("API_OPTION_TYPE", optionTypes)
            }
            return fragment
        }
    }

    override fun showOptions(optionList: List<Reason>) {
        hideProgress()
        showReasons(optionList)
    }

    /**
     * Returns null when no activity is attached. Without parameters, the card gets only a title
     * and icon and has no button listener.
     */
    override fun createCardOption(reason: Reason): ViewGroup? {
        return activity?.run {
            CustomCardSupport(this).also { view ->
                view.setTitle(reason.reason)
                view.setIcon(reason.icon.toString())
                reason.parameters?.run {
                    view.setButtonText(textButton.toString())
                    view.setCustomButtontClickListener { onReasonSelected(reason) }
                    view.setSubtitle(subtitle)
                    view.setText(description)
                    view.setWarningText(warning)
                }
            }
        } ?: run {
            null
        }
    }

    /**
     * The adapter gets this fragment as its listener, so item taps reach onClick. viewManager and
     * viewAdapter keep only the last list built.
     */
    override fun createListOption(reason: Reason): ViewGroup? {
        return activity?.run {
            CustomListCard(this).also { view ->
                view.setTitle(reason.reason)
                view.setIcon(reason.icon)
                reason.parameters?.let {
                    view.setWarningText(it.warning)
                }
                reason.options?.let {
                    viewManager = LinearLayoutManager(activity)
                    viewAdapter = ReasonListAdapter(it, this@NeedHelpByProductFragment, product)
                    view.setupList(viewManager, viewAdapter)
                }
            }
        } ?: run {
            null
        }
    }
}
