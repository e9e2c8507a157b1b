/*
 * Drives a three-page invoice email form inside a view flipper. Page 0 picks the current email or
 * a new one, page 1 shows a description of the chosen address, and page 2 holds two email fields
 * that must match. Text typed in either field goes to the presenter. The ListItemView overrides
 * enable or disable the continue button, style the confirm field and set newEmail. The final
 * continue sends either newEmail or the current email text to the presenter, and
 * showListItemSubtitle replaces this fragment with the confirmation fragment. newEmail is the one
 * mutable value shared by the click handlers, those overrides and updateDescription.
 */
package app.support

import androidx.core.content.ContextCompat
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presenter2.InvoiceEmailFormContract
import app.presenter2.ListItemView
import app.util2.adaptToKeyboardWifi
import app.util2.disable
import app.util2.enable
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setHtmlText
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import kotlinx.android.synthetic.main.fragment_invoice_email_form.*

class InvoiceEmailFormFragment : BaseFragment(), ListItemView {

    // Read from the arguments set by newInstance; the cast is to a non-null type, so a missing
    // argument makes the first access throw.
    private val invoice: DigitalInvoice by lazy { (arguments?.getSerializable("DIGITAL_INVOICE_PARAM")) as DigitalInvoice }

    // Set only while both fields hold equal text, and null otherwise; an empty value makes both
    // the send and the description use the current email text instead.
    private var newEmail: String? = null

    // Built on first use with this fragment passed as the Koin parameter; NONE skips locking, so
    // it should only be reached from the main thread.
    private val presenter: InvoiceEmailFormContract by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(InvoiceEmailFormContract::class, null) { parametersOf(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invoice_email_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        presenter.showInvoiceDetail(invoice)
        presenter.showInvoice(invoice)
    }

    override fun onResume() {
        super.onResume()
        presenter.clearInvoice()

        // Without a stored email the form opens on the entry page (2) rather than the choice page
        // (0).
        if (invoice.email.isNullOrEmpty()) {
            showStep(2)
        } else {
            showStep(0)
        }
    }

    companion object {
        fun newInstance(digitalInvoice: DigitalInvoice): InvoiceEmailFormFragment =
            InvoiceEmailFormFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("DIGITAL_INVOICE_PARAM", digitalInvoice)
                }
            }
    }

    override fun showListItemTitle(screenViewName: String) {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, screenViewName)
        }
    }

    override fun showListItemSubtitle(email: String) {
        Bundle().apply {
            putString("INVOICE_EMAIL", email)
        }.run {
            // Casts the host to BaseFragmentActivity; the confirmation fragment receives the email
            // and the invoice and replaces this one.
            activity?.let { activity ->
                (activity as BaseFragmentActivity).attachFragment(
                    InvoiceEmailConfirmationFragment.newInstance(email, invoice), replace = true)
            }
        }
    }


    override fun showListItemNote() {
        invoice_email_form_continue.disable()
    }

    override fun clearListItem() {
        if (email_edit_text.text.toString() == confirm_email_edit_text.text.toString()) {
            invoice_email_form_continue.enable()
            newEmail = email_edit_text.text.toString()

            activity?.let {
                confirm_email_edit_layout.background = ContextCompat.getDrawable(it, R.drawable.background_card_invoice_dark)
                confirm_email_edit_layout.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black)))
                confirm_email_edit_text.setTextColor(ContextCompat.getColor(it, R.color.black))

                invoice_email_form_edit_alert.makeGone()
            }
        } else {
            invoice_email_form_continue.disable()
            newEmail = null

            // While the confirm field is empty a mismatch leaves its styling unchanged, so the
            // alert appears only after a confirmation has been typed.
            if(confirm_email_edit_text.text.isNotEmpty()) {
                activity?.let {
                    confirm_email_edit_layout.background = ContextCompat.getDrawable(it, R.drawable.background_card_invoice_highlight_darkest)
                    confirm_email_edit_layout.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_support_highlight_darkest)))
                    confirm_email_edit_text.setTextColor(ContextCompat.getColor(it, R.color.color_support_highlight_darkest))

                    invoice_email_form_edit_alert.makeVisible()
                }
            }
        }
    }

    override fun hideListItem() {
        email_edit_text.error = getString(R.string.invalid_email_message)
    }

    override fun showListItemIcon(email: String) {
        // This text is later used as the fallback address for sending and for the page 1
        // description.
        invoice_current_email_radio_button.text = email
        invoice_new_email_radio_button.text = getString(R.string.invoice_email_form_new_email)
    }

    override fun showListItemPair(category: String, label: String) {
        // Logs a fixed action string together with the caller's category and label.
        getAnalytics()?.logEvent(category, "clique:botao", label)
    }

    private fun setupListeners() {

        email_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every change in this field hands its full current text to the presenter.
                presenter.showInvoiceDate(s.toString())
            }
        })

        confirm_email_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same call as the first field, so the presenter receives whichever field changed.
                presenter.showInvoiceDate(s.toString())
            }
        })

        // Adjusts the continue button when the soft keyboard is shown or hidden
        activity?.let { fragmentActivity ->
            KeyboardVisibilityEvent.setEventListener(fragmentActivity, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isVisible: Boolean) {
                    // The listener is registered on the activity, so it can fire when this
                    // fragment has no context or view; the null checks turn that into a no-op.
                    context?.let { ctx ->
                        this@InvoiceEmailFormFragment.invoice_email_form_continue?.adaptToKeyboardWifi(ctx, isVisible)
                    }
                }
            })
        }

        invoice_email_form_confirm?.setOnClickListener {
            // With nothing checked the id matches neither branch, so the page stays the same while
            // the keyboard is still hidden and the fields cleared.
            when (invoice_email_radio_group.checkedRadioButtonId) {
                R.id.invoice_current_email_radio_button -> showStep(1)
                R.id.invoice_new_email_radio_button -> showStep(2)
            }
            hideKeyboard()
            clearEmailFields()
        }

        invoice_email_continue.setOnClickListener {
            presenter.showInvoiceLoading()
            // Example: a newEmail of "" or null sends the text of the current email radio button
            // instead.
            if(newEmail.isNullOrEmpty()) {
                presenter.showInvoiceAmount(invoice_current_email_radio_button.text.toString())
            } else {
                presenter.showInvoiceAmount(newEmail.toString())
            }
        }

        invoice_email_cancel.setOnClickListener {
            // Goes back to the choice page and drops any matched new address.
            showStep(0)
            newEmail = null
        }

        invoice_email_form_continue.setOnClickListener {
            // The fields are cleared before page 1 is shown; newEmail was already set while the
            // two fields matched.
            hideKeyboard()
            clearEmailFields()
            showStep(1)
        }
    }

    private fun resetForm() {
        hideKeyboard()
        clearEmailFields()
    }

    private fun clearEmailFields() {
        email_edit_text.clearFocus()
        // Setting the text to null fires the watchers above, so the presenter is handed empty
        // strings for both fields.
        email_edit_text.text = null
        confirm_email_edit_text.clearFocus()
        confirm_email_edit_text.text = null
    }

    private fun showStep(step: Int) {
        // Pages 0 and 1 also hide the keyboard and clear the fields, while page 2 keeps whatever
        // was typed; any other value does nothing.
        when (step) {
            0 -> {
                form_update_email_view_flipper.displayedChild = 0
                resetForm()
            }
            1 -> {
                form_update_email_view_flipper.displayedChild = 1
                // Built before resetForm clears the fields; it reads newEmail, not the field text.
                updateDescription()
                resetForm()
            }
            2 -> {
                form_update_email_view_flipper.displayedChild = 2
            }
        }
    }

    private fun updateDescription() {
        // Both branches fill the same string resource, with either the current email text or
        // newEmail.
        if (newEmail.isNullOrEmpty()) {
            txt_form_receipt_update_number?.setHtmlText(
                getString(
                    R.string.invoice_email_form_new_email_description,
                    invoice_current_email_radio_button.text
                )
            )
        } else {
            txt_form_receipt_update_number?.setHtmlText(
                getString(
                    R.string.invoice_email_form_new_email_description,
                    newEmail
                )
            )
        }
    }
}
