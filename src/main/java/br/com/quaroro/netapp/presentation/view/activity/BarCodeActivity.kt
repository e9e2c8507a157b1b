/*
 * Shows one payment's barcode line, month, value and expiry date, and lets the user share or copy
 * the code line. The activity acts as the view for a presenter that Koin builds with this activity
 * as its parameter. onCreate starts the presenter and hands it the payment status; the other
 * overrides implement the view contract that the presenter drives. The payment and barcode arrive
 * as serializable extras put in by createIntent, and each is read lazily the first time it is
 * used.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.mobile.client.ui.presentation.contract.BarCodePresenter
import app.mobile.client.ui.presentation.contract.BarCodeView
import app.dialog2.InvoiceErrorDialog
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Barcode
import br.com.quaroro.netapp.domain.model.Payment
import kotlinx.android.synthetic.main.activity_bar_code.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BarCodeActivity : BaseActivity(), BarCodeView {

    /**
     * The cast throws if the extra is absent, because null cannot be cast to the non-null model
     * type, so this screen must be opened through createIntent.
     */
    val payment by lazy { intent?.getSerializableExtra(PAYMENT) as Payment }
    val barcode by lazy { intent?.getSerializableExtra(BARCODE) as Barcode }

    val presenter: BarCodePresenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bar_code)

        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        presenter.start()
        // Reading payment here makes the lazy extra lookup run during onCreate.
        presenter.checkPaymentStatus(payment.paymentStatus)

        setCurrentRoute()
    }

    override fun showBarCodeData() {
        bar_code_month.text = payment.month
        bar_code_value.text = getString(R.string.bar_code_value_format, payment.value)
        invoice_detail_date.text = getString(R.string.bar_code_date_expiration, payment.formattedExpirationDate)
        bar_code_text_bar_code.text = barcode.codeLine
    }

    override fun logAnalyticsEvent(action: String, buttonName: String) {
        // The event name stays fixed and only the action and button name change; the safe call
        // skips logging when no analytics service is available.
        getAnalyticsService()?.logEvent("minha-net-app:minha-fatura:copiar-codigo-de-barras", action, buttonName)
    }

    override fun setupListeners() {
        bar_code_button_share_invoice.setOnClickListener {
            presenter.onShareClick("compartilhar-codigo-de-barras")
        }
        // The safe call allows a layout without this toolbar. Finishing from here does not set the
        // result that onBackPressed sets.
        transparent_toolbar?.setNavigationOnClickListener { finish() }
    }

    override fun shareBarCode() {
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, barcode.codeLine)
        }

        // The chooser is given an empty title.
        startActivity(Intent.createChooser(share, ""))
    }

    /**
     * The code line goes onto the clipboard first, and only then is the presenter told about the
     * copy.
     */
    override fun copyBarCode() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copy", barcode.codeLine)
        clipboard.setPrimaryClip(clip)
        presenter.onCodeCopied()
    }

    override fun highlightMonth() {
        bar_code_month.setTextColor(ContextCompat.getColor(this, R.color.globalMedium))
    }

    override fun showConfirmationDialog() {
        val dialog = InvoiceErrorDialog(this)
        val message = getString(R.string.bar_code_dialog_message)
        dialog.setAcceptListener {
            // The presenter is told about the confirmation before the dialog closes.
            presenter.onDialogConfirmed()
            dialog.dismiss()
        }
        dialog.showError(message)
    }

    override fun showExpiredDate() {
        // This replaces the date text set by showBarCodeData, so it must run after that call, or
        // the normal wording would overwrite it.
        invoice_detail_date.text = getString(R.string.bar_code_date_expiration_expired, payment.formattedExpirationDate)
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives it.
        setResult(BARCODE_ACTION)
        super.onBackPressed()
    }

    companion object {
        private const val PAYMENT = "PAYMENT"
        private const val BARCODE = "BARCODE"

        // Result code reported when leaving the screen with the back button
        private const val BARCODE_ACTION = 1888

        /**
         * Both models are stored under the private keys that the lazy properties read back.
         */
        fun createIntent(context: Context, payment: Payment, barcode: Barcode): Intent =
            Intent(context, BarCodeActivity::class.java)
                .putExtra(PAYMENT, payment)
                .putExtra(BARCODE, barcode)
    }
}
