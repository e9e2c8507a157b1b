/*
 * Shows the final confirmation step for registering or changing an automatic-debit bank account,
 * and serves as the view for a Koin-injected presenter. The bank and a change-account flag are
 * read from the fragment arguments written by newInstance. That flag picks the analytics category
 * and the protocol tag type, and it is passed to the presenter on resume and when loading the
 * debit account. Once the view exists the presenter is started and the subtitles are set. Tapping
 * accept hands the bank to the presenter, and the loading, error and protocol-screen callbacks are
 * the view's side of that exchange.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.dialog2.InvoiceErrorDialog
import app.presenter2.DebitCardConfirmationPresenter
import app.presenter2.DebitCardConfirmationView
import app.support.ProtocolFragment.ProtocolTagType
import app.util2.selectTag
import app.util2.setHtmlText
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RegisterDebitCardConfirmationFragment : BaseFragment(), DebitCardConfirmationView {

    val bank: Bank by lazy {
        // Read lazily on first access, so the arguments from newInstance must already be attached
        // by then.
        arguments?.getSerializable("EXTRA_BANK") as Bank
    }

    /**
     * parametersOf(this) gives the presenter this fragment as its DebitCardConfirmationView.
     */
    val presenter: DebitCardConfirmationPresenter by inject { parametersOf(this) }

    val isChangeAccount: Boolean by lazy {
        // Bundle.getBoolean yields false when the key is absent, so a bundle without it is treated
        // as a first-time setup.
        arguments?.getBoolean("CHANGE_ACCOUNT") as Boolean
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_register_debit_card_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts only after the layout exists, because callbacks such as
        // setupListeners look views up with view!!.
        presenter.start()
        setSubtitles()
    }

    override fun setLoadingVisible(visible: Boolean) {
        view?.findViewById<MinhaNetLoading>(R.id.register_debit_card_confirmation_loading)
            ?.setVisibility(visible)
    }

    override fun hideLoading() {
        view?.findViewById<MinhaNetLoading>(R.id.register_debit_card_confirmation_loading)
            ?.hideAfterDelay(500)
    }

    override fun showProtocolScreen(protocolNumber: String) {
        // Nothing happens if the fragment is detached and activity is null.
        activity?.let {
            startActivity(
                ProtocolActivity.newIntentWithTagType(
                    it,
                    protocolNumber,
                    getString(R.string.register_debit_card_confirmation_title_protocol),
                    null,
                    getProtocolType(isChangeAccount),
                    null
                )
            )
            // Finishing the host after launching the protocol screen means back navigation does
            // not reopen the completed registration flow.
            it.finish()
        }
    }

    override fun showError(messageError: Int) {
        activity?.let {
            // messageError is a string resource id, resolved here before it is shown.
            InvoiceErrorDialog(it).apply {
                showError(getString(messageError))
                setAcceptListener {
                    // The accept tap is logged before finish is called.
                    trackEvent(
                        "clique:notificacao:erro",
                        "ok"
                    )
                    it.finish()
                }
            }
        }
    }

    override fun loadDebitAccount() {
        presenter.loadDebitAccount(isChangeAccount)
    }

    override fun trackEvent(action: String, label: String) {
        // The event category comes from selectTag applied to isChangeAccount and the two flow
        // tags, so change-account and first-setup events are logged under different categories.
        getAnalytics()?.logEvent(
            selectTag(
                isChangeAccount,
                "sample-app:minha-fatura:alterar-conta-debito",
                "sample-app:minha-fatura:debito-automatico"
            ),
            action,
            label
        )
    }

    override fun trackScreen(screenViewName: String) {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, screenViewName)
        }
    }

    override fun setupListeners() {
        // view!! throws if this runs before onCreateView or after the view is destroyed.
        view!!.findViewById<Button>(R.id.register_debit_card_confirmation_accept)
            .setOnClickListener { onConfirmClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        presenter.registerDebitAccount(bank)
    }

    fun setSubtitles() {
        view?.findViewById<TextView>(R.id.register_debit_card_confirmation_sub_title)?.apply {
            setHtmlText(getString(R.string.register_debit_card_confirmation_sub_title))
        }
        view?.findViewById<TextView>(R.id.register_debit_card_confirmation_sub_title_complement)?.apply {
            setHtmlText(getString(R.string.register_debit_card_confirmation_sub_title_complement))
        }
    }

    fun getProtocolType(changeAccount: Boolean): ProtocolTagType {
        // For example, true gives CHANGE_DEBIT_ACCOUNT and false gives DEBIT_CARD_SETUP.
        return if (changeAccount) ProtocolTagType.CHANGE_DEBIT_ACCOUNT else ProtocolTagType.DEBIT_CARD_SETUP
    }

    override fun onResume() {
        super.onResume()
        // The flag is passed on every resume, not just the first one.
        presenter.onResume(isChangeAccount)
    }

    companion object {

        fun newInstance(bank: Any?, changeAccount: Boolean): RegisterDebitCardConfirmationFragment {
            val args = Bundle().apply {
                // bank must be a non-null Bank, or this cast throws before the fragment is
                // created.
                putSerializable("EXTRA_BANK", bank as Bank)
                putBoolean("CHANGE_ACCOUNT", changeAccount)
            }
            return RegisterDebitCardConfirmationFragment().apply {
                arguments = args
            }
        }
    }
}
