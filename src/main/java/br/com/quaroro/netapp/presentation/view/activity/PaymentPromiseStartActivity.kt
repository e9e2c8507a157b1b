/*
 * Starts the payment promise flow by asking whether the user has already paid or will pay. Each
 * button passes that choice to the presenter as a boolean. The presenter then drives the screen
 * through view callbacks: the loading toggles, a move to the reactivation or reactivation-error
 * screen, or an error dialog. Both navigation callbacks finish this activity after starting the
 * next one, so back from the outcome skips this screen. The presenter receives this view as a Koin
 * parameter and again in each onResume.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Intent
import android.os.Bundle

import app.mobile.core.shared.presentation.contract.PaymentPromiseStartPresenter
import app.mobile.core.shared.presentation.contract.PaymentPromiseStartView
import app.dialog2.InvoiceErrorDialog

import br.com.quaroro.netapp.R

import kotlinx.android.synthetic.main.activity_payment_promise_start.*

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentPromiseStartActivity : BaseActivity(), PaymentPromiseStartView {

    val presenter: PaymentPromiseStartPresenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_promise_start)

        // true is sent from the already-paid button and false from the will-pay button.
        payment_promise_start_already_paid_button.setOnClickListener { presenter.paymentButtonOnClick(true) }
        payment_promise_start_will_pay_button.setOnClickListener { presenter.paymentButtonOnClick(false) }
        transparent_toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume(this)
    }

    /**
     * The extra keys must match the ones PaymentPromiseReactivationActivity.onCreate reads, since
     * a mismatched key silently falls back to an empty string or false there.
     */
    override fun openReactivation(protocolNumber: String, alreadyPaid: Boolean, hasCellphone: Boolean) {
        val intent = Intent(this, PaymentPromiseReactivationActivity::class.java)
        intent.putExtra("protocol_number", protocolNumber)
        intent.putExtra("already_paid", alreadyPaid)
        intent.putExtra("has_cellphone", hasCellphone)
        startActivity(intent)
        finish()
    }

    override fun openReactivationError() {
        val intent = Intent(this, PaymentPromiseReactivationErrorActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun showLoading() {
        payment_promise_start_loading.setVisibility(true)
    }

    override fun hideLoading() {
        payment_promise_start_loading.setVisibility(false)
    }

    override fun showError() {
        // Accepting closes both the dialog and this activity, which ends the flow without opening
        // any result screen.
        val dialog = InvoiceErrorDialog(this)
        dialog.setAcceptListener {
            dialog.dismiss()
            finish()
        }
        dialog.showError(getString(R.string.payment_promise_start_error))
    }
}
