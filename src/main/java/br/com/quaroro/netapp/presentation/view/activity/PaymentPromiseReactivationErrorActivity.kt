/*
 * Shows a fixed reactivation error screen opened by
 * PaymentPromiseStartActivity.openReactivationError. It extends AppCompatActivity directly and has
 * no presenter. Both the toolbar navigation and the error button only finish it. Each time it
 * resumes, it reports its screen path to the injected analytics service.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

import kotlinx.android.synthetic.main.activity_payment_promise_reactivation_error.*

import org.koin.android.ext.android.inject

class PaymentPromiseReactivationErrorActivity : AppCompatActivity() {

    val analytics: FirebaseAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_promise_reactivation_error)

        transparent_toolbar?.setNavigationIcon(R.drawable.ic_close)
        transparent_toolbar.setNavigationOnClickListener {
            finish()
        }

        payment_promise_reactivation_error_button.setOnClickListener{
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reported in onResume rather than onCreate, so coming back to this screen from another
        // activity logs the screen view again.
        analytics.run {
            setCurrentScreen(this@PaymentPromiseReactivationErrorActivity, "/minha-fatura/promessa-pagamento/reativacao-servico-erro/")
        }
    }
}
