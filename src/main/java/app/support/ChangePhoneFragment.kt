/*
 * Runs the screen where the user types a new phone number of one type and confirms it, and serves
 * as the view that a contract resolved through Koin calls back into. The phone type and contact
 * information come from the fragment arguments written by newInstance and are read lazily on first
 * use. Lifecycle steps are forwarded to the contract: start once the view exists and resume on
 * every resume. Each text edit is formatted, clears the field error and is passed to the contract.
 * A confirm tap logs the click, hides the keyboard and submits the typed text after a short delay,
 * and the contract then drives loading, the title, the error dialog, the protocol screen and the
 * activity result through the override methods.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.dialog2.InvoiceErrorDialog
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import app.presenter2.ChangePhoneContract
import app.presenter2.ContactInfoView
import app.resources.ViewIds
import app.ui.PhoneFormat
import app.ui.PhoneTextWatcher
import app.util2.adaptToKeyboard
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangePhoneFlowActivity
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import br.com.quaroro.netapp.presentation.view.components.CustomTextInputLayout
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

class ChangePhoneFragment : BaseFragment(), ContactInfoView {

    /**
     * Requires the arguments bundle from newInstance; if the entry is absent, the cast to a
     * non-null type fails on first access.
     */
    private val phoneType by lazy {
        arguments?.getSerializable(EXTRA_PHONE_TYPE) as ChangePhoneFlowActivity.PhoneType
    }

    private val contactInformation by lazy {
        arguments?.getSerializable(EXTRA_CONTACT_INFORMATION) as ContactInformation
    }

    /**
     * Koin receives this fragment as a parameter so the contract can call the view methods below;
     * NONE skips locking, so first access must not race across threads.
     */
    private val viewModel: ChangePhoneContract by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ChangePhoneContract> {
            parametersOf(this)
        }
    }

    override fun enableConfirmButton() {
        view?.findViewById<Button>(ViewIds.change_phone_button)?.isEnabled = true
    }

    override fun disableConfirmButton() {
        view?.findViewById<Button>(ViewIds.change_phone_button)?.isEnabled = false
    }

    /**
     * Accepting the dialog dismisses it and finishes the host activity, so an error ends the whole
     * flow rather than allowing a retry here.
     */
    override fun showErrorDialog() {
        activity?.let {
            val errorDialog = InvoiceErrorDialog(it)
            errorDialog.showError(getString(R.string.change_phone_error))
            errorDialog.setAcceptListener {
                errorDialog.dismiss()
                it.finish()
            }
        }
    }

    /**
     * The title resource is formatted with the phone resource's string as its argument, then the
     * protocol screen is started and this activity finished, leaving only the protocol screen on
     * the stack.
     */
    override fun showProtocol(protocol: String, titleProtocol: Int, phoneResource: Int, contactInfo: ContactInformation, protocolTag: ProtocolFragment.ProtocolTagType) {
        activity?.let { currentActivity ->
            val protocolTitle = String.format(getString(titleProtocol, getString(phoneResource)))
            startActivity(ProtocolActivity.newIntentWithTagType(currentActivity, protocol, protocolTitle, contactInfo, protocolTag))
            currentActivity.finish()
        }
    }

    /**
     * Only sets RESULT_OK with the updated data under PARAM_UPDATED_DATA; finishing the activity
     * is left to another step, such as showProtocol.
     */
    override fun setResultUpdated(contactInformation: ContactInformation) {
        val intent = Intent()
        intent.putExtra("PARAM_UPDATED_DATA", contactInformation)
        activity?.setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Each phone type has its own screen-tracking method, and the contract picks which one to
     * call.
     */
    override fun trackCommercialScreen() {
        activity?.let { appCompatActivity ->
            getAnalytics()?.setCurrentScreen(appCompatActivity, "/area-cliente/alterar-telefone/comercial/")
        }
    }

    override fun trackResidentialScreen() {
        activity?.let { appCompatActivity ->
            getAnalytics()?.setCurrentScreen(appCompatActivity, "/area-cliente/alterar-telefone/residencial/")
        }
    }

    override fun trackMobileScreen() {
        activity?.let { appCompatActivity ->
            getAnalytics()?.setCurrentScreen(appCompatActivity, "/area-cliente/alterar-telefone/celular/")
        }
    }

    override fun trackContactScreen() {
        activity?.let { appCompatActivity ->
            getAnalytics()?.setCurrentScreen(appCompatActivity, "/area-cliente/alterar-telefone/contato/")
        }
    }

    /**
     * requireView throws if called before the view is created or after it is destroyed, so this
     * relies on being reached from start or later.
     */
    override fun showTitle(resourceTitle: Int) {
        requireView().findViewById<TextView>(ViewIds.change_phone_title)?.text = getString(R.string.change_phone_title, getString(resourceTitle))
    }

    override fun logCommercialClick() {
        getAnalytics()?.logEvent("area-cliente-app:area-cliente:alterar-telefone-comercial", "clique:botao", "confirmar")
    }

    override fun logResidentialClick() {
        getAnalytics()?.logEvent("area-cliente-app:area-cliente:alterar-telefone-residencial", "clique:botao", "confirmar")
    }

    override fun logMobileClick() {
        getAnalytics()?.logEvent("area-cliente-app:area-cliente:alterar-telefone-celular", "clique:botao", "confirmar")
    }

    override fun logContactClick() {
        getAnalytics()?.logEvent("area-cliente-app:area-cliente:alterar-telefone-contato", "clique:botao", "confirmar")
    }

    override fun onLabelChanged(label: String) {
        logRegistrationSuccess(label)
    }

    /**
     * The 300 ms delay runs after hideKeyboard; the null check skips the submit if the view was
     * destroyed in the meantime, because submitPhone calls requireView and would otherwise throw.
     */
    private fun onConfirmClicked(view: View) {
        viewModel.logConfirmClick(phoneType)
        hideKeyboard()
        Handler().postDelayed({ if (this.view != null) submitPhone() }, 300)
    }

    /**
     * Sends the raw text of the field, including any characters the formatting watcher inserted,
     * together with the stored contact information and phone type.
     */
    private fun submitPhone() = viewModel.changePhone(requireView().findViewById<EditText>(ViewIds.change_phone_edit).text.toString(), contactInformation, phoneType)

    /**
     * The nullable cast accepts a detached fragment, but any host other than
     * ChangePhoneFlowActivity throws ClassCastException.
     */
    override fun setLoading(isLoading: Boolean) {
        (activity as ChangePhoneFlowActivity?)?.showLoadingDelayed(isLoading)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_phone, container, false)
    }

    /**
     * Starting here rather than in onCreate ensures the view exists for callbacks such as
     * showTitle.
     */
    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        viewModel.start(phoneType)
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume(phoneType)
    }

    override fun setupListeners() {
        // Formats input as Brazilian phone numbers; the watcher holds the field only through a
        // WeakReference.
        requireView().findViewById<EditText>(ViewIds.change_phone_edit).addTextChangedListener(PhoneTextWatcher(WeakReference(requireView().findViewById<EditText>(ViewIds.change_phone_edit)), PhoneFormat.PT_BR))

        // After every edit, any previous error on the input layout is cleared and the current text
        // is handed to the contract, which can then react to it.
        view?.findViewById<EditText>(ViewIds.change_phone_edit)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                requireView().findViewById<CustomTextInputLayout>(ViewIds.change_phone_edit_layout).setError(null)
                viewModel.onPhoneChanged(editable.toString())
            }
        })

        view?.findViewById<Button>(ViewIds.change_phone_button)?.setOnClickListener {
            onConfirmClicked(it)
        }

        activity?.let {
            // On every keyboard open or close, the confirm button is repositioned through
            // adaptToKeyboard, but only while both a context and a view exist.
            KeyboardVisibilityEvent.setEventListener(it, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    context?.let {
                        view?.findViewById<Button>(ViewIds.change_phone_button)?.let { button ->
                            button.adaptToKeyboard(it, isOpen)
                        }
                    }
                }
            })
        }
    }

    companion object {

        private const val EXTRA_PHONE_TYPE = "EXTRA_PHONE_TYPE"
        private const val EXTRA_CONTACT_INFORMATION = "EXTRA_CONTACT_INFORMATION"

        /**
         * The parameters are typed Any?, but the casts require a PhoneType and a
         * ContactInformation; any other value or null fails here, before the fragment exists.
         */
        fun newInstance(phoneType: Any?, contactInformation: Any?): ChangePhoneFragment {
            val args = Bundle().apply {
                putSerializable(EXTRA_PHONE_TYPE, phoneType as ChangePhoneFlowActivity.PhoneType)
                putSerializable(EXTRA_CONTACT_INFORMATION, contactInformation as ContactInformation)
            }
            return ChangePhoneFragment().apply { arguments = args }
        }
    }
}
