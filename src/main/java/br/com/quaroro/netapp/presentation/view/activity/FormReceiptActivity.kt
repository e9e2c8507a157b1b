/*
 * Shows how the invoice is currently delivered (post office, email or WhatsApp) and offers
 * switching to email or WhatsApp. A FormReceiptContract presenter from Koin is built with this
 * activity as its view, started in onCreate and told of each onResume. The FormReceiptView methods
 * implemented here set the shimmer, the stored invoice and the receipt labels. Button handlers
 * open the email or WhatsApp screens and send tracking events through the presenter. onStop clears
 * the shown receipt details.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import app.presenter2.FormReceiptContract
import app.presenter2.FormReceiptView
import app.binding.FormReceiptBinding
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.util2.disable
import app.util2.enable
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setVisible

class FormReceiptActivity : BaseActivityViewBinding<FormReceiptBinding>(), FormReceiptView {

  override fun inflateBinding(): FormReceiptBinding =
    FormReceiptBinding.inflate(layoutInflater)

  /**
   * The toolbar arrow and the return button share onBackClick, so both close the screen and send
   * the same tracking event.
   */
  override fun setupListeners() {
    with(binding) {
      toolbarInclude.toolbar.setNavigationOnClickListener {
        onBackClick()
      }

      returnButton.setCustomButtonClickListener {
        onBackClick()
      }

      closeButton.setOnClickListener {
        onCloseClick()
      }

      changeToEmailButton.setOnClickListener {
        onInvoiceEmailClick()
      }

      changeToWhatsappButton.setOnClickListener {
        onWhatsappClick()
      }
    }
  }

  override fun setShimmerVisible(visible: Boolean) {
    binding.shimmer.setVisible(visible)
  }

  override fun showDigitalInvoice(digitalInvoice: DigitalInvoice) {
    this.digitalInvoice = digitalInvoice
    // The stored invoice is what the email button later passes on. An invoice with canIncentive
    // false closes the screen instead of going to the presenter.
    if (digitalInvoice.canIncentive) presenter.handleDigitalInvoice(digitalInvoice) else finish()
  }

  override fun disableChangeToEmail() {
    binding.changeToEmailButton.disable()
  }

  /**
   * Must be set by showDigitalInvoice before the email button is tapped, because reading an unset
   * lateinit property throws.
   */
  private lateinit var digitalInvoice: DigitalInvoice
  /**
   * Resolved on first use from Koin, with this activity as the parameter. NONE skips
   * synchronization, so it relies on being read only from the lifecycle and click callbacks here,
   * which run on the main thread.
   */
  private val presenter: FormReceiptContract by lazy(LazyThreadSafetyMode.NONE) {
    get<FormReceiptContract> { parametersOf(this) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val rootView = window.decorView.rootView

    setLightStatusBar2(rootView)

    window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

    presenter.start()
    // The screen name sent is the joined path minha-fatura/alterar-recebimento-whatsapp.
    presenter.setCurrentScreen(this, "minha-fatura/" + "alterar-recebimento-whatsapp")
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onStop() {
    super.onStop()
    // Because the labels are cleared at every stop, they stay empty after a return until
    // showReceiptType runs again.
    clearReceiptInfo()
  }

  override fun showReceiptType(digitalInvoice: DigitalInvoice, invoiceAddress: String) {
    with(binding) {
      // A postType other than the three listed changes nothing, so the views keep what they showed
      // before.
      when (digitalInvoice.postType) {
        "CORREIO" -> {
          receiptTypeImage.makeVisible()
          currentText.makeVisible()
          changeToEmailButton.enable()
          typeText.text =
            getString(R.string.invoice_settings_payment_delivery_post_office)
          descriptionText.text = invoiceAddress
          receiptTypeImage.setBackgroundResource(R.drawable.ic_primary_medium_doc_black)
        }
        "EMAIL" -> {
          finish()
          receiptTypeImage.makeVisible()
          currentText.makeVisible()
          changeToEmailButton.enable()
          typeText.text =
            getString(R.string.invoice_settings_payment_delivery_digital_email)
          descriptionText.text = digitalInvoice.email
          receiptTypeImage.setBackgroundResource(R.drawable.ic_24dp_black_email)
        }
        "WHATSAPP" -> {
          receiptTypeImage.makeVisible()
          currentText.makeVisible()
          changeToEmailButton.enable()
          typeText.text =
            getString(R.string.invoice_settings_payment_delivery_digital_whatsapp)
          descriptionText.text = digitalInvoice.contact
          receiptTypeImage.setBackgroundResource(R.drawable.ic_whatsapp_black)
        }
      }
    }
  }

  private fun clearReceiptInfo() {
    with(binding) {
      receiptTypeImage.makeGone()
      currentText.makeGone()
      typeText.text = ""
      descriptionText.text = ""
    }
  }

  private fun onBackClick() {
    finishAfterTransition()
    // The event name comes out as forma-recebimento:voltar. It is still sent because
    // finishAfterTransition only schedules the close.
    presenter.trackEvent(String.format("%s:%s", "forma-recebimento", "voltar"))
  }

  private fun onCloseClick() {
    // Hides only the container view; the activity stays open.
    binding.container.makeGone()
  }

  private fun onInvoiceEmailClick() {
    startActivity(
      InvoiceEmailActivity.newIntent(
        this,
        digitalInvoice
      )
    )
    presenter.trackEvent(String.format("%s:%s", "forma-recebimento", "receber-fatura-por-email"))
  }

  private fun onWhatsappClick() {
    startActivity(
      FormReceiptUpdateNumberActivity.createIntent(
        this
      )
    )
    presenter.trackEvent(String.format("%s:%s", "forma-recebimento", "receber-fatura-por-whatsapp"))
    // Finishing right after the start means going back from the update-number screen does not
    // return here.
    finish()
  }

  companion object {
    fun newIntent(context: Context) = Intent(context, FormReceiptActivity::class.java)
  }
}
