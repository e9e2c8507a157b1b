/*
 * Shows a form for a new contact email and forwards it to the change-email presenter, which
 * answers through the ContactView callbacks in this fragment. onViewCreated creates and starts the
 * presenter. The button, text watcher and keyboard listener are attached only when clearContact
 * runs. Each edit clears the error state and reports the text. A tap logs an event, and 300 ms
 * later the field's text is sent along with the ContactInformation from the arguments. The
 * callbacks toggle the button, flag an invalid pattern, set the activity result, open the protocol
 * screen, or show an error dialog that ends the flow.
 */
package app.support

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import app.di2.getKoin
import app.dialog2.InvoiceErrorDialog
import org.koin.core.parameter.parametersOf
import app.presenter2.ChangeEmailPresenter
import app.presenter2.ContactView
import app.resources.ViewIds
import app.support.ProtocolFragment.ProtocolTagType
import app.util2.adaptToKeyboard
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangeEmailFlowActivity
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import br.com.quaroro.netapp.presentation.view.components.CustomTextInputLayout

class ChangeEmailFragment : BaseFragment(), ContactView
{
    override fun showContactName(label: String)
    {
        logRegistrationSuccess(label)
    }

    override fun showContactPhone(protocolNumber: String, contactInformation: ContactInformation)
    {

        activity?.let {
            // Opens the protocol screen with the protocol number, the change-email title, the
            // contact data and the EMAIL_CHANGE tag, then finishes the hosting activity so the
            // form is left behind.
            startActivity(ProtocolActivity.newIntentWithTagType(it, protocolNumber, getString(R.string.change_email_protocol), contactInformation, ProtocolTagType.EMAIL_CHANGE, null))
            it.finish()
        }
    }

    // This is read on first access. The arguments must hold a ContactInformation under this key,
    // as newInstance stores it, or the non-null cast throws.
    private val contactInformation: ContactInformation by lazy { arguments?.getSerializable("EXTRA_CONTACT_INFORMATION") as ContactInformation }
    // Presenter resolved from the DI root scope, parameterized with this fragment
    private val presenter by lazy(LazyThreadSafetyMode.NONE){
        // LazyThreadSafetyMode.NONE adds no locking, so the first access must happen on one
        // thread; here that is onViewCreated on the main thread.
        getKoin().get<ChangeEmailPresenter>(ChangeEmailPresenter::class, null, {parametersOf(this)})
    }

    override fun showContactInfo(contactInformation: ContactInformation)
    {
        val intent = Intent()
        // The updated data goes back to the caller with RESULT_OK under PARAM_UPDATED_DATA. The
        // activity is not finished here.
        intent.putExtra("PARAM_UPDATED_DATA", contactInformation)
        activity?.setResult(Activity.RESULT_OK, intent)
    }
    override fun showContactError()
    {
        activity?.let {
            val invoiceErrorDialog = InvoiceErrorDialog(it)
            invoiceErrorDialog.showError(getString(R.string.change_email_error))
            // Accepting the dialog finishes the hosting activity, so an error ends the whole flow.
            invoiceErrorDialog.setAcceptListener { it.finish() }
        }
    }
    override fun saveContact()
    {
        // This sets the error text on the layout and an alert icon at the end of the field. The
        // text watcher removes both on the next edit.
        view?.findViewById<CustomTextInputLayout>(ViewIds.change_email_edit_layout)?.error = resources.getString(R.string.change_email_error_pattern)
        view?.findViewById<EditText>(ViewIds.change_email_edit)?.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_alert, 0)
    }
    override fun showContactLoading()
    {
        // Enables the confirm button; showContactEmail below is the counterpart that disables it.
        view?.findViewById<Button>(ViewIds.change_email_button)?.isEnabled = true
    }
    override fun showContactEmail()
    {
        view?.findViewById<Button>(ViewIds.change_email_button)?.isEnabled = false
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The first access to presenter here creates it with this fragment as its parameter.
        presenter.start()
    }

    override fun clearContact()
    {

        view?.findViewById<Button>(ViewIds.change_email_button)?.apply {
            setOnClickListener {
				logConfirmEvent()
                // The field is read when the delayed call runs, 300 ms after the tap, not at tap
                // time. If the view no longer exists by then, the change is not sent.
                Handler().postDelayed({
                    // If the view is gone by the time this runs, the safe calls skip the change.
                    view?.findViewById<EditText>(ViewIds.change_email_edit)?.let { presenter.changeEmail(it.text.toString(), contactInformation) }
                }, 300L)
            }
        }

        view?.findViewById<EditText>(ViewIds.change_email_edit)?.apply {

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit first clears the pattern error and the alert icon that saveContact
                    // set, then passes the new text to the presenter.
                    view?.findViewById<CustomTextInputLayout>(ViewIds.change_email_edit_layout)?.apply {
                        error = null
                    }
                    view?.findViewById<EditText>(ViewIds.change_email_edit)?.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)

                    presenter.onEmailChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }

        // Adapts the confirm button whenever the soft keyboard opens or closes
        activity?.let {
            // The listener is registered on the activity. Each open or close moves the confirm
            // button through adaptToKeyboard, but only while a context is attached.
            KeyboardVisibilityEvent.setEventListener(it, KeyboardVisibilityEventListener { isOpen ->
                context?.let {
                    view?.findViewById<Button>(ViewIds.change_email_button)?.adaptToKeyboard(it, isOpen)
                }
            })
        }
    }
    override fun hideContact()
    {
        // This needs an attached activity. With none, null is cast to the non-null
        // InputMethodManager and the cast throws.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
    override fun setContactEnabled(enabled: Boolean)
    {
        activity?.let {
            (it as ChangeEmailFlowActivity).setLoading(enabled)
        }

    }

    override fun onResume()
    {
        super.onResume()
        // A screen view is logged on every resume, not only the first.
        logScreenView()
    }
    private fun logScreenView() {

        activity?.let {
            getAnalytics()?.setCurrentScreen(it, "/minha-acme/alterar-email/novo-email-de-contato/")
        }


    }

    private fun logConfirmEvent() {

        getAnalytics()?.logEvent("minha-acme-app:minha-acme:alterar-email", "clique:botao", "confirmar")
    }

    companion object Factory {
        fun newInstance(contactInformation: Any?): ChangeEmailFragment {
            val args = Bundle()
            // newInstance takes Any? but casts it to a non-null ContactInformation, so null or any
            // other type throws here.
            args.putSerializable("EXTRA_CONTACT_INFORMATION", contactInformation as ContactInformation)

            val fragment = ChangeEmailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
