/*
 * Shows a checklist of three returned items: the finish button is enabled only while all three
 * boxes are checked, and each toggle is reported as a tracking event through the injected view
 * model. After the view is created, the view model is initialised and loads data, and each
 * checkbox is cleared after a 250 ms delay. The toolbar opens a help screen. The finish button
 * records a click and then replaces this fragment with the conclusion screen, adding both
 * transitions to the back stack.
 */
package app.support

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.AccountSettingsView
import app.presenter2.RechargeView
import app.util2.disable
import app.util2.enable
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import kotlinx.android.synthetic.main.fragment_self_service_devolution.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelfServiceDevolutionFragment : BaseFragment(), RechargeView {

    companion object {
        fun create(): SelfServiceDevolutionFragment {
            return SelfServiceDevolutionFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_self_service_devolution, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls run on every view creation, so they repeat when the view is rebuilt after
        // returning from the back stack.
        viewModel.init()
        viewModel.loadData()
        // Three separate 250 ms posts to the current thread's looper clear the boxes. Clearing a
        // checked box fires its change listener, which sends the unchecked event and refreshes the
        // button, while clearing a box that is already unchecked fires nothing.
        Handler().postDelayed({
            resetItem1()
        }, 250)

        Handler().postDelayed({
            resetItem2()
        }, 250)

        Handler().postDelayed({
            resetItem3()
        }, 250)
    }

    override fun onResume() {
        super.onResume()
        // The current host is handed to the view model on each resume, and the call is skipped
        // while no activity is attached.
        activity?.let { viewModel.attachActivity(it) }
    }

    override fun bindListeners() {
        self_service_devolution_toolbar?.setOnClickListener {
            navigateToHelp(it)
        }
        self_service_devolution_button_finish?.setOnClickListener {
            onFinishNavigate(it)
        }
        // Each listener ignores its arguments and reads the checkbox state again inside its
        // handler.
        self_service_devolution_item_1_checkbox?.setOnCheckedChangeListener { checkBox, isChecked ->
            onItem1CheckedChanged()
        }
        self_service_devolution_item_2_checkbox?.setOnCheckedChangeListener { checkBox, isChecked ->
            onItem2CheckedChanged()
        }
        self_service_devolution_item_3_checkbox?.setOnCheckedChangeListener { _, _ ->
            onItem3CheckedChanged()
        }
    }

    /**
     * The event follows the box's state after the change: checking item 1 sends the checked action
     * with the modem-decoder label, and unchecking it sends the unchecked action with the same
     * label.
     */
    private fun onItem1CheckedChanged() {
        updateFinishButton()
        if (self_service_devolution_item_1_checkbox?.isChecked == true) {
            viewModel.trackEvent("marcou:checkbox", "devolucao:modem-decoder")
        } else {
            viewModel.trackEvent("desmarcou:checkbox", "devolucao:modem-decoder")
        }
    }

    private fun onItem2CheckedChanged() {
        updateFinishButton()
        if (self_service_devolution_item_2_checkbox?.isChecked == true) {
            viewModel.trackEvent("marcou:checkbox", "devolucao:fonte-de-energia")
        } else {
            viewModel.trackEvent("desmarcou:checkbox", "devolucao:fonte-de-energia")
        }
    }

    private fun onItem3CheckedChanged() {
        updateFinishButton()
        if (self_service_devolution_item_3_checkbox?.isChecked == true) {
            viewModel.trackEvent("marcou:checkbox", "devolucao:cabo-de-rede")
        } else {
            viewModel.trackEvent("desmarcou:checkbox", "devolucao:cabo-de-rede")
        }
    }

    // The finish button is only enabled once all three items are checked
    private fun updateFinishButton() {
        if (self_service_devolution_item_1_checkbox.isChecked &&
                self_service_devolution_item_2_checkbox.isChecked &&
                self_service_devolution_item_3_checkbox.isChecked) {

            self_service_devolution_button_finish?.enable()
        } else {
            self_service_devolution_button_finish?.disable()
        }
    }

    /**
     * The view argument is not used, and nothing happens if the host is not a
     * BaseFragmentActivity.
     */
    private fun navigateToHelp(view: View) {
        (activity as? BaseFragmentActivity)?.attachFragment(DevolutionHelpScreen.newInstance(), addToBackStack = true, replace = true)
    }

    private fun onFinishNavigate(view: View) {
        viewModel.trackEvent("clique:botao", "devolucao:concluir-autosservico")
        (activity as? BaseFragmentActivity)?.attachFragment(SelfServiceConclusionFragment.create(), addToBackStack = true, replace = true)
    }

    private fun resetItem1() {
        self_service_devolution_item_1_checkbox?.isChecked = false
    }

    private fun resetItem2() {
        self_service_devolution_item_2_checkbox?.isChecked = false
    }

    private fun resetItem3() {
        self_service_devolution_item_3_checkbox?.isChecked = false
    }

    /**
     * Koin resolves this lazily on first use and passes this fragment as the construction
     * parameter.
     */
    private val viewModel: AccountSettingsView by inject { parametersOf(this) }
}
