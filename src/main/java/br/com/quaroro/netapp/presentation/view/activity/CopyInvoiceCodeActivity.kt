/*
 * Hosts the invoice-code payment screen for one of three code types read from the launching
 * Intent. On first creation it hands the code type to the injected presenter, which calls back
 * through CopyInvoiceCodeView to add a fragment, open the credit-card hub or leave for a web page.
 * The activity reads codeType and creditCard lazily from extras, so each is read only when first
 * used. The companion builds the launch Intents that supply those extras.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PaymentSingleCreditCard
import br.com.quaroro.netapp.domain.model.Payment
import app.support.DoublePaymentCheckFragment
import app.support.InvoiceCodeFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import contract.CopyInvoiceCodeView
import contract.InvoicePaymentView

class CopyInvoiceCodeActivity : BaseActivity(), CopyInvoiceCodeView {

    /**
     * The presenter is injected with this activity as its parameter, which is how it gets the view
     * it calls back into.
     */
    val presenter: InvoicePaymentView by inject { parametersOf(this) }
    /**
     * The non-null cast fails if the extra is missing; every builder below puts it.
     */
    val codeType: CodeType by lazy { intent?.getSerializableExtra(EXTRA_CODE_TYPE) as CodeType }
    /**
     * Only newCreditCardIntent puts this extra, and because the property is lazy it is read only
     * in the CREDIT_CARD branch, so BILLET and PIX launches never touch it.
     */
    val creditCard by lazy { intent?.getSerializableExtra(EXTRA_CREDIT_CARD) as PaymentSingleCreditCard }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        setContentView(R.layout.activity_copy_invoice_code)

        // On recreation the FragmentManager restores the fragment already shown, so asking the
        // presenter again would add a second copy.
        if (savedInstanceState == null) {
            presenter.showFragmentByCode(codeType)
        }
    }

    override fun showCopyInvoiceCodeFragment() {

        // CREDIT_CARD goes to the presenter's payment hub with the card from the extras, while
        // BILLET and PIX both get InvoiceCodeFragment.
        if (codeType == CodeType.CREDIT_CARD) {
            presenter.openPaymentHub(creditCard)
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.copy_invoice_code_container, InvoiceCodeFragment())
                .commit()
        }
    }

    override fun showCopyInvoiceSecondaryFragment() {
        // This uses add, not replace, with no back stack entry, so the check fragment sits over
        // whatever the container already holds.
        supportFragmentManager.beginTransaction()
            .add(R.id.copy_invoice_code_container, DoublePaymentCheckFragment())
            .commit()
    }

    override fun openWebView(url: String, urlParameter: String) {
        // The two parts are joined with no separator, so url "A" and parameter "B" give "AB"; any
        // separator must already be in one of them.
        val lnkTo = url  + urlParameter
        startActivity(WebViewActivity.newIntent(this, lnkTo))
        // Finishing here drops this screen, so going back from the web page skips it.
        finish()

    }

    enum class CodeType {
        BILLET,
        PIX,
        CREDIT_CARD
    }

    /**
     * All three builders put the code type and payment; only newCreditCardIntent adds the card
     * extra.
     */
    companion object CopyInvoiceCodeIntentBuilder {

        private const val EXTRA_CODE_TYPE = "CODE_TYPE"
        private const val EXTRA_PAYMENT = "PAYMENT"
        private const val EXTRA_CREDIT_CARD = "CREDIT_CARD"
        private const val EXTRA_PIX = "PIX_NUMBER"

        fun newIntent(context: Context, codeType: CodeType, payment: Payment): Intent {
            return Intent(context, CopyInvoiceCodeActivity::class.java)
                .putExtra(EXTRA_CODE_TYPE, codeType)
                .putExtra(EXTRA_PAYMENT, payment)
        }

        fun newIntentWithPix(
            context: Context,
            codeType: CodeType,
            payment: Payment,
            pixNumber:String
        ): Intent {
            return Intent(context, CopyInvoiceCodeActivity::class.java)
                .putExtra(EXTRA_CODE_TYPE, codeType)
                .putExtra(EXTRA_PAYMENT, payment)
                .putExtra(EXTRA_PIX, pixNumber)

        }

        fun newCreditCardIntent(
            context: Context,
            codeType: CodeType,
            paymentSingleCreditCard: PaymentSingleCreditCard,
            payment: Payment
        ): Intent {
            return Intent(context, CopyInvoiceCodeActivity::class.java)
                .putExtra(EXTRA_CODE_TYPE, codeType)
                .putExtra(EXTRA_PAYMENT, payment)
                .putExtra(EXTRA_CREDIT_CARD, paymentSingleCreditCard)
        }
    }
}
