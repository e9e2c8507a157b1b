/*
 * Hosts the flow that changes the payment method to billet, driven by an injected PrivacyView that
 * is bound to this activity. onCreate asks it to show its loading state. showFeedbackForm then
 * adds the billet fragment with the payment type from the launch Intent. hideFeedback finishes the
 * activity, and showFeedbackEmpty runs the default back navigation. Back presses go to the privacy
 * view instead, with whether the container holds a ProtocolFragment and the shared loading flag.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.support.ChangePaymentBilletFragment
import app.support.ProtocolFragment
import app.presenter2.FeedbackView
import app.presenter2.PrivacyView

import br.com.quaroro.netapp.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ChangeFormPaymentToBilletFlowActivity : BaseActivity(), FeedbackView {

    private val privacyView: PrivacyView by inject { parametersOf(this) }
    /**
     * Read lazily when the fragment is first built; the non-null cast throws if the extra is
     * missing.
     */
    private val paymentType: String by lazy {
        intent?.getStringExtra(PAYMENT_TYPE) as String
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_form_payment_to_billet_flow)
        privacyView.showPrivacyLoading()
    }

    override fun showFeedbackForm() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.change_form_payment_billet_container,
                ChangePaymentBilletFragment.newInstance(paymentType)
            )
            .commit()
    }

    override fun hideFeedback() {
        finish()
    }

    override fun showFeedbackEmpty() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.change_form_payment_billet_container)
        privacyView.setPrivacyOptions(fragment is ProtocolFragment, isLoading)
    }

    companion object {
        private const val PAYMENT_TYPE = "PAYMENT_TYPE"

        /**
         * Kept in the companion object, so all instances of this activity share it; onBackPressed
         * passes it on to the privacy view.
         */
        var isLoading: Boolean = false

        fun newIntent(context: Context, paymentType: String): Intent =
            Intent(context, ChangeFormPaymentToBilletFlowActivity::class.java)
                .putExtra(PAYMENT_TYPE, paymentType)
    }
}
