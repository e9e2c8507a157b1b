/*
 * Edits a customer's cellphone, residential phone and e-mail through a form driven by a presenter
 * that is injected with this fragment as its view. The contact given to newInstance travels
 * through the arguments bundle and is handed to the presenter in onViewCreated. The presenter then
 * calls the ContactEditView methods back to fill the fields, wire the listeners, toggle the save
 * button and progress view, and mark or clear field errors. Saving builds a new ContactInformation
 * from the fields, and the outcome either opens ProtocolActivity and finishes the host, or shows
 * an error dialog that goes back.
 */
package app.support

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.dialog2.InvoiceErrorDialog
import app.presenter2.ContactDetailView
import app.presenter2.ContactEditView
import app.ui.PhoneFormat
import app.ui.PhoneTextWatcher
import app.util2.disable
import app.util2.enable
import app.util2.formatPhoneHyphen
import app.util2.stripPhoneFormatting
import br.com.quaroro.netapp.R
import app.binding.FragmentScheduleTechnicalVisitUpdateContactBinding
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import br.com.quaroro.netapp.presentation.view.components.CustomTextInputLayout
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

/**
 * Several ContactEditView method names do not match what their bodies do here, so each override is
 * described by its body.
 */
class ScheduleContactFragment : BaseBindingFragment<FragmentScheduleTechnicalVisitUpdateContactBinding>(FragmentScheduleTechnicalVisitUpdateContactBinding::inflate), ContactEditView {



    companion object {
        /**
         * Stores the contact under the CONTACT_INFORMATION key that contactInformation reads back;
         * fragment arguments survive re-creation of the fragment.
         */
        fun newInstance(contact: ContactInformation): ScheduleContactFragment {
            val mBundle = Bundle()
            mBundle.putSerializable("CONTACT_INFORMATION", contact)

            val mScheduleContactFragment = ScheduleContactFragment()
            mScheduleContactFragment.arguments = mBundle
            return mScheduleContactFragment
        }
    }

    /**
     * Read once, on first access. The cast is non-null, so a fragment built without newInstance
     * throws here when onViewCreated reads it.
     */
    private val contactInformation by lazy {
        arguments?.getSerializable("CONTACT_INFORMATION") as ContactInformation
    }

    /**
     * Koin passes this fragment as a parameter to the presenter's definition, which gives the
     * presenter a view to call back.
     */
    private val presenter: ContactDetailView by inject { parametersOf(this) }

    /**
     * Bound to the save button in resetContactEdit. Focus is cleared from all three fields before
     * they are read. Both phone numbers are stripped of the display formatting added by
     * formatPhoneHyphen and PhoneTextWatcher, while the e-mail and checkbox state are taken as
     * they are.
     */
    private fun handleSave(view: View) = with(binding){
        presenter.showContactField("clique:botao", "salvar")
        hideKeyboard()

        with(binding) {
            cellphoneText.clearFocus()
            phoneText.clearFocus()
            emailText.clearFocus()
        }

        presenter.saveContactDetail(
            ContactInformation(
                email = emailText.text.toString(),
                residentialPhone = binding.phoneText.text.toString().stripPhoneFormatting(),
                smsPublicity = checkbox.isChecked,
                cellPhone = binding.cellphoneText.text.toString().stripPhoneFormatting()
            )
        )
    }

    /**
     * Shows or hides the loading view according to the flag; it is reached only through the
     * delayed post in setContactEditEnabled.
     */
    private fun setProgressVisible(visible: Boolean) = with(binding) {
        loading.setVisibility(visible)
    }

    /**
     * Bound in resetContactEdit. It leaves through the host's back handling, so no save is sent to
     * the presenter.
     */
    private fun handleCancel(view: View) {
        presenter.showContactField("clique:botao", "cancelar")
        activity?.onBackPressed()
    }

    /**
     * Only enables the save button; showContactEditSuccess is its counterpart that disables it.
     */
    override fun showContactEditor() = binding.saveButton.enable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadContactDetail(this.contactInformation)
    }

    /**
     * Shows the message at start gravity on the layout and puts the alert icon on the input.
     * Either argument may be null, and that part is then skipped.
     */
    private fun showPhoneError(textInputLayout: CustomTextInputLayout?, textInputEditText: EditText?, resId: String) {
        textInputLayout?.showError(resId, Gravity.START)
        setAlertIcon(textInputEditText)
    }

    private fun showEmailFieldError(textInputLayout: CustomTextInputLayout?, textInputEditText: EditText?, resId: String) {
        textInputLayout?.showError(resId, Gravity.START)
        setAlertIcon(textInputEditText)
    }

    private fun trackScreen() {
        activity?.let { activity ->
            getAnalytics()?.setCurrentScreen(activity, "/suporte/agendar-visita/confirmar-info/atualizar-dados")
        }
    }

    /**
     * Shows the cellphone alert text and icon on the cellphone field; resetPhoneField, reached
     * through saveContactEdit, undoes it.
     */
    override fun hideContactEditor() {
        val error = getString(R.string.update_registration_vt_error_cellphone_alert)
        showPhoneError(binding.cellphoneLayout,binding.cellphoneText, error)
    }

    override fun saveContactEdit() {
        resetPhoneField()
    }

    /**
     * Runs only while attached. The host activity is finished right after starting
     * ProtocolActivity, so back navigation from the protocol screen skips this form.
     */
    override fun showContactEditField(protocolNumber: String, contactInformation: ContactInformation) {
        activity?.let { activity ->
            presenter.showContactField("apresentou:tela", "atualizar-dados:sucesso")
            val title = getString(R.string.update_registration_vt_success_title)
            startActivity(
                    ProtocolActivity.newIntentWithTagType(activity, protocolNumber, title, contactInformation, ProtocolFragment.ProtocolTagType.CONTACT_PHONE_CHANGE, null)
            )
            activity.finish()
        }
    }

    /**
     * The fields are filled before the PhoneTextWatcher instances are attached, so the initial
     * formatted text does not pass through them. The last call sends the current cellphone and
     * e-mail to the presenter, the same way the watchers in resetContactEdit do on each edit.
     */
    override fun showContactEditInfo(contact: ContactInformation) {
        binding.cellphoneText.setText(contact.cellPhone.formatPhoneHyphen())
        binding.phoneText.setText(contact.residentialPhone.formatPhoneHyphen())
        binding.emailText.setText(contact.email)

        val textWatcherMobile = PhoneTextWatcher(WeakReference(binding.cellphoneText),PhoneFormat.PT_BR)
        val textWatcherHouse = PhoneTextWatcher(WeakReference(binding.phoneText),PhoneFormat.PT_BR)

        binding.cellphoneText.addTextChangedListener(textWatcherMobile)
        binding.phoneText.addTextChangedListener(textWatcherHouse)

        presenter.showContactHint(binding.cellphoneText.text.toString(), binding.emailText.text.toString())
    }

    override fun showContactEditError() {
        resetEmailField()
    }

    /**
     * Sets the e-mail alert text and icon; showContactEditError calls resetEmailField to clear
     * them.
     */
    override fun clearContactEdit() {
        val error = getString(R.string.update_registration_vt_error_email_alert)
        showEmailFieldError(binding.emailLayout,binding.emailText,error)
    }

    /**
     * Wires both buttons and attaches watchers that send the cellphone and e-mail pair to the
     * presenter again after every change to either field. Each call adds new listeners without
     * removing earlier ones.
     */
    override fun resetContactEdit() {
        binding.cancelButton.setOnClickListener { handleCancel(it) }
        binding.saveButton.setOnClickListener { handleSave(it) }

        binding.cellphoneText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.showContactHint(s.toString(), binding.emailText.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.emailText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                presenter.showContactHint(binding.cellphoneText.text.toString(), editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The flag is applied to the loading view 600 ms later on the current thread's looper, so true
     * posted now shows the view 0.6 s from now. If the Handler cannot be created, the exception is
     * swallowed and the visibility stays as it was.
     */
    override fun setContactEditEnabled(enabled: Boolean) {
        try {
            Handler().postDelayed({ setProgressVisible(enabled) }, 600)
        } catch (e: Exception) {

        }

    }

    /**
     * Relies on super having created the binding, since binding is read right after the call;
     * super's return value is ignored.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun showContactEditSuccess() = binding.saveButton.disable()


    /**
     * Runs only while attached. The dialog's accept button dismisses it and goes back through the
     * fragment's host activity, which is read again at click time.
     */
    override fun discardContactEdit() {
        activity?.let { activity ->
            presenter.showContactField("apresentou:tela", "atualizar-dados:erro")
            val dialog = InvoiceErrorDialog(activity)
            val errorMessage = getString(R.string.update_registration_vt_error_message)
            val acceptButtonLabel = getString(R.string.update_registration_vt_continue_button)
            dialog.showError(errorMessage, acceptButtonLabel)
            dialog.setAcceptListener {
                dialog.dismiss()
                this@ScheduleContactFragment.activity?.onBackPressed()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports the screen path on every resume, not only the first, and only while an activity is
     * attached.
     */
    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * Sets only the right compound drawable; the zeros leave the other three positions empty.
     */
    private fun setAlertIcon(textInputEditText: EditText?) {
        textInputEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_alert, 0)
    }

    /**
     * Replaces the error line with a single-space helper text and removes every compound drawable,
     * which undoes showPhoneError.
     */
    private fun resetPhoneField() {
        binding.cellphoneLayout.showHelperText(" ")
        binding.cellphoneText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Mirrors resetPhoneField for the e-mail field, undoing showEmailFieldError.
     */
    private fun resetEmailField() {
        binding.emailLayout.showHelperText(" ")
        binding.emailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
