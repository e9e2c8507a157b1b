/*
 * Shows the reactivation outcome of a payment promise. The screen is set up entirely from three
 * intent extras that PaymentPromiseStartActivity.openReactivation writes. onCreate reads the
 * extras into fields before updateWarningVisibility uses them, so that order must be kept. The
 * protocol button notifies the presenter, opens ProtocolActivity with the protocol number and the
 * invoice-promise title, and then finishes this screen. The presenter is injected without
 * parameters and gets the view in onResume.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import android.view.View

import app.mobile.core.shared.presentation.contract.PaymentPromiseReactivationPresenter
import app.mobile.core.shared.presentation.contract.PaymentPromiseReactivationView

import br.com.quaroro.netapp.R

import kotlinx.android.synthetic.main.activity_payment_promise_reactivation.*

import org.koin.android.ext.android.inject

class PaymentPromiseReactivationActivity : BaseActivity(), PaymentPromiseReactivationView {
    /**
     * Assigned in onCreate before any click can read it, and a missing extra becomes an empty
     * string instead of null.
     */
    lateinit var protocolNumber: String
    var alreadyPaid = false
    var hasCellphone = false

    val presenter: PaymentPromiseReactivationPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_promise_reactivation)

        protocolNumber = intent.getStringExtra("protocol_number") ?: ""
        alreadyPaid = intent.getBooleanExtra("already_paid", false)
        hasCellphone = intent.getBooleanExtra("has_cellphone", false)

        // Must follow the extras reads. For example, has_cellphone false and already_paid true
        // take the hideWarningAlreadyPaid branch, which sets the warning layout to GONE.
        updateWarningVisibility()

        transparent_toolbar?.setNavigationIcon(R.drawable.ic_close)
        transparent_toolbar.setNavigationOnClickListener {
            finish()
        }

        payment_promise_reactivation_protocol_button.setOnClickListener {
            presenter.protocolOnClick()
            startActivity(ProtocolActivity.newIntent(this, protocolNumber, getString(R.string.home_invoice_promise_title)))
            // Finishing after starting ProtocolActivity removes this screen from the back stack,
            // so back from the protocol does not return here.
            finish()
        }
    }

    // The warning is only changed when there is no cellphone
    fun updateWarningVisibility() {
        if (hasCellphone) {
            return
        }
        if (alreadyPaid) {
            hideWarningAlreadyPaid()
        } else {
            hideWarningPending()
        }
    }

    fun hideWarningPending() {
        payment_promise_reactivation_warning_layout.visibility = View.GONE
    }

    fun hideWarningAlreadyPaid() {
        payment_promise_reactivation_warning_layout.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume(this)
    }
}
