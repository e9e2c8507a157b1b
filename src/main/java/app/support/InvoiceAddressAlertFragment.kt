/*
 * Shows an alert whose text embeds an email address, with that address and a fixed phrase drawn in
 * Roboto Medium. newInstance stores the email in the arguments, and onViewCreated builds the
 * styled text and wires two buttons. onResume reports the screen to analytics. Continue swaps
 * InvoiceAddressDownsidesFragment into the shared container and puts this alert on the back stack,
 * cancel finishes the host activity, and each logs a click event.
 */
package app.support

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.util2.applyTypefaceSpan
import br.com.quaroro.netapp.R
import kotlinx.android.synthetic.main.fragment_invoice_address_alert.*

class InvoiceAddressAlertFragment : BaseFragment() {
    // Resolved on first access, so it relies on the bundle from newInstance; without the key the
    // cast of null to String throws.
    private val email: String by lazy { arguments?.getString("EXTRA_EMAIL") as String }

    companion object {
        fun newInstance(email: String): InvoiceAddressAlertFragment =
            InvoiceAddressAlertFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_EMAIL", email)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here because setupAlertText touches synthetic view properties, which exist only
        // after onCreateView has inflated the layout.
        setupAlertText()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_invoice_address_alert, container, false)

    override fun onResume() {
        super.onResume()
        activity?.apply {
            getAnalytics()?.run {
                setCurrentScreen(this@apply, "/minha-fatura/configurar/endereco-de-cobranca/fatura-digital")
            }
        }
    }

    private fun setupAlertText() {
        val text = getString(R.string.invoice_address_alert_text, email)
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
        // The chained calls give the bold-text resource phrase and the email the same typeface.
        val spannable = SpannableStringBuilder(text)
            .applyTypefaceSpan(getString(R.string.invoice_address_alert_bold_text), typeface)
            .applyTypefaceSpan(email, typeface)

        invoice_address_alert_text?.apply {
            setText(spannable, TextView.BufferType.SPANNABLE)
        }

        invoice_address_alert_button?.apply {
            setOnClickListener(::onContinueClick)
        }

        invoice_address_alert_cancel_button?.apply {
            setOnClickListener(::onCancelClick)
        }
    }

    private fun onContinueClick(view: View) {
        navigateToAddressForm(view)
    }

    private fun navigateToAddressForm(view: View) {
        activity?.supportFragmentManager?.beginTransaction()?.run {
            // Back then returns to this alert instead of skipping past it.
            addToBackStack(InvoiceAddressAlertFragment::class.java.`package`?.name)
            replace(R.id.invoice_address_fragment_container, InvoiceAddressDownsidesFragment())
            commit()

            // commit only schedules the transaction, so this event is logged before the new
            // fragment appears.
            getAnalytics()?.logEvent("minha-globex-app:minha-fatura:endereco-de-cobranca", "clique:botao", "continuar")
        }
    }

    private fun onCancelClick(view: View) {
        closeAndCancel(view)
    }

    private fun closeAndCancel(view: View) {
        // Cancel ends the whole host activity rather than popping only this fragment.
        activity?.finish()
        getAnalytics()?.logEvent("minha-globex-app:minha-fatura:endereco-de-cobranca", "clique:botao", "cancelar")
    }
}
