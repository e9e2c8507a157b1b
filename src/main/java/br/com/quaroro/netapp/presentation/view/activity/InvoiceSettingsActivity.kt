/*
 * Drives the invoice settings screen as the view side of a presenter that Koin injects with this
 * activity as its parameter. The presenter calls the view methods here to switch the delivery and
 * payment sections between shimmer, content and error layouts, to fill labels, and to store values
 * that later click handlers read. onCreate inflates the layout before the presenter is first used,
 * and onResume starts a new load each time the screen returns. Click handlers set up in
 * showEmptyState launch child activities with request codes, and onActivityResult sends their
 * results back to the presenter, to finishFlow or to an error dialog.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import br.com.quaroro.netapp.presentation.view.components.CustomButton
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading

import app.util2.isVisible
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setVisible

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import app.presenter2.ButtonView
import app.presenter2.InvoiceDeliveryView

import app.dialog2.ConfirmDialog
import app.dialog2.InvoiceErrorDialog
import app.dialog2.ReviewHelper

class InvoiceSettingsActivity : BaseActivity(), InvoiceDeliveryView {

    /**
     * Koin's inject is lazy, so the presenter is resolved on first access, which is the
     * resetButton call in onCreate.
     */
    private val presenter: ButtonView by inject { parametersOf(this) }
    /**
     * Set by showCount and read only by the receiver click handler to choose the analytics label.
     */
    private var isEmailReceiver: Boolean = false
    /**
     * Set by showDigitalInvoice; if the receiver row is clicked before that, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var digitalInvoice: DigitalInvoice
    lateinit var invoiceAddress: InvoiceAddress
    /**
     * Holds the resolved text of the resource passed to showDeliveryOption, not the resource id,
     * because the payment click handler compares it literally with "Boleto".
     */
    lateinit var paymentTypeValue: String

    override fun showInvoiceNumber(eventName: String) {
        getAnalyticsServiceSafe()?.logEvent(eventName)
    }

    /**
     * Choosing yes calls presenter.focusButton; choosing no calls presenter.showButtonError and
     * then finishFlow, which only asks for a review and leaves this activity open.
     */
    override fun showRetry() {
        val dialog = ConfirmDialog(this, getString(R.string.incentive_message))
        dialog.show()

        dialog.setYesClickListener {
            presenter.focusButton()
            dialog.dismiss()
        }

        dialog.setNoClickListener {
            presenter.showButtonError()
            dialog.dismiss()
            finishFlow()
        }
    }

    override fun showInvoiceAddress(invoiceAddress: InvoiceAddress) {
        this.invoiceAddress = invoiceAddress
    }

    override fun showDeliveryOption(paymentType: Int) {
        paymentTypeValue = getString(paymentType)
    }

    override fun showPaymentInfo(category: String, action: String, label: String) {
        getAnalyticsServiceSafe()?.logEvent(category, action, label)
    }

    /**
     * Tracks the error screen as soon as the dialog is shown, and logs the acknowledgement through
     * showPaymentInfo when the user accepts.
     */
    override fun showExpirationDateError() {
        val dialog = InvoiceErrorDialog(this)
        dialog.showError(getString(R.string.expiration_date_confirmation_error))

        getAnalyticsServiceSafe()?.setCurrentScreen(
            this,
            "/minha-fatura/configurar/data-de-vencimento/alteracao-erro/"
        )

        dialog.setAcceptListener {
            showPaymentInfo("minha-acme-app:minha-fatura:data-de-vencimento", "clique:notificacao:erro", "ok")
            dialog.dismiss()
        }
    }

    /**
     * Puts the payment-method section in its error state; showConfirmation (loading) and
     * showSummary (loaded) set the same four views to their other states.
     */
    override fun clearFields() {
        findViewById<CustomShimmer>(R.id.invoice_settings_shimmer_payment_method)?.makeGone()
        findViewById<ConstraintLayout>(R.id.invoice_settings_payment_method)?.makeGone()
        findViewById<LinearLayout>(R.id.invoice_settings_change_form_payment)?.makeGone()
        findViewById<ConstraintLayout>(R.id.invoice_settings_layout_error_payment)?.makeVisible()
    }

    /**
     * Only attaches listeners, so calling it again replaces them; the toolbar arrow uses goBack
     * and therefore skips the overridden onBackPressed.
     */
    override fun showEmptyState() {
        findViewById<Toolbar>(R.id.transparent_toolbar)?.apply {
            setNavigationOnClickListener {
                goBack()
            }
        }

        findViewById<LinearLayout>(R.id.invoice_settings_change_due_date_layout)?.apply {
            setOnClickListener {
                // The result comes back under CHANGE_EXPIRATION_DATE: a flowFinish extra of true
                // leads to hideButtonLoading, and the INPUT_EXPIRATION_DATE_ERROR result code
                // opens the error dialog.
                startActivityForResult(ExpirationDateActivity.createIntent(this@InvoiceSettingsActivity), CHANGE_EXPIRATION_DATE)
                getAnalyticsServiceSafe()?.logEvent("minha-acme-app:minha-fatura:configuracao-de-fatura", "clique:botao", "alterar-data-de-vencimento")
            }
        }

        findViewById<LinearLayout>(R.id.invoice_settings_change_form_payment)?.apply {
            setOnClickListener {
                getAnalyticsServiceSafe()?.logEvent("minha-acme-app:minha-fatura:configuracao-de-fatura", "clique:botao", "alterar-forma-pagamento")
                // With "Boleto" the request code is CHANGE_ACCOUNT_DELIVERY, which ends the flow
                // only on RESULT_OK; any other value uses CHANGE_DELIVERY, which ends it on every
                // result, cancel included.
                if (paymentTypeValue == "Boleto")
                    startActivityForResult(DebitCardRegistrationActivity.createIntent(this@InvoiceSettingsActivity, false), CHANGE_ACCOUNT_DELIVERY)
                else
                    startActivityForResult(ChangeFormPaymentToBilletFlowActivity.newIntent(this@InvoiceSettingsActivity, paymentTypeValue), CHANGE_DELIVERY)
            }
        }

        findViewById<LinearLayout>(R.id.invoice_settings_change_form_receiver)?.apply {
            setOnClickListener {
                // Started without a request code, so nothing from this screen reaches
                // onActivityResult.
                startActivity(InvoiceEmailActivity.newIntent(this@InvoiceSettingsActivity, digitalInvoice))
                val eventName = if (isEmailReceiver) "alterar-email-de-recebimento" else "alterar-forma-de-recebimento"

                getAnalyticsServiceSafe()?.logEvent("minha-acme-app:minha-fatura:configuracao-de-fatura", "clique:botao", eventName)
            }
        }

        findViewById<Button>(R.id.invoice_settings_layout_error_reload)?.apply {
            setOnClickListener {
                // Reload for the delivery section.
                presenter.pressButton()
            }
        }

        findViewById<Button>(R.id.invoice_settings_layout_error_reload_payment)?.apply {
            setOnClickListener {
                // Reload for the payment section; it calls the same presenter method that onResume
                // calls.
                presenter.hideButton()
            }
        }
    }

    /**
     * Sets the receiver label and marks email mode only for the email resource, e.g.
     * R.string.invoice_settings_change_account_email gives true and any other id gives false.
     */
    override fun showCount(i: Int) {
        findViewById<TextView>(R.id.invoice_settings_change_form_receiver_value).text = getString(i)
        isEmailReceiver = i == R.string.invoice_settings_change_account_email
    }

    override fun showCode(paymentDelivery: String) {
        findViewById<TextView>(R.id.invoice_settings_form_of_receiver)?.text = paymentDelivery
    }

    override fun showStep(i: Int) {
        findViewById<TextView>(R.id.invoice_settings_form_of_payment)?.text = getString(i)
    }

    /**
     * Calls the superclass directly, so this path really navigates back while the overridden
     * onBackPressed only notifies the presenter.
     */
    override fun goBack() {
        super.onBackPressed()
    }

    /**
     * Only changes the research button's text; showMessage sets its click target and
     * setButtonEnabled sets its visibility.
     */
    override fun showAddressError(title: String) {
        findViewById<CustomButton>(R.id.invoice_settings_show_modal_research)?.apply {
            setButtonText(title)
        }
    }

    override fun showBarcode(contractAddress: String) {
        findViewById<TextView>(R.id.invoice_settings_due_contract)?.text = contractAddress
    }

    override fun showTermsAccepted() {
        findViewById<LinearLayout>(R.id.invoice_settings_change_due_date_layout)?.makeGone()
    }

    /**
     * When the campaign dialog is clicked, the click is logged before presenter.showButton is
     * called.
     */
    override fun showEmail(url: String) {
        showCampaignDialog(url) {
            trackCampaignClick()
            presenter.showButton()
        }
    }

    override fun showInstallments(i: Int) {
        findViewById<TextView>(R.id.invoice_settings_change_form_payment_value)?.text = getString(i)
    }

    override fun showSummary() {
        findViewById<CustomShimmer>(R.id.invoice_settings_shimmer_payment_method)?.makeGone()
        findViewById<ConstraintLayout>(R.id.invoice_settings_payment_method)?.makeVisible()
        findViewById<LinearLayout>(R.id.invoice_settings_change_form_payment)?.makeVisible()
        findViewById<ConstraintLayout>(R.id.invoice_settings_layout_error_payment)?.makeGone()
    }

    /**
     * The due-date label fills the format resource with contract.expirationDay.
     */
    override fun showContract(contractInvoice: Contract) {
        findViewById<TextView>(R.id.toolbar_title)?.text =
            getString(R.string.invoice_settings_tollbar_title)

        findViewById<TextView>(R.id.toolbar_title)?.makeVisible()

        findViewById<TextView>(R.id.invoice_settings_due_date)?.apply {
            text = String.format(getString(R.string.invoice_settings_due_date_value), contractInvoice.expirationDay)
        }
    }

    override fun showDigitalInvoice(digitalInvoice: DigitalInvoice) {
        this.digitalInvoice = digitalInvoice
    }

    /**
     * Loading state of the delivery section; showPaymentDelivery shows the loaded content, and
     * showSuccess hides both and shows the delivery error layout.
     */
    override fun showOptions() {
        findViewById<CustomShimmer>(R.id.invoice_settings_shimmer)?.makeVisible()
        findViewById<LinearLayout>(R.id.invoice_settings_payment_delivery)?.makeGone()
        findViewById<ConstraintLayout>(R.id.invoice_settings_layout_error)?.makeGone()
    }

    override fun showPaymentDelivery() {
        findViewById<LinearLayout>(R.id.invoice_settings_payment_delivery)?.makeVisible()
        findViewById<CustomShimmer>(R.id.invoice_settings_shimmer)?.makeGone()
    }

    /**
     * Uses the same request code as the "Boleto" payment branch, so its result is handled by the
     * same CHANGE_ACCOUNT_DELIVERY check.
     */
    override fun hideKeyboard() {
        startActivityForResult(DebitCardRegistrationActivity.createIntent(this, false), CHANGE_ACCOUNT_DELIVERY)
    }

    /**
     * With ACTION_VIEW, startActivity throws ActivityNotFoundException if no installed app can
     * open the URL.
     */
    override fun showMessage(url: String) {
        findViewById<CustomButton>(R.id.invoice_settings_show_modal_research)?.apply {
            setCustomButtonClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }

    /**
     * Shows the contract block and its divider, which stay hidden until this is called.
     */
    override fun showProgress() {
        findViewById<ConstraintLayout>(R.id.invoice_settings_contract_layout)?.apply {
            makeVisible()
        }
        findViewById<View>(R.id.invoice_settings_contract_divisor)?.apply {
            makeVisible()
        }
    }

    /**
     * Does not call finish(); the activity stays on the back stack after the review request.
     */
    override fun finishFlow() {
        ReviewHelper.requestReview(this)
    }

    override fun showSuccess() {
        findViewById<CustomShimmer>(R.id.invoice_settings_shimmer)?.makeGone()
        findViewById<LinearLayout>(R.id.invoice_settings_payment_delivery)?.makeGone()
        findViewById<ConstraintLayout>(R.id.invoice_settings_layout_error)?.makeVisible()
    }

    /**
     * Sets the research button's visibility from enabled and asks the presenter to set its text to
     * the answer_research string.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        findViewById<CustomButton>(R.id.invoice_settings_show_modal_research)?.apply {
            setVisible(enabled)
            presenter.setButtonText(getString(R.string.answer_research))
        }
    }

    override fun showConfirmation() {
        findViewById<CustomShimmer>(R.id.invoice_settings_shimmer_payment_method)?.makeVisible()
        findViewById<ConstraintLayout>(R.id.invoice_settings_payment_method)?.makeGone()
        findViewById<LinearLayout>(R.id.invoice_settings_change_form_payment).makeGone()
        findViewById<ConstraintLayout>(R.id.invoice_settings_layout_error_payment)?.makeGone()
    }

    /**
     * For WhatsApp the value goes to the title and the contact to the detail line; otherwise the
     * value goes to the detail line and the title keeps what showCode last set.
     */
    override fun setPaymentDeliveryValue(value: String, contact: String, isWhatsApp: Boolean) {
        if (isWhatsApp) {
            findViewById<TextView>(R.id.invoice_settings_form_of_receiver)?.text = value
            findViewById<TextView>(R.id.invoice_settings_form_of_receiver_value)?.text = contact
            findViewById<ImageView>(R.id.invoice_settings_form_of_receiver_image).setBackgroundResource(R.drawable.ic_whatsapp_black)
        } else {
            findViewById<TextView>(R.id.invoice_settings_form_of_receiver_value)?.text = value
            findViewById<ImageView>(R.id.invoice_settings_form_of_receiver_image).setBackgroundResource(R.drawable.ic_24dp_black_email)
        }
    }

    /**
     * isFinishFlow is null when no Intent comes back, and comparing it with true treats that case
     * as false; the three checks are independent, so CHANGE_EXPIRATION_DATE with flowFinish true
     * and result code INPUT_EXPIRATION_DATE_ERROR triggers both hideButtonLoading and the error
     * dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isFinishFlow = data?.getBooleanExtra("flowFinish", false)

        if ((requestCode == CHANGE_EXPIRATION_DATE || requestCode == CHANGE_ACCOUNT_DATE) && isFinishFlow == true)
            presenter.hideButtonLoading()

        // CHANGE_DELIVERY ends the flow on any result code, CHANGE_ACCOUNT_DELIVERY only on
        // RESULT_OK.
        if (requestCode == CHANGE_DELIVERY || (requestCode == CHANGE_ACCOUNT_DELIVERY && resultCode == Activity.RESULT_OK))
            finishFlow()

        if (requestCode == CHANGE_EXPIRATION_DATE && resultCode == INPUT_EXPIRATION_DATE_ERROR)
            showExpirationDateError()

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Never calls super, so back does not leave the screen here; it only tells the presenter
     * whether the loading overlay is visible.
     */
    override fun onBackPressed() {
        presenter.setButtonEnabled(findViewById<MinhaNetLoading>(R.id.invoice_settings_loading).isVisible())
    }

    /**
     * The layout must be set before resetButton, because the view methods the presenter calls look
     * up views with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_settings)
        val decorView = window.decorView
        val rootView = decorView.rootView
        setLightStatusBar2(rootView)
        // Sets the light status bar mode and a matching light bar colour.
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        presenter.resetButton()
    }

    /**
     * Android delivers onActivityResult before onResume, so after every child activity the result
     * is handled first and then tracking and a new load run again.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
        presenter.showButtonLoading()
        presenter.hideButton()
    }

    private fun trackScreenView() {
        getAnalyticsServiceSafe()?.setCurrentScreen(this, "/minha-acme/configuracoes-da-fatura/")
    }

    private fun trackCampaignClick() {
        getAnalyticsServiceSafe()?.logEvent("minha-acme-app:minha-fatura:configuracao-de-fatura", "clique:botao", "acme-copa:achei-clique-aqui")
    }

    /**
     * Builds the launch intent with no extras; everything shown is loaded by the presenter.
     */
    companion object {
        fun createIntent(context: Context) = Intent(context, InvoiceSettingsActivity::class.java)
    }
}

/**
 * Request codes that identify which child activity is returning in onActivityResult.
 */
private const val CHANGE_EXPIRATION_DATE = 1888
private const val CHANGE_ACCOUNT_DATE = 1999
private const val CHANGE_DELIVERY = 1778
private const val CHANGE_ACCOUNT_DELIVERY = 1777
/**
 * Compared with the result code from the expiration-date activity, not with a request code.
 */
private const val INPUT_EXPIRATION_DATE_ERROR = 3
