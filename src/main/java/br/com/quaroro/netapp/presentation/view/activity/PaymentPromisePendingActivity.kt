/*
 * Shows the pending payment-promise screen, whose due-date title, description and button are made
 * visible only when the presenter calls showDueDateFields. Koin builds the presenter with this
 * activity as its parameter. The presenter's onCreate runs after the layout and listeners are set
 * up, and onResume hands it the view again each time. The due-date button notifies the presenter
 * and opens ExpirationDateActivity for a result. A result of 3 shows an error dialog whose accept
 * button also closes this screen.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Intent
import android.os.Bundle

import app.mobile.core.shared.presentation.contract.PaymentPromisePendingPresenter
import app.mobile.core.shared.presentation.contract.PaymentPromisePendingView
import app.dialog2.InvoiceErrorDialog
import app.util2.makeVisible

import br.com.quaroro.netapp.R

import kotlinx.android.synthetic.main.activity_payment_promise_pending.*

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentPromisePendingActivity: BaseActivity(), PaymentPromisePendingView {
    /**
     * Resolved lazily on first access, which is presenter.onCreate at the end of onCreate, and
     * parametersOf(this) passes this activity to the presenter definition.
     */
    val presenter: PaymentPromisePendingPresenter by inject { parametersOf(this) }

    fun showConfirmationError() {
        val dialog = InvoiceErrorDialog(this)

        // Accepting closes both the dialog and the activity, so the user leaves the pending screen
        // rather than staying on it after the failed confirmation.
        dialog.setAcceptListener {
            dialog.dismiss()
            finish()
        }
        dialog.showError(getString(R.string.expiration_date_confirmation_error))

    }

    override fun showDueDateFields() {
        payment_promise_pending_duedate_title.makeVisible()
        payment_promise_pending_duedate_description.makeVisible()
        payment_promise_pending_duedate_button.makeVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 3 from the expiration date screen opened below
        if (requestCode == 1888 && resultCode == 3) {
            showConfirmationError()
        } else {
            // Any other request or result code pair, such as 1888 with a different result, falls
            // through to the base handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_promise_pending)

        transparent_toolbar.setNavigationOnClickListener {
            finish()
        }

        payment_promise_pending_duedate_button.setOnClickListener {
            presenter.expirationDateOnClick()
            // 1888 must stay equal to the request code checked in onActivityResult, or result 3
            // will never show the error dialog.
            startActivityForResult(ExpirationDateActivity.createIntent(this), 1888)
        }

        // Runs after setContentView so that a synchronous showDueDateFields call finds the
        // inflated views.
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume(this)
    }
}
