/*
 * Shows a contract's number and address together with the start message of the help flow, acting
 * as the view for a CompletionView obtained from Koin. The presenter fills the screen through the
 * ContractSignView callbacks and wires the start button through hideSignResult. It moves on to the
 * product list through clearSign. Each resume asks the presenter to set the screen name.
 */
package app.support

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.domain.HelpProductType
import app.presenter2.CompletionView
import app.presenter2.ContractSignView
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import app.binding.FragmentNeedHelpStartBinding
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class NeedHelpStartFragment(
    override val productType: HelpProductType? = null
) : BaseHelpFragment<FragmentNeedHelpStartBinding>(FragmentNeedHelpStartBinding::inflate, productType),
    ContractSignView {

    /**
     * Inside the lambda, this is the fragment, which Koin passes as the CompletionView's
     * parameter. The instance is built on first access without locking.
     */
    private val presenter: CompletionView by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CompletionView> { parametersOf(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.hideCompletion()
    }

    override fun showContractSign(contract: Contract, isActive: Boolean) {
        // String.format inserts formattedContractNumber into the resource pattern using the
        // default locale.
        binding.needHelpStartContractLabel.text = String.format(
            resources.getString(R.string.need_help_start_contract_Label),
            contract.formattedContractNumber
        )
        binding.needHelpStartContractAdress.text = contract.completeAddress
    }

    override fun hideSignResult() {
        // Until this callback runs, this class gives the start button no click handler. After it,
        // each tap calls showCompletion.
        binding.needHelpStartButton.setCustomButtonClickListener { presenter.showCompletion() }
    }

    override fun showSignLoading() = binding.needHelpStartLoading.makeVisible()

    override fun hideLoading() = binding.needHelpStartLoading.makeGone()

    override fun showSignResult(title: String, message: String, buttonTitle: String, needHelpTitle: String) {
        // Loading is shown first and hidden at the end, so the indicator is gone once the texts
        // and the header are set.
        showSignLoading()
        binding.needHelpStartTitle.text = title
        // The message may hold links, so it is kept spannable and made clickable
        binding.needHelpStartMessage.setText(message, TextView.BufferType.SPANNABLE)
        binding.needHelpStartMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.needHelpStartButton.setButtonText(buttonTitle)
        setHeader(needHelpTitle, resources.getString(R.string.need_help_start_header_session))
        hideLoading()
    }

    override fun clearSign() = (activity as? BaseFragmentActivity)?.attachFragment(
        NeedHelpProductsFragment.newInstance(),
        replace = true
    ) ?: Unit

    fun trackScreen() {
        activity?.let { presenter.setScreenName(it) }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

}
