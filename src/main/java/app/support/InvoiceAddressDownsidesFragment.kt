/*
 * Shows the downsides of the printed-invoice option within the billing address setup. The confirm
 * button swaps in InvoiceAddressSelectorFragment inside the host's
 * invoice_address_fragment_container and logs "sim". The cancel button closes the host activity
 * and logs "nao". Each resume reports the screen path to analytics.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.resources.ViewIds
import br.com.quaroro.netapp.R

class InvoiceAddressDownsidesFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invoice_address_donwsides, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    /**
     * Runs from onViewCreated, once the view exists. Because the lookups go through view?, a
     * missing button is skipped silently.
     */
    fun setupButtons() {
        view?.findViewById<Button>(ViewIds.invoice_address_downsides_button)?.setOnClickListener {
            val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
            // A detached fragment yields no transaction, so nothing is shown and no event is
            // logged.
            if (fragmentTransaction != null) {
                // The back-stack entry is named after this class's package, app.support. Pressing
                // back pops the selector and returns to this screen.
                fragmentTransaction.addToBackStack(InvoiceAddressDownsidesFragment::class.java.`package`?.name)
                fragmentTransaction.replace(
                    R.id.invoice_address_fragment_container,
                    InvoiceAddressSelectorFragment()
                )
                fragmentTransaction.commit()
                getAnalytics()?.logEvent(
                    "example-app:minha-fatura:endereco-de-cobranca",
                    "clique:botao",
                    "sim"
                )
            }
        }
        view?.findViewById<Button>(ViewIds.invoice_address_downsides_cancel_button)?.setOnClickListener {
            // finish() only schedules closing, so the analytics call below still runs.
            activity?.finish()
            getAnalytics()?.logEvent(
                "example-app:minha-fatura:endereco-de-cobranca",
                "clique:botao",
                "nao"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.also { activity ->
            getAnalytics()?.setCurrentScreen(
                activity,
                "/minha-fatura/configurar/endereco-de-cobranca/desvantagens-fatura-impressa"
            )
        }
    }

    companion object
}
