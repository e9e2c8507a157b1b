/*
 * Shows a message for a payment promise that is out of range, with a title formatted from a status
 * description in the Intent extras. The action button and the toolbar navigation both just finish
 * the activity. The presenter is injected without parameters and is only told each time the screen
 * resumes.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle

import br.com.quaroro.netapp.R

import app.main.core.common.presentation.feature.PaymentPromiseOutOfRangePresenter
import app.main.core.common.presentation.feature.PaymentPromiseReactivationView

import kotlinx.android.synthetic.main.activity_payment_promise_out_of_range.*

import org.koin.android.ext.android.inject

class PaymentPromiseOutOfRangeActivity : BaseActivity(), PaymentPromiseReactivationView{

    val presenter: PaymentPromiseOutOfRangePresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_promise_out_of_range)

        // Callers must put the status under this key; if it is missing, getStringExtra returns
        // null and that null is still passed to the title format.
        val outOfRangeStatus = intent.getStringExtra("status_description")

        payment_promise_out_of_range_title.text =
                getString(R.string.payment_promise_out_of_range_title, outOfRangeStatus)

        payment_promise_reactivation_out_of_range_button.setOnClickListener {
            finish()
        }

        transparent_toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity is handed to the presenter on every resume, not once.
        presenter.onScreenResumed(this)
    }


}
