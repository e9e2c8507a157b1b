/*
 * Shows a factory-reset prompt whose actions are routed to a LoginSessionView obtained from Koin,
 * with the fragment as its parameter. readArguments restores the product and self-diagnosis result
 * stored by newInstance and wires the not-now and yes buttons to session calls. Each onStart
 * starts the session with the host activity. As view callbacks, showDiagnosisResult replaces this
 * screen with a follow-up fragment chosen by the diagnosis, and openWifiSettings closes the
 * NeedHelpActivity with an animation before launching Wi-Fi settings.
 */
package app.support

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.quaroro.netapp.domain.model.SupportProduct.ResultSelfDiagnosis
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity
import app.domain.HelpProductType
import app.presenter2.LoginSessionView
import app.presenter2.NeedHelpFactoryResetView
import app.binding.FragmentNeedHelpFactorySettingsResetBinding
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class NeedHelpFactoryResetFragment : BaseBindingFragment<FragmentNeedHelpFactorySettingsResetBinding>(FactoryResetBindingInflater),
    NeedHelpFactoryResetView {

    var productToSupport: HelpProductType? = null
    var autoDiagnostic: ResultSelfDiagnosis? = null
    val viewModel: LoginSessionView by lazy(LazyThreadSafetyMode.NONE) {
        get<LoginSessionView> { parametersOf(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hideSession()
    }

    /**
     * The host must be a NeedHelpActivity, or the cast throws; the Wi-Fi screen starts 150 ms
     * after the close animation's callback runs.
     */
    override fun openWifiSettings() {
        activity?.run {

            (this as NeedHelpActivity).closeAnimated {
                val handler = Handler()
                handler.postDelayed({

                    this@NeedHelpFactoryResetFragment.startActivity(
                        WifiSettingsActivity.newIntent(requireContext(), emptyList())
                    )

                }, 150)
            }

        }
    }

    override fun showDiagnosisResult() {

        // DUAL_FACTORY_RESET opens the dual-network screen, SINGLE_FACTORY_RESET opens
        // NeedHelpFragment, and any other value, including null, opens the equipment check for
        // productToSupport.
        when (autoDiagnostic) {

            // Each branch navigates only when the host is a BaseFragmentActivity; the new fragment
            // replaces this one and goes on the back stack, so pressing back returns here.
            ResultSelfDiagnosis.DUAL_FACTORY_RESET -> activity?.run {
                when (this) {
                    is BaseFragmentActivity -> {
                        attachFragment(
                            NeedHelpDualNetworkFragment.newInstance(), addToBackStack = true, replace = true
                        )
                    }
                    else -> Unit
                }
            }
            ResultSelfDiagnosis.SINGLE_FACTORY_RESET -> activity?.run {
                when (this) {
                    is BaseFragmentActivity -> {
                        attachFragment(
                            NeedHelpFragment.create(), addToBackStack = true, replace = true
                        )
                    }
                    else -> Unit
                }
            }


            else -> activity?.run {
                when (this) {
                    is BaseFragmentActivity -> {
                        attachFragment(
                            SelfDiagnosisCheckEquipmentFragment.newInstance(productToSupport),
                            addToBackStack = true,
                            replace = true
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun readArguments() {
        // The nullable casts turn a missing or null argument into null instead of throwing; the
        // button listeners are also attached in this method.
        productToSupport = arguments?.getSerializable("PARAM_PRODUCT_TO_SUPPORT") as HelpProductType?

        autoDiagnostic =
            arguments?.getSerializable("PARAM_AUTO_DIAGNOSTIC") as ResultSelfDiagnosis?

        binding.needHelpFactorySettingsResetNotNowButton.setOnClickListener(::onPrimaryButtonClick)
        binding.needHelpFactorySettingsResetYesButton.setOnClickListener(::onSecondaryButtonClick)

    }

    /**
     * The not-now path shows the warning first and then marks the session expired, in that order.
     */
    private fun onPrimaryButtonClick(view: View) {
        viewModel.showSessionWarning()
        viewModel.showSessionExpired()
    }

    /**
     * The yes path ends the session before showing the loading state.
     */
    private fun onSecondaryButtonClick(view: View) {
        viewModel.endSession()
        viewModel.showSessionLoading()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and passes the host activity; nothing happens while the fragment is
        // detached.
        activity?.apply {
            viewModel.startSession(this)
        }

    }

    companion object {

        fun newInstance(
            productToSupport: HelpProductType?, autoDiagnostic: ResultSelfDiagnosis?
        ): NeedHelpFactoryResetFragment {
            val fragment = NeedHelpFactoryResetFragment()

            val arguments = Bundle()
            // Null values are stored as they are, and a null autoDiagnostic later sends
            // showDiagnosisResult to the equipment-check branch.
            arguments.putSerializable("PARAM_PRODUCT_TO_SUPPORT", productToSupport)
            arguments.putSerializable("PARAM_AUTO_DIAGNOSTIC", autoDiagnostic)

            fragment.arguments = arguments
            return fragment
        }
    }


}
