/*
 * Provides a form for editing a cell phone number and an email address, starting from a
 * ContactInformation passed in the arguments. On view creation the presenter receives the original
 * values. The setupViews callback fills the fields, applies a phone mask and revalidates both
 * fields on every edit. The presenter answers through the error, submit-button, loading and
 * navigation callbacks. Submitting sends the original ContactInformation together with the edited
 * text. Success opens a protocol screen, while an API failure opens a dismissable dialog. Loading
 * state is delegated to the host activity.
 */
package app.support

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.dialog2.InvoiceErrorDialog
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import app.presenter2.ContractDetailsView
import app.presenter2.UpdatePersonalDataPresenter
import androidx.core.content.res.ResourcesCompat
import app.ui.PhoneFormat
import app.ui.PhoneTextWatcher
import app.util2.adaptToKeyboard
import app.util2.disable
import app.util2.enable
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import br.com.quaroro.netapp.presentation.view.activity.UpdatePersonalDataActivity
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_update_personal_data_form.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UpdatePersonalDataFragment : BaseFragment(), ContractDetailsView {

    val contactInformation by lazy {
        // Read lazily from the arguments that newInstance writes. The cast throws when the
        // argument is missing.
        arguments?.getSerializable("CELL_PHONE_EXTRA") as ContactInformation
    }

    /**
     * Koin passes this fragment as a parameter, which lets the presenter call the
     * ContractDetailsView methods here.
     */
    val viewModel: UpdatePersonalDataPresenter by inject { parametersOf(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_update_personal_data_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the original phone and email to the presenter; the input fields themselves are
        // filled in setupViews.
        viewModel.start(contactInformation.cellPhone, contactInformation.email)

        applyTypeface()
        setupNavigationClick()
    }

    override fun setupViews() {
        // The mask watcher is attached before setText, so the prefilled number also passes through
        // it.
        PhoneTextWatcher(WeakReference(update_personal_data_edit_phone), PhoneFormat.PT_BR).let { phoneMask ->
            update_personal_data_edit_phone?.addTextChangedListener(phoneMask)
        }

        update_personal_data_edit_phone?.setText(contactInformation.cellPhone)
        update_personal_data_edit_email?.setText(contactInformation.email)

        // The prefilled values are validated explicitly here because the validation watchers are
        // attached only after setText.
        viewModel.validateFields(update_personal_data_edit_email.text.toString(), update_personal_data_edit_phone.text.toString())

        update_personal_data_button?.setOnClickListener { onSubmitClick() }

        // On every email edit the error is cleared at once, and both fields are revalidated once
        // the change is applied. This keeps the presenter's view of the pair current.
        update_personal_data_edit_email?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                clearEmailError()
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.validateFields(update_personal_data_edit_email.text.toString(),
                        update_personal_data_edit_phone.text.toString())
            }
        })

        // Mirrors the email watcher for the phone field, using the same combined validation.
        update_personal_data_edit_phone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                clearPhoneError()
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.validateFields(update_personal_data_edit_email.text.toString(),
                        update_personal_data_edit_phone.text.toString())
            }
        })

        // Adapts the submit button whenever the soft keyboard opens or closes
        activity?.let { activity ->
            KeyboardVisibilityEvent.setEventListener(activity, object : KeyboardVisibilityEventListener {
                // Fires on every keyboard show or hide. The button is left unchanged when the
                // fragment has no context.
                override fun onVisibilityChanged(visible: Boolean) {
                    context?.let { context ->
                        update_personal_data_button?.adaptToKeyboard(context, visible)
                    }
                }
            })
        }
    }

    private fun onSubmitClick() {
        // The keyboard is hidden and focus cleared before the request goes out, so no field is
        // left in an edited, focused state.
        hideKeyboard()
        clearAllFocus()

        // The untouched ContactInformation is sent alongside the new values, which lets the
        // presenter compare old and new data.
        viewModel.updatePersonalData(
                contactInformation,
                update_personal_data_edit_email?.text.toString(),
                update_personal_data_edit_phone?.text.toString())
    }

    override fun setLoading(loading: Boolean) {
        // The cast requires UpdatePersonalDataActivity as host; hosting this fragment in any other
        // activity throws here.
        activity?.let {
            (it as UpdatePersonalDataActivity).setLoading(loading)
        }
    }

    override fun showTitle(@StringRes msgId: Int, username: String) {
        // The username fills the format argument of the given string resource.
        update_personal_data_title?.text = getString(msgId, username)
    }

    override fun showSubTitle() {
        update_personal_data_sub_title?.makeVisible()
    }

    /**
     * Only finishes the host activity; nothing else is started.
     */
    override fun openWalkthrough() {
        activity?.finish()
    }

    override fun showApiError() {
        activity?.let {
            // A new dialog is built for each error, and its accept button just dismisses it.
            val dialog = InvoiceErrorDialog(it)
            dialog.showError(getString(R.string.update_personal_data_api_error))

            dialog.setAcceptListener { dialog.dismiss() }
        }
    }

    override fun showPhoneError() {
        // Sets the error text plus a blank drawable at the start and an alert icon at the end;
        // clearPhoneError removes all of them.
        update_personal_data_edit_phone_layout?.showError(getString(R.string.update_personal_data_phone_error))
        update_personal_data_edit_phone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_blank_space_24dp, 0, R.drawable.ic_alert, 0)
    }

    override fun clearPhoneError() {
        // Undoes showPhoneError by clearing the error text and every compound drawable.
        update_personal_data_edit_phone_layout?.error = null
        update_personal_data_edit_phone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun showEmailError() {
        // Same as the phone error display, applied to the email field.
        update_personal_data_edit_email_layout?.showError(getString(R.string.update_personal_data_email_error))
        update_personal_data_edit_email.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_blank_space_24dp, 0, R.drawable.ic_alert, 0)
    }

    override fun clearEmailError() {
        update_personal_data_edit_email_layout?.error = null
        update_personal_data_edit_email.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun showProtocol(protocolNumber: String) {
        activity?.let {
            // Finishes the form before opening the protocol screen, which receives the protocol
            // number and a fixed title.
            it.finish()
            startActivity(ProtocolActivity.newIntent(it, protocolNumber, getString(R.string.update_personal_data_protocol_title)))
        }
    }

    override fun showSubmitButton() {
        update_personal_data_button?.enable()
    }

    override fun hideSubmitButton() {
        update_personal_data_button?.disable()
    }

    /**
     * Clears focus from both edit texts and both input layouts; called on submit.
     */
    fun clearAllFocus() {
        update_personal_data_edit_email?.clearFocus()
        update_personal_data_edit_phone?.clearFocus()
        update_personal_data_edit_email_layout?.clearFocus()
        update_personal_data_edit_phone_layout?.clearFocus()
    }

    fun applyTypeface() {
        // Both input layouts get Roboto Medium; the step is skipped without a context.
        context?.let { context ->
            val robotoMedium = ResourcesCompat.getFont(context, R.font.roboto_medium)

            update_personal_data_edit_phone_layout.typeface = robotoMedium
            update_personal_data_edit_email_layout.typeface = robotoMedium
        }
    }

    companion object {
        fun newInstance(contactInformation: ContactInformation): UpdatePersonalDataFragment {
            val args = Bundle()
            with(args) {
                // The key must match the one contactInformation reads, or the lazy cast fails.
                putSerializable("CELL_PHONE_EXTRA", contactInformation)
            }
            return UpdatePersonalDataFragment().apply { arguments = args }
        }
    }
}
