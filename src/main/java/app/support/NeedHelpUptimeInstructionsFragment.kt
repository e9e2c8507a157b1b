/*
 * Instructions screen with back and continue buttons and a note loaded from a string resource.
 * Both buttons first send a click event through the injected MessageView. Back then defers to the
 * activity's back handling. Continue attaches a SelfDiagnosisWorkedFragment for the internet
 * product, marked as coming from uptime, and it slides in from the bottom. On every resume the
 * injected object is given the current activity.
 */
package app.support

import app.namelist.SlideDirection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentNeedHelpUptimeInstructionsBinding
import app.domain.HelpProductType
import app.presenter2.NeedHelpUptimeInstructionsView
import app.presenter2.MessageView
import app.util2.setHtmlFromResource
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpUptimeInstructionsFragment : BaseBindingFragment<FragmentNeedHelpUptimeInstructionsBinding>(
    inflate = FragmentNeedHelpUptimeInstructionsBinding::inflate), NeedHelpUptimeInstructionsView {

    companion object Factory {
        fun newInstance(): NeedHelpUptimeInstructionsFragment {
            return NeedHelpUptimeInstructionsFragment()
        }
    }

    /**
     * Although it is named viewModel, its type is MessageView; Koin builds it with this fragment
     * as its parameter, and it resolves lazily on first use.
     */
    private val viewModel: MessageView by inject { parametersOf(this) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The note is filled before the listeners are set, and both steps run on every view
        // creation, so a recreated view is rebound.
        bindInstructions()
        bindClickListeners()
    }

    /**
     * With as?, a host that is not a BaseFragmentActivity, or no host at all, makes this a no-op
     * instead of throwing.
     */
    fun showInternetError() {
        (activity as? BaseFragmentActivity)?.attachFragment(
            fragment = SelfDiagnosisWorkedFragment.newInstance(
                    product = HelpProductType.INTERNET, isFromUptime = true
            ),
            animationType = SlideDirection.BOTTOM_UP
        )
    }

    fun bindClickListeners() {
        binding.backButton.setOnClickListener { onBackClicked() }
        binding.continueButton.setOnClickListener { onContinueClicked() }
    }

    fun bindInstructions() {
        binding.needHelpUptimeInstructionsObs.setHtmlFromResource(R.string.need_help_uptime_instructions_obs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    private fun onBackClicked() {
        // The event is sent before onBackPressed, while the fragment is still attached.
        viewModel.trackEvent("clique:botao", "voltar")
        activity?.onBackPressed()
    }

    private fun onContinueClicked() {
        // The event uses the same "clique:botao" category as back; only the label differs.
        viewModel.trackEvent("clique:botao", "continuar")
        showInternetError()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, the injected object gets the current activity again,
        // for example after the activity is recreated; requireActivity throws only when the
        // fragment is detached.
        viewModel.attachActivity(requireActivity())
    }
}
