/*
 * Shows a screen for changing the payment method, offering a billet option and a bank-account
 * option. Koin creates the presenter with this fragment as a parameter, and the fragment exposes
 * the HelpFaqView methods as callbacks. Startup only calls presenter.showLoginLoading. The
 * callbacks then attach click listeners, store the chosen option, enable the confirm button, show
 * the payment type, swap in the confirmation fragment or open debit card registration. Each click
 * on an option forwards that option's checked state. Confirming sends the stored option back to
 * the presenter.
 */
package app.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.HelpFaqView
import app.presenter2.ChangePaymentBilletContract
import app.util2.enable
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.DebitCardRegistrationActivity
import kotlinx.android.synthetic.main.fragment_change_form_payment_to_billet.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ChangePaymentBilletFragment : BaseFragment(), HelpFaqView {

    /**
     * Koin resolves the contract with this fragment as a parameter, which lets the presenter reach
     * the view callbacks below.
     */
    val presenter: ChangePaymentBilletContract by inject { parametersOf(this) }

    val paymentType by lazy {
        // Read once, on first access, from the arguments that newInstance writes. The cast throws
        // if the key is absent, so create this fragment only through newInstance.
        arguments?.getString("PAYMENT_TYPE") as String
    }

    /**
     * Assigned only in showFaqAnswer. Reading a lateinit before it is assigned throws, so
     * showFaqAnswer must run before the confirm button is clicked.
     */
    lateinit var optionSelector: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_form_payment_to_billet, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // No listeners are attached here; clicks do nothing until showFaqLoading runs.
        presenter.showLoginLoading()
    }

    private fun selectBilletOption() {
        // Forwards the billet option's checked state as it stands after the click.
        presenter.setRememberMe(change_form_payment_billet_change_to_billet_option.isChecked)
    }

    private fun selectBankAccountOption() {
        presenter.setLoginEnabled(change_form_payment_billet_change_bank_account_option.isChecked)
    }

    private fun confirmOption() {
        // Sends whatever option showFaqAnswer last stored.
        presenter.showLoginError(optionSelector)
    }

    override fun showFaqLoading() {
        change_form_payment_billet_change_to_billet_option.setOnClickListener { selectBilletOption() }

        change_form_payment_billet_change_bank_account_option.setOnClickListener { selectBankAccountOption() }

        change_form_payment_billet_button.setOnClickListener { confirmOption() }
    }

    override fun showFaqLink(action: String?, label: String?) {
        // A null action or label is logged as an empty string.
        getAnalytics()?.logEvent("minha-net-app:minha-fatura:boleto", action.orEmpty(), label.orEmpty())
    }

    override fun showFaqSearch(screenViewName: String?) {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, screenViewName.orEmpty())
        }
    }

    override fun showFaqAnswer(option: String?) {
        optionSelector = option.orEmpty()
    }

    override fun showFaqList() {
        activity?.let {
            // The host activity is finished first, so going back from the registration screen does
            // not return here.
            it.finish()
            startActivity(Intent(it, DebitCardRegistrationActivity::class.java))
        }
    }

    override fun showFaqEmpty() {
        activity.let {
            change_form_payment_billet_form_payment.text = paymentType
        }
    }

    override fun clearFaqSearch() {
        // Replaces the container's content with the confirmation fragment. Nothing happens when
        // the fragment has no activity.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.change_form_payment_billet_container,
                BilletConfirmationFragment.newInstance())?.commit()
    }

    override fun hideFaq() {
        change_form_payment_billet_button.enable()
    }

    override fun onStop() {
        super.onStop()

        // Runs on every stop, not only when the screen is closed.
        presenter.clearLoginFields()
    }

    companion object {
        fun newInstance(type: String): ChangePaymentBilletFragment {
            return ChangePaymentBilletFragment().apply {
                arguments = Bundle().apply {
                    putString("PAYMENT_TYPE", type)
                }
            }
        }
    }

}
