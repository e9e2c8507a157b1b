/*
 * Runs a token registration flow as the view side of a presenter that is injected with this
 * activity and calls back into it. Listener setup asks the presenter for contacts, and
 * showSmsContacts lists them. Tapping a contact stores it in selectedContact and asks the
 * presenter to send it a token. The dialog built in showTokenDialog sends skip, later, resend and
 * code entry back to the presenter, which reports results through the validation methods. Most
 * user actions log an analytics event before reaching the presenter.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.SmsListAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel
import app.presenter2.ClaroTokenView
import app.presenter2.TokenContactView
import app.binding.ClaroTokenRegisterFlowBinding
import app.dialog2.SmsTokenBottomSheet
import app.dialog2.InvoiceErrorDialog
import app.dialog2.TokenSendDialog
import app.dialog2.TokenValidationDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ClaroTokenRegisterFlowActivity : BaseActivityViewBinding<ClaroTokenRegisterFlowBinding>(), ClaroTokenView {

    companion object {
        fun createIntent(context: Context) = Intent(context, ClaroTokenRegisterFlowActivity::class.java)
    }

    /**
     * Koin passes this activity as the presenter's parameter, and the cast makes it go in as a
     * ClaroTokenView, so the presenter can call back into the view.
     */
    private val presenter: TokenContactView by inject { parametersOf(this as ClaroTokenView) }
    /**
     * Only the list click in showSmsContacts assigns this. showTokenDialog, showResendCodeDialog
     * and resendTokenToContact all read it, so they must not run before a contact is chosen, or
     * the lateinit access throws.
     */
    lateinit var selectedContact: ClaroTokenContactDataTel
    /**
     * Assigned in showTokenDialog; the validation result methods use it, so showTokenDialog must
     * be called before any of them.
     */
    lateinit var dialog: TokenValidationDialog

    override fun inflateBinding(): ClaroTokenRegisterFlowBinding = ClaroTokenRegisterFlowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blackLight))
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        getAnalyticsService().setCurrentScreen(this, "/claro_token_register")
    }

    /**
     * Defaults fill in the screen class and category, so callers normally pass only the label; if
     * getAnalyticsServiceSafe returns null, the event is dropped.
     */
    private fun logEventGA4(
        screenClass: String = "minha_claro_auto:claro_token",
        eventCategory: String = "clique",
        eventLabel: String
    ) {
        getAnalyticsServiceSafe()?.logEventGA4(eventCategory, screenClass, eventLabel)
    }

    override fun setupListeners() {
        binding.layoutClaroTokenOptionSmsFirstButton.setOnClickListener {
            // Tracking: não reconheço estes números
            logEventGA4(
                eventLabel = "selecione_o_telefone:nao_reconheco_estes_numeros"
            )
            // This lambda runs when the bottom sheet's action is chosen: it logs through
            // trackFindStoreClick and then reports the unrecognized contact to the presenter.
            val smsBottomSheet = SmsTokenBottomSheet {
                trackFindStoreClick()
                presenter.onUnrecognizedContact()
            }
            smsBottomSheet.show(supportFragmentManager, SmsTokenBottomSheet::class.java.name)
        }

        binding.layoutClaroTokenOptionSmsSecondButton.setOnClickListener {
            // Tracking: tentar mais tarde
            logEventGA4(
                eventLabel = "selecione_o_telefone:tentar_mais_tarde"
            )
            // The presenter learns the flow is closing before the back dispatch leaves the screen.
            presenter.onCloseFlow()
            onBackPressedDispatcher.onBackPressed()
        }

        presenter.loadContacts()
    }
    private fun trackFindStoreClick() {
        logEventGA4(
            eventLabel = "selecione_o_telefone_bottom_sheet:encontre_loja_claro_token"
        )
    }

    private fun resendTokenToContact() {
        presenter.resendToken(selectedContact)
    }

    private fun closeCodeScreen() {
        logEventGA4(
            eventLabel = "verificacao_de_codigo:fechar"
        )
        presenter.onCloseFlow()
    }

    private fun createKeyLaterAction() {
        logEventGA4(
            eventLabel = "verificacao_de_codigo:criar_chave_mais_tarde"
        )
        presenter.onCloseFlow()
    }

    private fun createKeyWithCodeInput(input: String) {
        logEventGA4(
            eventLabel = "verificacao_de_codigo:criar_chave"
        )
        presenter.validateCode(input)
    }

    private fun openComponentAndFinish() {
        // Both navigation helpers open the same activity and differ only in passing true here;
        // finish removes this flow from the back stack.
        startActivity(ClaroTokenComponentActivity.createIntent(this, true))
        finish()
    }

    private fun openMainAndFinish() {
        startActivity(ClaroTokenComponentActivity.createIntent(this))
        finish()
    }

    private fun showResendCodeDialog() {
        logEventGA4(
            eventLabel = "verificacao_de_codigo:nao_recebi_o_codigo"
        )
        val tokenSendDialog = TokenSendDialog(
            context = this,
            contact = selectedContact,
            onClickSendCod = {
                logEventGA4(
                    eventLabel = "o_que_gostaria_de_fazer:reenviar_codigo"
                )
                presenter.resendToken(selectedContact)
            },
            onClickCloseFrame = {
                logEventGA4(
                    eventLabel = "o_que_gostaria_de_fazer:fechar"
                )
            }
        )
        // A transparent window background lets the dialog's own layout shape show instead of the
        // default frame.
        tokenSendDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        tokenSendDialog.show()
    }
    override fun showSmsContacts(listSmsNumber: List<ClaroTokenContactDataTel>) {
        // The adapter's callback may pass null; a null contact is ignored, so selectedContact
        // keeps its previous value or stays unassigned.
        val adapter = SmsListAdapter(
            this,
            listSmsNumber
        ) { contact ->
            contact?.let {
                // The contact is stored before the resend so that the later token and resend
                // dialogs use the same number.
                this.selectedContact = it
                resendTokenToContact()
                logEventGA4(
                    screenClass = "minha_claro_auto:claro_token",
                    eventCategory = "clique",
                    eventLabel = "selecione_o_telefone:numero_selecionado"
                )
            }
        }
        binding.layoutClaroTokenOptionRecyclerview.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
    }

    override fun showValidationSuccess() {
        dialog.showValidationResult(true)
    }

    override fun hideValidationResult() {
        dialog.showValidationResult()
    }

    override fun showValidationError(errorMessage: String?) {
        // A null message keeps the dialog's default text.
        errorMessage?.let { dialog.showValidationResult(false, it) } ?: dialog.showValidationResult(false)
    }

    override fun setLoading(show: Boolean) {
        // Shimmer and list always have opposite visibility: true shows the shimmer and hides the
        // list, and false does the reverse.
        binding.layoutClaroTokenOptionRecyclerviewShimmer.visibility = if (show) View.VISIBLE else View.GONE
        binding.layoutClaroTokenOptionRecyclerview.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showGenericError() {
        InvoiceErrorDialog(this).apply {
            setAcceptListener { onBackPressedDispatcher.onBackPressed() }
            showError("Erro desconhecido tente novamente mais tarde.", "Voltar")
        }
    }

    override fun showTokenDialog() {
        // Each call builds a new dialog and replaces the field, so later validation results go to
        // the newest one; both navigate callbacks finish this activity.
        dialog = TokenValidationDialog(
            context = this,
            contact = selectedContact,
            onClickSkip = ::closeCodeScreen,
            onClickNotReceivedSms = ::showResendCodeDialog,
            onClickMakeLater = ::createKeyLaterAction,
            onClickMakeKey = ::createKeyWithCodeInput,
            navigateToToken = ::openMainAndFinish,
            navigateToErrorScreen = ::openComponentAndFinish
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
    }

    override fun onLaterRequested() {
        presenter.onLater()
    }

    override fun openUrl(url: String) {
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
