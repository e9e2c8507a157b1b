/*
 * Shows the network tips result screen and sends the user on to one of two follow-up support
 * flows. The injected presenter loads the tips when the view is created, and it is attached to the
 * activity again on each resume. Each of the two buttons wired in setListeners tells the presenter
 * which flow started, then replaces this fragment with the next step for the internet product and
 * adds it to the back stack.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.HelpProductType
import app.presenter2.NeedHelpNetworkTipsPresenter
import app.presenter2.NeedHelpNetworkTipsView
import app.binding.FragmentNeedHelpNetworkTipsResultBinding
import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpNetworkTipsResultFragment :
    BaseBindingFragment<FragmentNeedHelpNetworkTipsResultBinding>(FragmentNeedHelpNetworkTipsResultBinding::inflate),
    NeedHelpNetworkTipsView {

    /**
     * Koin creates the presenter with this fragment as its parameter, so the presenter can call
     * back through NeedHelpNetworkTipsView.
     */
    val presenter: NeedHelpNetworkTipsPresenter by inject { parametersOf(this) }

    private fun onSelfDiagnosisClick(view: View) {
        // The presenter is told the flow started whenever an activity exists, but the fragment is
        // swapped only when the host is a BaseFragmentActivity.
        activity?.apply {
            presenter.startSelfDiagnosis()
            (this as? BaseFragmentActivity)?.attachFragment(
                fragment = SelfDiagnosisFinishFragment.newInstance(
                    SupportProduct.NeedHelpProtocolType.SELF_DIAGNOSIS,
                    HelpProductType.INTERNET
                ),
                addToBackStack = true,
                replace = true
            )
        }
    }

    /**
     * Same pattern as onSelfDiagnosisClick, but the next step is the equipment check screen.
     */
    private fun onInternetHelpClick(view: View) {
        activity?.apply {
            presenter.startInternetHelp()
            (this as? BaseFragmentActivity)?.attachFragment(
                fragment = SelfDiagnosisCheckEquipmentFragment.newInstance(
                    HelpProductType.INTERNET
                ),
                addToBackStack = true,
                replace = true
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadTips()
    }

    override fun setListeners() {
        binding.alrightButton.setOnClickListener { onSelfDiagnosisClick(it) }
        binding.notYetButton.setOnClickListener { onInternetHelpClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The attach step runs on every resume with the current activity and is skipped while the
        // fragment is detached.
        activity?.let { presenter.attach(it) }
    }

    companion object {
        fun newInstance(): NeedHelpNetworkTipsResultFragment {
            // The bundle is empty, so arguments is non-null but holds no keys.
            val args = Bundle().apply {
            }
            return NeedHelpNetworkTipsResultFragment().apply { arguments = args }
        }
    }
}
