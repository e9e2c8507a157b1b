/*
 * Lets the user decide whether to change the invoice's postal address or its e-mail. The address
 * and digital-invoice objects arrive as serializable intent extras and are given to the presenter
 * in onCreate. The presenter calls back either showCurrentAddress or showCurrentEmail, and each
 * reveals its own layout and hides the other. Picking a radio option enables the confirm button.
 * Its click tells the presenter whether the "change" option is checked. The navigate methods then
 * close this screen and open the matching editor, passing the same extras along.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import com.google.android.material.button.MaterialButton
import app.presenter2.DeliveryMethodSelectorView
import app.presenter2.DeliveryMethodSelectorContract
import app.util2.enable
import app.util2.makeGone
import app.util2.makeVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DeliveryMethodSelectorActivity : BaseActivity(), DeliveryMethodSelectorView {

    companion object

    private val presenter: DeliveryMethodSelectorContract by inject { parametersOf(this) }
    /**
     * Read lazily and cast as non-null, so both extras must be present and of the right type. A
     * missing "EMAIL_EXTRA" or "ADDRESS_EXTRA" throws as soon as onCreate reads it for the
     * presenter.
     */
    private val digitalInvoice by lazy { intent?.getSerializableExtra("EMAIL_EXTRA") as DigitalInvoice }
    private val invoiceAddress by lazy { intent?.getSerializableExtra("ADDRESS_EXTRA") as InvoiceAddress }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_method_selector)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        presenter.showInvoiceAddressAndDigital(invoiceAddress, digitalInvoice)
    }

    override fun showCurrentAddress(completeAddress: String) = with(this) {
        (findCachedView2(R.id.delivery_method_selector_address_layout) as ConstraintLayout?)?.makeVisible()
        (findCachedView2(R.id.delivery_method_selector_email_layout) as ConstraintLayout?)?.makeGone()
        (findCachedView2(R.id.delivery_method_selector_current_address_value) as TextView?)?.apply {
            text = completeAddress
        }
        (findCachedView2(R.id.delivery_method_selector_address_radio_group) as RadioGroup?)?.apply {
            // Any change of selection in the group enables the confirm button, whichever option
            // was picked.
            setOnCheckedChangeListener { _, _ ->
                (findCachedView2(R.id.delivery_method_selector_button) as MaterialButton?)?.enable()
            }
        }
        (findCachedView2(R.id.delivery_method_selector_button) as MaterialButton?)?.apply {
            setOnClickListener {
                // The option is read at click time rather than tracked by the listener. Only the
                // "change address" button decides the value, so any other selection sends false.
                val changeAddressOption = findCachedView2(R.id.delivery_method_selector_change_address_option) as RadioButton
                presenter.setInvoiceEnabled(changeAddressOption.isChecked)
            }
        }
        (findCachedView2(R.id.transparent_toolbar) as Toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun showCurrentEmail(email: String) = with(this) {
        (findCachedView2(R.id.delivery_method_selector_email_layout) as ConstraintLayout?)?.makeVisible()
        (findCachedView2(R.id.delivery_method_selector_address_layout) as ConstraintLayout?)?.makeGone()
        (findCachedView2(R.id.delivery_method_selector_current_email_value) as TextView?)?.apply {
            text = email
        }
        (findCachedView2(R.id.delivery_method_selector_email_radio_group) as RadioGroup?)?.apply {
            // As in the address branch, any selection in the e-mail group enables the confirm
            // button.
            setOnCheckedChangeListener { _, _ ->
                (findCachedView2(R.id.delivery_method_selector_button) as MaterialButton?)?.enable()
            }
        }
        (findCachedView2(R.id.delivery_method_selector_button) as MaterialButton?)?.apply {
            setOnClickListener {
                val changeEmailOption = findCachedView2(R.id.delivery_method_selector_change_email_option) as RadioButton
                // This branch reports through setInvoiceVisible, while the address branch uses
                // setInvoiceEnabled.
                presenter.setInvoiceVisible(changeEmailOption.isChecked)
            }
        }
        (findCachedView2(R.id.transparent_toolbar) as Toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun navigateToInvoiceAddress() = with(this) {
        // finish only marks the activity to close, so startActivity still launches from this
        // context. The selector does not stay in the back stack behind the editor.
        finish()
        startActivity(
            InvoiceAddressActivity.newIntent(
                context = this,
                digitalInvoice = digitalInvoice,
                invoiceAddress = invoiceAddress
            )
        )
    }

    override fun navigateToInvoiceEmail() = with(this) {
        // Only the digital invoice is forwarded here; the e-mail editor gets no address.
        finish()
        startActivity(
            InvoiceEmailActivity.newIntent(
                context = this,
                digitalInvoice = digitalInvoice
            )
        )
    }

}
