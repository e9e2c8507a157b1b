/*
 * Shows a fixed reset-instructions screen for one product and passes its two button taps on to a
 * presenter. The product comes from the fragment arguments that newInstance writes. The presenter
 * is resolved through Koin with this fragment as its parameter. onViewCreated resets the presenter
 * and fills the note text from an HTML string resource. The buttons get listeners only when
 * clearActions runs. As an ActionListView, selectAction replaces this screen with
 * SelfDiagnosisLoadingFragment and hideActions goes back.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.domain.HelpProductType
import app.presenter2.ActionListView
import app.presenter2.SimpleSelectView
import app.util2.setHtmlFromResource
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * Screen showing instructions for resetting a device before requesting support.
 *
 * The product type ([HelpProductType]) is passed via fragment arguments.
 */
class ResetInstructionsFragment : BaseFragment(), ActionListView {

    /**
     * Read once on first access. It is null when the fragment has no arguments or when null was
     * stored under the key.
     */
    val product: HelpProductType? by lazy {
        arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?
    }

    /**
     * Created on first use without locking, so it must only be read from the main thread.
     * parametersOf hands this fragment to the Koin definition.
     */
    val presenter: SimpleSelectView by lazy(LazyThreadSafetyMode.NONE) {
        get<SimpleSelectView> { parametersOf(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.clearSimpleSelect()
        requireView().findViewById<TextView>(R.id.request_product_support_reset_instructions_obs)
            .setHtmlFromResource(R.string.request_product_support_instructions_obs)
    }

    /** Sets up the continue and back buttons. */
    override fun clearActions() {
        // Uses view?, so a call before the view exists or after it is destroyed leaves both
        // buttons without listeners.
        view?.findViewById<Button>(R.id.request_product_support_reset_instructions_button_continue)
            ?.setOnClickListener {
                onContinueClicked(it)
            }
        view?.findViewById<Button>(R.id.request_product_support_reset_instructions_button_back)
            ?.setOnClickListener {
                onBackClicked(it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.fragment_request_product_support_reset_instructions,
            container,
            false
        )

    /** Opens [SelfDiagnosisLoadingFragment] for the given product. */
    override fun selectAction(helpProductType: HelpProductType?) {
        // The host must be a BaseFragmentActivity, or the cast throws. The back stack entry keeps
        // this screen reachable after the replace, and the speed-test info passed along is an
        // empty object.
        activity?.let {
            (it as BaseFragmentActivity).attachFragment(
                SelfDiagnosisLoadingFragment.newInstance(helpProductType, SpeedTestRemoteInfo.createEmpty(), true),
                addToBackStack = true,
                replace = true
            )
        }
    }

    /** Navigates back. */
    override fun hideActions() {
        activity?.onBackPressed()
    }

    private fun onContinueClicked(view: View?) {
        presenter.selectSimpleItem(product)
    }

    private fun onBackClicked(view: View?) {
        presenter.hideSimpleSelect()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen logs it again.
        trackScreen()
    }

    fun trackScreen() {
        activity?.also {
            getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/tv/instrucoes-reset/")
        }
    }

    companion object {
        /**
         * Creates a new [ResetInstructionsFragment] for the given product.
         *
         * @param helpProductType The product the instructions are shown for.
         * @return A configured instance ready to be added to an Activity.
         */
        fun newInstance(helpProductType: HelpProductType?): ResetInstructionsFragment {
            // The key must match the one the product property reads.
            val arguments = Bundle()
            arguments.putSerializable("PRODUCT_TO_SUPPORT", helpProductType)
            return ResetInstructionsFragment().apply { this.arguments = arguments }
        }
    }
}
