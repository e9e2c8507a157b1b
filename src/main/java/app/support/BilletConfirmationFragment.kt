/*
 * Shows a confirmation screen for changing the payment method to billet, driven by an injected
 * presenter that calls back through the PhoneView methods. presenter.start() runs once the layout
 * exists, and presenter.stop() runs in onStop. The presenter's callbacks toggle the loading view,
 * wire the buttons, log analytics and close the screen. Both the error dialog and a returned
 * protocol end the host activity.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import app.dialog2.InvoiceErrorDialog
import kotlinx.android.synthetic.main.fragment_change_form_payment_to_billet_confirmation.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.PhoneView
import app.presenter2.ToolbarView

class BilletConfirmationFragment : BaseFragment(), PhoneView {

    /**
     * Koin builds the presenter lazily on first use, passing this fragment in as its view.
     */
    val presenter: ToolbarView by inject { parametersOf(this) }

    companion object {
        fun newInstance() = BilletConfirmationFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation, because the callbacks it may trigger read the synthetic view
        // properties.
        presenter.start()
    }

    override fun showPhoneLoading() {
        change_form_payment_billet_confirmation_loading?.hideAfterDelay(500L)
    }

    override fun hidePhoneLoading() {
        // If the fragment is detached, activity is null and no dialog is shown.
        activity?.let { activity ->
            InvoiceErrorDialog(activity).apply {
                showError(getString(R.string.change_form_payment_billet_confirmation_error))
                setAcceptListener {
                    // Accepting the error logs a click event before closing the whole activity,
                    // not just this fragment.
                    showPhoneRow("clique:notificacao:erro", "ok")
                    activity.finish()
                }
            }
        }
    }

    override fun clearPhone() {
        change_form_payment_billet_confirmation_continue_wiht_dcc_button.setOnClickListener {
            // finish() only schedules closing, so the presenter still receives the click
            // afterwards.
            activity?.finish()
            presenter.onContinueWithDccClicked()
        }
        change_form_payment_billet_confirmation_change_to_billet_button.setOnClickListener {
            presenter.onChangeToBilletClicked()
        }
        transparent_toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun showPhoneRow(action: String, label: String) {
        // Every event shares this one category, and nothing is logged when getAnalytics() returns
        // null.
        getAnalytics()?.logEvent("minha-net-app:minha-fatura:boleto", action, label)
    }

    override fun setPhoneEnabled(invert: Boolean) {
        change_form_payment_billet_confirmation_loading?.setVisibility(invert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_form_payment_to_billet_confirmation, container, false)
    }

    override fun showPhoneNumber(protocol: String) {
        activity?.let { activity ->
            startActivity(ProtocolActivity.newIntentWithTagType(activity, protocol,
                    getString(R.string.change_form_payment_billet_confirmation_protocol_title),
                    null, ProtocolFragment.ProtocolTagType.PAYMENT_BILLET, null))
            // Finishing after the launch keeps this screen out of the back stack behind the
            // protocol screen.
            activity.finish()
        }
    }

    override fun showPhoneTitle(screenViewName: String) {
        activity?.let { getAnalytics()?.setCurrentScreen(it, screenViewName) }
    }

    override fun onStop() {
        super.onStop()
        // Paired with start() in onViewCreated.
        presenter.stop()
    }
}
