/*
 * First step of the modem parallel-equipment support flow. The product arrives in the arguments
 * that newInstance builds. Koin resolves a presenter that gets this fragment as its DiagnosisView.
 * onViewCreated asks the presenter to load data, and the Next button hands the product to the
 * presenter. The presenter can then call openProductDetail to push the step-one reset screen.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ResetModemStepInitialBinding
import app.di2.getKoin
import app.domain.HelpProductType
import org.koin.core.parameter.parametersOf
import app.presenter2.DiagnosisView
import app.presenter2.ParallelEquipmentSupportContract
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity

class ParallelEquipmentSupportFragment : BaseBindingFragment<ResetModemStepInitialBinding>(ResetModemStepInitialBinding::inflate), DiagnosisView {

    /**
     * Reads the key written by newInstance. It is null when no arguments were set or the stored
     * product was null.
     */
    val product by lazy { arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType? }

    // Resolved from the root scope, with this fragment as the injection parameter
    val presenter: ParallelEquipmentSupportContract by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE does no locking, so first access must stay on one thread. Here
        // that happens on the main thread in onViewCreated or in a click.
        getKoin().get<ParallelEquipmentSupportContract>(ParallelEquipmentSupportContract::class, null) {
            parametersOf(this)
        }
    }

    /**
     * The superclass result is ignored, and the binding's root is returned as this fragment's
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadData()
    }

    override fun setupListeners() {
        with(binding) {
            // Each tap submits the argument product, which may be null. The presenter decides what
            // to show next.
            resetModemStepInitialNext.setOnClickListener {
                presenter.submitProduct(product)
            }
        }
    }

    /**
     * Pushes ResetModemStepOneFragment for the product the presenter passes, replacing this screen
     * and keeping it on the back stack.
     */
    override fun openProductDetail(productToSupport: HelpProductType?) {
        activity?.let {
            (it as BaseFragmentActivity).attachFragment(
                ResetModemStepOneFragment.newInstance(productToSupport),
                addToBackStack = true,
                replace = true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    fun trackScreen() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/modem/equipamentos-paralelos/")
        }
    }

    companion object {
        /**
         * Stores the product, null included, under the same key that product reads. Creating the
         * fragment any other way leaves product null.
         */
        fun newInstance(productToSupport: HelpProductType?): ParallelEquipmentSupportFragment {
            val bundle = Bundle().apply {
                putSerializable("PRODUCT_TO_SUPPORT", productToSupport)
            }
            return ParallelEquipmentSupportFragment().apply {
                arguments = bundle
            }
        }
    }
}
