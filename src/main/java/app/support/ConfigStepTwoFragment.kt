/*
 * Second step of the self-service configuration flow: it drives a contract resolved from the
 * container with this fragment as its parameter, and moves the host to another screen on clicks.
 * onViewCreated makes three contract calls in a fixed order, and onResume hands the current
 * activity to the contract. The click listeners exist only after showLoadingState has run. Each
 * navigation replaces the content and clears the back stack through BaseFragmentActivity, and does
 * nothing under any other host.
 */
package app.support

import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.presenter2.ConfigStepTwoView
import app.presenter2.SelfServiceConfigContract
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity

class ConfigStepTwoFragment : BaseFragment(), ConfigStepTwoView {

    // Resolved lazily from the dependency container, with this fragment as parameter.
    private val configService: Lazy<SelfServiceConfigContract> = lazy(LazyThreadSafetyMode.NONE) {
        // Here `this` is the fragment. The lookup happens on the first getConfigService call,
        // which onViewCreated makes.
        getKoin().get(SelfServiceConfigContract::class, null, { parametersOf(this) }) as SelfServiceConfigContract
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_self_service_configuration_step_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These three calls run in this order every time the view is created, including when it is
        // recreated.
        getConfigService().showNotificationLoading()
        getConfigService().showNotification("sucesso","configurar-wifi:alteracao-realizada")
        getConfigService().clearNotifications()

    }

    fun getConfigService(): SelfServiceConfigContract = configService.value

    /**
     * The listeners are bound here, not in onViewCreated, so the toolbar and buttons stay inert
     * until showLoadingState runs. A click anywhere on the toolbar, not just its navigation icon,
     * leads to the help screen.
     */
    override fun showLoadingState() {

        view?.findViewById<Toolbar>(R.id.self_service_configuration_step_2_toolbar)
            ?.setOnClickListener { onFinishClick(it) }

        view?.findViewById<Button>(R.id.self_service_configuration_step_2_button_finish)
            ?.setOnClickListener { onConfirmClick(it) }

        view?.findViewById<Button>(R.id.self_service_configuration_step_2_button_devolution)
            ?.setOnClickListener { onReturnDevolutionClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the contract is given the host again after each pause.
        activity?.run {
            getConfigService().attachActivity(this)
        }
    }

    private fun onFinishClick(view: View?) {
        activity?.run {
            (this as? BaseFragmentActivity)?.attachFragment(
                DevolutionHelpScreen.newInstance(),
                clearBackStack = true,
                replace = true
            )
        }
    }

    /**
     * Same destination as onFinishClick, but the click is logged first.
     */
    private fun onConfirmClick(view: View?) {
        getConfigService().showNotification("clique:botao","alteracao-realizada:finalizar")
        activity?.run {
            (this as? BaseFragmentActivity)?.attachFragment(
                DevolutionHelpScreen.newInstance(),
                clearBackStack = true,
                replace = true
            )
        }
    }

    private fun onReturnDevolutionClick(view: View?) {
        getConfigService().showNotification("clique:botao","alteracao-realizada:ir-para-devolucao")
        activity?.run {
            (this as? BaseFragmentActivity)?.attachFragment(
                SelfServiceDevolutionFragment.create(),
                clearBackStack = true,
                replace = true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = ConfigStepTwoFragment()
    }
}
