/*
 * Runs the first reset-modem step. It reads an optional product from its arguments, resolves a
 * DiagnosticView through Koin with itself as the parameter, and calls start once the view exists.
 * The yes click hands the product to onYesClicked, and openStepTwo later gets a product back to
 * open step two. The no click and goBack pop the activity, and each resume logs the screen.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.HelpProductType
import app.presenter2.DiagnosisReportView
import app.presenter2.DiagnosticView
import app.binding.ResetModemStepOneBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.core.parameter.parametersOf

class ResetModemStepOneFragment : BaseBindingFragment<ResetModemStepOneBinding>(ResetModemStepOneInflater), DiagnosisReportView {

    /**
     * Null when there are no arguments or no value under the key. It is read lazily on the first
     * yes click.
     */
    private val product by lazy {
        arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?
    }

    /**
     * Resolved without locking on first use in onViewCreated, so it must be read from the main
     * thread.
     */
    private val viewModel: DiagnosticView by lazy(LazyThreadSafetyMode.NONE, ResetModemViewModelResolver(this, null) { parametersOf(this) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()
    }

    override fun setupListeners() = binding.run {
        resetModemStepOneNext.setOnClickListener { clickYes() }
        resetModemStepOneBack.setOnClickListener { clickNo() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).let {
            binding.root
        }

    override fun openStepTwo(productToSupport: HelpProductType?) {
        activity?.run {
            (this as BaseFragmentActivity).attachFragment(
                ResetModemStepTwoFragment.newInstance(productToSupport), addToBackStack = true, replace = true)
        }
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * Método usado para monitorar o fluxo da tela
     */
    private fun trackScreen() {
        activity?.let {
            // Nothing is logged when getAnalytics() yields null.
            getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/modem/verifique-cabos/")
        }
    }

    private fun clickYes() = viewModel.onYesClicked(product)

    private fun clickNo() = viewModel.onNoClicked()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(product: HelpProductType?): ResetModemStepOneFragment {
            val fragment = ResetModemStepOneFragment()
            val arguments = Bundle()

            // A null product is stored as it is, so the steps then run with no product.
            arguments.putSerializable("PRODUCT_TO_SUPPORT", product)

            fragment.arguments = arguments
            return fragment
        }
    }
}
