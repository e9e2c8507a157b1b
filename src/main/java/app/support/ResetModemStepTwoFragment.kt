/*
 * Shows the second step of a modem reset and forwards the user's choice to an injected
 * ConsentView. The presenter is started in onViewCreated, and button taps go to it as
 * confirmReset(product) or cancelReset. It answers through the ResetModemView callbacks:
 * openSupportScreen moves to step three and onBackPressed2 goes back through the host activity.
 * The product comes from the fragment arguments that newInstance writes.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.HelpProductType
import app.presenter2.ConsentView
import app.presenter2.ResetModemView
import app.binding.FragmentResetModemStepTwoBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ResetModemStepTwoFragment : BaseBindingFragment<FragmentResetModemStepTwoBinding>(FragmentResetModemStepTwoBinding::inflate), ResetModemView {

    /**
     * Read lazily from the key that newInstance writes; it is null when there are no arguments or
     * when null was passed in.
     */
    val product: HelpProductType? by lazy { arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType? }
    /**
     * Koin gets this fragment as a parameter, so the presenter can call back into the
     * ResetModemView methods below.
     */
    val viewModel: ConsentView by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the presenter is started again if the view is recreated.
        viewModel.start()
    }

    override fun setupListeners() {
        binding.resetModemStepTwoNext.setOnClickListener(::handleConfirmClick)
        binding.resetModemStepTwoBack.setOnClickListener(::handleCancelClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onBackPressed2() {
        activity?.onBackPressed()
    }

    /**
     * The host must be a BaseFragmentActivity; step three replaces this fragment instead of being
     * stacked over it.
     */
    override fun openSupportScreen(product: HelpProductType?) {
        activity?.also { activity ->
            (activity as BaseFragmentActivity).attachFragment(
                ResetModemStepThreeFragment.newInstance(product), replace = true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another view.
        trackScreen()
    }

    fun trackScreen() {
        activity?.let { activity ->
            getAnalytics()?.setCurrentScreen(activity, "/suporte/solicitar-suporte/modem/reiniciar-aparelho/")
        }
    }

    private fun handleConfirmClick(view: View) {
        onConfirmClick(view)
    }

    private fun handleCancelClick(view: View) {
        onCancelClick(view)
    }

    /**
     * The product is passed exactly as read from the arguments, including null.
     */
    private fun onConfirmClick(view: View) = viewModel.confirmReset(product)

    private fun onCancelClick(view: View) = viewModel.cancelReset()

    companion object {
        // The key must match the one that product reads.
        fun newInstance(product: HelpProductType?): ResetModemStepTwoFragment {
            return ResetModemStepTwoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("PRODUCT_TO_SUPPORT", product)
                }
            }
        }
    }
}
