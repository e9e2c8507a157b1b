/*
 * Screen that shows the customer's contact e-mail and four phone numbers and lets each be changed
 * or deleted, acting as the passive view of an injected presenter. The presenter calls back
 * through the ChangeEmailAndPhonesView methods to fill the fields, toggle the delete buttons, show
 * errors, open the change flows and show protocols. Taps are logged to analytics and then
 * forwarded to the presenter. contactInformation has to be set by showContactInformation before
 * any flow is opened or a delete is tapped, because those paths read the lateinit field and would
 * throw otherwise.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangePhoneFlowActivity.PhoneType
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.presenter2.ChangeEmailAndPhonesView
import app.presenter2.ChangePhoneView
import app.dialog2.ConfirmDialog
import app.dialog2.InvoiceErrorDialog
import app.util2.formatPhoneWithSpace
import app.util2.makeGone
import app.util2.makeVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.resources.ViewIds

class ChangeEmailAndPhonesActivity : BaseActivity(),
                                     ChangeEmailAndPhonesView {
    /**
     * Set only in showContactInformation. It is passed to every change flow and to every delete
     * request.
     */
    lateinit var contactInformation: ContactInformation
    /**
     * The last delete confirmation opened by confirmPhoneDelete and the phone it asks about; the
     * edit-phone calls below close, reopen or confirm it.
     */
    private var deleteDialog: ConfirmDialog? = null
    private var pendingDeletePhoneType: PhoneType? = null
    /**
     * Koin resolves this lazily on first access and passes this activity as the parameter, so the
     * presenter can call back into the view methods below.
     */
    val presenter: ChangePhoneView by inject {
        parametersOf(this)
    }

    companion object {
        /**
         * Kept in the companion, so the value is shared by every instance of the screen rather
         * than held per activity. setLoading writes it and onBackPressed hands it to the
         * presenter.
         */
        private var isLoading = false
        /**
         * Takes no extras, so the screen starts empty until the presenter supplies contact data
         * through showContactInformation.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChangeEmailAndPhonesActivity::class.java)
        }

    }

    /**
     * All child flows are started with request code 1010. The code, the result and the
     * "PARAM_UPDATED_DATA" extra reach the presenter unchanged. The extra is null when no intent
     * came back.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        presenter.onActivityResult(
            requestCode, resultCode,
            intent?.getSerializableExtra("PARAM_UPDATED_DATA")
        )
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * The system back key does not close the screen directly. The presenter gets the current
     * loading flag and decides, for example by calling exitScreen.
     */
    override fun onBackPressed() {
        presenter.onBackPressed(isLoading)
    }

    /**
     * Each of the four phone openers differs only in the PhoneType it passes. All of them send the
     * current contactInformation and wait for a result under code 1010.
     */
    override fun openHomePhoneFlow() {
        startActivityForResult(
            ChangePhoneFlowActivity.newIntent(
                this,
                PhoneType.HOME, contactInformation
            ), 1010
        )
    }

    override fun openCellphoneFlow() {
        startActivityForResult(
            ChangePhoneFlowActivity.newIntent(
                this,
                PhoneType.CELLPHONE, contactInformation
            ), 1010
        )
    }

    override fun openBusinessPhoneFlow() {
        startActivityForResult(
            ChangePhoneFlowActivity.newIntent(
                this,
                PhoneType.BUSINESS, contactInformation
            ), 1010
        )
    }

    override fun openContactPhoneFlow() {
        startActivityForResult(
            ChangePhoneFlowActivity.newIntent(
                this,
                PhoneType.CONTACT_PHONE, contactInformation
            ), 1010
        )
    }

    override fun openChangeEmailFlow() {
        startActivityForResult(
            ChangeEmailFlowActivity.newIntent(this, contactInformation),
            1010
        )
    }

    /**
     * Replaces only the text with the default placeholder. Unlike the reset…AndHide methods, it
     * leaves the exclude button as it is.
     */
    override fun resetHomePhoneValue() {
        findViewById<TextView>(ViewIds.change_email_and_phone_home_phone_value).text =
            getString(R.string.change_phone_and_email_default_value)
    }

    /**
     * Hides the whole business row, whereas hideBusinessPhoneExcludeButton hides only its delete
     * button.
     */
    override fun hideBusinessPhoneLayout() {
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_business_phone_layout).makeGone()
    }

    /**
     * The exclude button and the divider above it are always toggled together so the layout never
     * shows an orphan divider.
     */
    override fun showBusinessPhoneExcludeButton() {
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_business_phone_exclude_button).makeVisible()
        findViewById<View>(ViewIds.change_email_and_phone_divisor_delete_business_phone_button).makeVisible()
    }

    override fun hideBusinessPhoneExcludeButton() {
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_business_phone_exclude_button).makeGone()
        findViewById<View>(ViewIds.change_email_and_phone_divisor_delete_business_phone_button).makeGone()
    }

    override fun hideContactPhoneLayout() {
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_contact_phone_layout).makeGone()
    }

    override fun showContactPhoneExcludeButton() {
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_contact_phone_exclude_button).makeVisible()
        findViewById<View>(ViewIds.change_email_and_phone_divisor_delete_contact_phone_button).makeVisible()
    }

    override fun hideContactPhoneExcludeButton() {
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_contact_phone_exclude_button).makeGone()
        findViewById<View>(ViewIds.change_email_and_phone_divisor_delete_contact_phone_button).makeGone()
    }


    /**
     * Every click is logged under the same fixed screen category, with a per-option action and
     * label. Nothing is logged when getAnalyticsServiceSafe returns null.
     */
    fun trackClick(action: String, label: String) {
        getAnalyticsServiceSafe()?.logEvent(
            "minha-net-app:minha-net:alterar-email-e-telefones",
            action,
            label
        )
    }

    /**
     * Fixed event fired only from the campaign dialog callback in openLink.
     */
    fun logButtonClick() {
        getAnalyticsServiceSafe()?.logEvent(
            "minha-net-app:minha-net:alterar-email-e-telefones",
            "clique:botao",
            "claro-copa:achei-clique-aqui"
        )
    }

    /**
     * Called from onResume, so a screen view is recorded each time the user comes back from a
     * child flow.
     */
    fun trackScreenView() {
        getAnalyticsServiceSafe()?.setCurrentScreen(
            this,
            "/minha-net/alterar-email-e-telefones/"
        )
    }

    override fun trackEvent(eventName: String) {
        getAnalyticsServiceSafe()?.logEvent(eventName)
    }

    /**
     * Only sets up the layout and the status bar. Click listeners are attached later, when the
     * presenter calls bindClickListeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email_and_phones)
        val rootView = window.decorView.rootView
        setLightStatusBar2(rootView)
        window.statusBarColor =
            ContextCompat.getColor(this,
                                   R.color.color_neutral_lightest)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
        // Analytics runs before the presenter so the screen view is logged even if the presenter
        // immediately starts loading or navigating.
        presenter.onResume()
    }

    /**
     * Dismissible error dialog. Accepting just closes it and the screen stays open.
     */
    override fun showErrorMessage() {
        val errorDialog = InvoiceErrorDialog(this)
        errorDialog.showError(getString(R.string.minha_net_change_email_and_phone_error))
        errorDialog.setAcceptListener {
            errorDialog.dismiss()
        }
    }

    /**
     * The loading view is looked up nullable, so a missing view is skipped, but the flag is
     * recorded either way.
     */
    override fun setLoading(isLoading: Boolean) {
        (findViewById<MinhaNetLoading>(ViewIds.change_email_and_phone_loading))?.setVisibility(
            isLoading
        )
        ChangeEmailAndPhonesActivity.isLoading = isLoading
    }

    /**
     * Toolbar navigation goes through onBackClicked, which closes the screen without asking the
     * presenter. The system back key instead goes through presenter.onBackPressed with the loading
     * flag.
     */
    override fun bindClickListeners() {
        findViewById<Toolbar>(ViewIds.transparent_toolbar)?.setNavigationOnClickListener {
            onBackClicked(it)
        }
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_change_email_button)?.setOnClickListener {
            onEmailChangeTapped(it)
        }
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_home_phone_button)?.setOnClickListener {
            onHomePhoneChangeTapped(it)
        }
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_cellphone_button)?.setOnClickListener {
            onCellphoneChangeTapped(it)
        }
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_home_phone_exclude_button)?.setOnClickListener {
            onHomePhoneDeleteTapped(it)
        }
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_cellphone_exclude_button)?.setOnClickListener {
            onCellphoneDeleteTapped(it)
        }
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_business_phone_button)?.setOnClickListener {
            onBusinessPhoneChangeTapped(it)
        }
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_business_phone_exclude_button)?.setOnClickListener {
            onBusinessPhoneDeleteTapped(it)
        }
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_contact_phone_button)?.setOnClickListener {
            onContactPhoneChangeTapped(it)
        }
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_contact_phone_exclude_button)?.setOnClickListener {
            onContactPhoneDeleteTapped(it)
        }
    }

    private fun onBackClicked(view: View) {
        super.onBackPressed()
    }

    private fun onEmailChangeTapped(view: View) {
        trackClick(
            "clique:opcao:e-mail-de-contato",
            "alterar"
        )
        presenter.onChangeEmailClicked()
    }

    private fun onHomePhoneChangeTapped(view: View) {
        trackClick(
            "clique:opcao:telefone-residencial",
            "alterar"
        )
        presenter.onChangeHomePhoneClicked()
    }

    private fun onCellphoneChangeTapped(view: View) {
        trackClick(
            "clique:opcao:telefone-celular",
            "alterar"
        )
        presenter.onChangeCellphoneClicked()
    }

    /**
     * Delete taps send the PhoneType and the current contactInformation. Change taps send nothing
     * and rely on the presenter calling the matching open…Flow method back.
     */
    private fun onHomePhoneDeleteTapped(view: View) {
        trackClick(
            "clique:opcao:telefone-residencial",
            "excluir-telefone"
        )
        presenter.onDeleteHomePhoneClicked(
            PhoneType.HOME, contactInformation
        )
    }

    private fun onCellphoneDeleteTapped(view: View) {
        trackClick(
            "clique:opcao:telefone-celular",
            "excluir-telefone"
        )
        presenter.onDeleteCellphoneClicked(
            PhoneType.CELLPHONE, contactInformation
        )
    }

    private fun onBusinessPhoneChangeTapped(view: View) {
        trackClick(
            "clique:opcao:telefone-comercial",
            "alterar"
        )
        presenter.onChangeBusinessPhoneClicked()
    }

    private fun onBusinessPhoneDeleteTapped(view: View) {
        trackClick(
            "clique:opcao:telefone-comercial",
            "excluir-telefone"
        )
        presenter.onDeleteBusinessPhoneClicked(
            PhoneType.BUSINESS, contactInformation
        )
    }

    private fun onContactPhoneChangeTapped(view: View) {
        trackClick(
            "clique:opcao:telefone-de-contato",
            "alterar"
        )
        presenter.onChangeContactPhoneClicked()
    }

    private fun onContactPhoneDeleteTapped(view: View) {
        trackClick(
            "clique:opcao:telefone-de-contato",
            "excluir-telefone"
        )
        presenter.onDeleteContactPhoneClicked(
            PhoneType.CONTACT_PHONE, contactInformation
        )
    }

    /**
     * Calls the superclass back handling directly, skipping this class's onBackPressed override,
     * so the presenter is not consulted again.
     */
    override fun exitScreen() {
        super.onBackPressed()
    }

    /**
     * The campaign dialog callback first logs the fixed button event and then tells the presenter
     * that the link was used.
     */
    override fun openLink(url: String) {
        showCampaignDialog(url) {
            logButtonClick()
            presenter.onCampaignLinkClicked()
        }
    }

    /**
     * Unlike the other error dialogs, this one cannot be cancelled, and accepting it also finishes
     * the activity, returning to the previous screen.
     */
    override fun showChangeEmailError() {
        val errorDialog = InvoiceErrorDialog(this)
        errorDialog.showError(getString(R.string.minha_net_change_email_and_phone_error))
        errorDialog.setCancelable(false)
        errorDialog.setAcceptListener {
            errorDialog.dismiss()
            finish()
        }
    }

    override fun showDeletePhoneError() {
        val errorDialog = InvoiceErrorDialog(this)
        errorDialog.showError(getString(R.string.change_phone_and_email_error_on_delete_phone))
        errorDialog.setAcceptListener {
            errorDialog.dismiss()
        }
    }

    override fun showRemoveServerError() {
        val errorDialog = InvoiceErrorDialog(this)
        errorDialog.showError(getString(R.string.change_phone_and_email_remove_server_error))
        errorDialog.setAcceptListener {
            errorDialog.dismiss()
        }
    }

    /**
     * Records the phone type and the dialog before showing it, so closeLayoutEditPhone,
     * showEditPhone and confirmRemovePhone can act on this same confirmation later.
     */
    override fun confirmPhoneDelete(phoneType: PhoneType) {
        val label = getString(R.string.change_phone_and_email_delete_confirm)
        pendingDeletePhoneType = phoneType
        ConfirmDialog(this, label).apply {
            deleteDialog = this
            show()
            // The connectivity state is read at the moment Yes is tapped, not when the dialog was
            // opened.
            setYesClickListener {
                presenter.deletePhone(
                    phoneType, contactInformation,
                    isConnected()
                )
                dismiss()
            }
            setNoClickListener {
                dismiss()
            }
        }
    }

    /**
     * The field is stored first, so that any flow or delete triggered from here on sees the
     * freshly loaded data. E-mail is shown as is, while the four phones pass through
     * formatPhoneWithSpace.
     */
    override fun showContactInformation(contactInformation: ContactInformation) {
        this.contactInformation = contactInformation
        findViewById<TextView>(ViewIds.toolbar_title)?.let {
            it.text = getString(R.string.change_phone_and_email_toolbar_title)
        }
        findViewById<TextView>(ViewIds.toolbar_title)?.makeVisible()
        findViewById<ConstraintLayout>(ViewIds.container_information)?.makeVisible()

        findViewById<TextView>(ViewIds.change_email_and_phone_email_value).text =
            contactInformation.email
        findViewById<TextView>(ViewIds.change_email_and_phone_home_phone_value).text =
            contactInformation.residentialPhone.formatPhoneWithSpace()
        findViewById<TextView>(ViewIds.change_email_and_phone_cellphone_value).text =
            contactInformation.cellPhone.formatPhoneWithSpace()
        findViewById<TextView>(ViewIds.change_email_and_phone_business_phone_value).text =
            contactInformation.comertialPhone.formatPhoneWithSpace()
        findViewById<TextView>(ViewIds.change_email_and_phone_contact_phone_value).text =
            contactInformation.otherPhone.formatPhoneWithSpace()
        // Runs after the text fields are filled, so any exclude buttons or layouts the presenter
        // toggles in response act on an already populated screen.
        presenter.onContactInformationLoaded(
            contactInformation
        )
        presenter.checkCampaign("ALTERARTELEFONE")
    }

    override fun showCellphoneExcludeButton() {
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_cellphone_exclude_button).makeVisible()
        findViewById<View>(ViewIds.change_email_and_phone_divisor_delete_cellphone_button).makeVisible()
    }

    /**
     * The title is built by inserting the string of messageRes into the protocol title template
     * with String.format, then passed to ProtocolActivity together with the protocol number.
     */
    override fun showProtocol(protocolNumber: String, messageRes: Int) {
        startActivity(
            ProtocolActivity.newIntent(
                this, protocolNumber,
                String.format(
                    getString(R.string.change_phone_protocol_delete_title),
                    getString(messageRes)
                )
            )
        )
    }

    /**
     * The three reset…AndHide methods write the default placeholder and hide the exclude button
     * and its divider. The row itself stays visible.
     */
    override fun resetContactPhoneAndHide() {
        findViewById<TextView>(ViewIds.change_email_and_phone_contact_phone_value).text =
            getString(R.string.change_phone_and_email_default_value)
        hideContactPhoneExcludeButton()
    }

    override fun resetBusinessPhoneAndHide() {
        findViewById<TextView>(ViewIds.change_email_and_phone_business_phone_value).text =
            getString(R.string.change_phone_and_email_default_value)
        hideBusinessPhoneExcludeButton()
    }

    override fun resetCellphoneAndHide() {
        findViewById<TextView>(ViewIds.change_email_and_phone_cellphone_value).text =
            getString(R.string.change_phone_and_email_default_value)
        hideCellphoneExcludeButton()
    }

    override fun hideCellphoneExcludeButton() {
        findViewById<ConstraintLayout>(ViewIds.change_email_and_phone_cellphone_exclude_button).makeGone()
        findViewById<View>(ViewIds.change_email_and_phone_divisor_delete_cellphone_button).makeGone()
    }

    /**
     * deleteDialog is never cleared after dismissal, so this closes, and showEditPhone reopens,
     * the most recent confirmation dialog.
     */
    override fun closeLayoutEditPhone() {
        deleteDialog?.dismiss()
    }

    override fun showEditPhone() {
        deleteDialog?.show()
    }

    /**
     * Same as the Yes button of the delete confirmation, for the phone it was opened for.
     */
    override fun confirmRemovePhone() {
        // When no confirmation has been opened yet, pendingDeletePhoneType is null and no delete
        // is sent. The dismiss that follows is null-safe as well.
        pendingDeletePhoneType?.let { phoneType ->
            presenter.deletePhone(phoneType, contactInformation, isConnected())
        }
        deleteDialog?.dismiss()
    }

    /**
     * Only turns loading on. Turning it off again is left to the presenter through
     * setLoading(false).
     */
    override fun showProgressDialogCustom() {
        setLoading(true)
    }

    /**
     * Dismissible dialog that uses the generic phone error text. Like the other non-email error
     * dialogs, it leaves the screen open.
     */
    override fun showInvalidPhoneMessage() {
        val errorDialog = InvoiceErrorDialog(this)
        errorDialog.showError(getString(R.string.change_phone_error))
        errorDialog.setAcceptListener {
            errorDialog.dismiss()
        }
    }

}
