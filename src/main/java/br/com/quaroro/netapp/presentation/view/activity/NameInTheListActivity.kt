/*
 * Shows the names stored in a RescueInfoRequest, lets the user edit any of them on another screen,
 * and then runs the redemption flow: a confirm dialog, an optional data-confirm and two-factor
 * step, and finally the success screen. The request arrives as an intent extra and is kept in
 * info, which is replaced by a copy after each edit so later reads see the new names. The injected
 * presenter receives proceed and token calls, and answers through the NameInTheListView overrides,
 * which show loading, errors, the two-factor web view or the concluded dialog. Each user action
 * and callback outcome is reported through presenter.trackEvent.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import app.adapter.NameListAdapter
import app.dialog2.ModalErrorDialog
import app.dialog2.RedeemConfirmDialog
import app.dialog2.TwoFactorDialog
import logging.ExceptionLogger
import app.presenter2.NameInTheListPresenter
import app.presenter2.NameInTheListView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.RescueInfoRequest

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NameInTheListActivity : AppCompatActivity(), NameInTheListView {
    /**
     * Koin resolves the presenter lazily on first access, passing this activity as its parameter
     * so the presenter can call back into the view methods below.
     */
    private val presenter by inject<NameInTheListPresenter> { parametersOf(this) }
    private lateinit var info: RescueInfoRequest
    private lateinit var changeNameInListLauncher: ActivityResultLauncher<Pair<Int, List<String>>>
    private lateinit var twoFactorLauncher: ActivityResultLauncher<TwoFactorWebView.Companion.TwoFactorContractParameters>

    private var promotion: PromotionItem? = null
    /**
     * Both counters stay at -1 until onCreate copies the real values from info.
     */
    private var totalPoints: Int = -1
    private var quantitySelected: Int = -1
    private lateinit var adapter: NameListAdapter
    private lateinit var selectQuantityDialog: RedeemConfirmDialog

    companion object {
        private const val SELECTED_NAME_KEY = "SELECTED_NAME_KEY"

        /**
         * Analytics labels are sent as category, action and label triples through
         * presenter.trackEvent.
         */
        private const val ANALYTICS_CATEGORY = "app-exemplo:programa-fidelidade"
        private const val INTERACAO_CHECKBOX = "interacao:checkbox"
        private const val CLIQUE_BOTAO = "clique:botao"
        private const val CALLBACK = "callback"
        private const val ERRO = "erro"
        private const val SUCESSO = "sucesso"
        /**
         * The "$" is a placeholder that each listener swaps for its own label, e.g. "$" with
         * "confirmar" gives "voce-confirma-o-resgate:confirmar".
         */
        private const val CONFIRMA_RESGATE = "voce-confirma-o-resgate:$"
        private const val LI_E_ACEITO_O_REGULAMENTO = "li-e-aceito-o-regulamento"
        private const val LI_E_ACEITO_O_TERMO_ESPECIAL = "li-e-aceito-o-termo-especial"
        private const val LER_O_REGULAMENTO = "ler-o-regulamento"
        private const val ICONE_FECHAR = "icone-fechar"
        private const val LER_O_TERMO_ESPECIAL = "ler-o-termo-especial"
        private const val CONFIRMAR = "confirmar"
        private const val CONFIRMACAO_DE_DADOS_CONTINUAR = "confirmacao-de-dados:continuar"
        private const val ERRO_TENTAR_NOVAMENTE = "erro:tentar-novamente"
        private const val ERRO_OPS_HOUVE_UMA_FALHA = "erro:ops-houve-uma-falha"
        private const val PROCESSO_CONCLUIDO_CONTINUAR = "processo-concluido:continuar"

        /**
         * Builds the launch intent; the extra key string equals SELECTED_NAME_KEY, which onCreate
         * reads.
         */
        fun createIntent(context: Context, info: RescueInfoRequest): Intent {
            val intent = Intent(context, NameInTheListActivity::class.java)
            intent.putExtra("SELECTED_NAME_KEY", info)
            return intent
        }
    }

    /**
     * Both getters read info on every access, so they reflect the copy that onNameChanged stores.
     */
    private val insertedNames: List<String>
        get() = info.insertedNameList

    private val insertedNameString: String
        get() = info.getInsertedNameString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_name_in_the_list)
        // A missing extra or one of another type falls back to a default RescueInfoRequest instead
        // of failing.
        info = intent.getSerializableExtra(SELECTED_NAME_KEY) as? RescueInfoRequest ?: RescueInfoRequest()
        promotion = info.promotionItem
        totalPoints = info.totalPoints
        quantitySelected = info.quantitySelected
        // AndroidX requires registerForActivityResult before the activity is started, so both
        // launchers are registered here in onCreate.
        twoFactorLauncher = registerTwoFactorLauncher()
        changeNameInListLauncher = registerChangeNameLauncher()
        setupInsertedNames()
        setupListeners()
    }

    private fun registerTwoFactorLauncher() =
        registerForActivityResult(TwoFactorWebView.Companion.TwoFactorContract(), ::onTwoFactorToken)

    private fun registerChangeNameLauncher() =
        registerForActivityResult(ChangeNameInTheListActivity.Companion.ChangeNameContract(), ::onNameChanged)

    /**
     * The adapter calls onEditNamePressed with a row position when a name's edit action fires.
     */
    private fun setupInsertedNames() {
        adapter = NameListAdapter(insertedNames, ::onEditNamePressed)
        findViewById<RecyclerView>(R.id.name_in_the_list_inserted).adapter = adapter
    }

    private fun setupListeners() {
        findViewById<Toolbar>(R.id.name_in_the_list_toolbar).setNavigationOnClickListener { finish() }
        findViewById<Button>(R.id.name_in_the_list_continue_button).setOnClickListener { handleContinue() }
    }

    private fun handleContinue() {
        showSelectQuantityDialog()
    }

    /**
     * A non-null token goes to the presenter and returns early; a null result, from a cancelled or
     * failed web view, shows the two-factor error dialog.
     */
    private fun onTwoFactorToken(token: String?) {
        token?.let {
            presenter.sendTwoFactorToken(it)
            return
        }
        showTwoFactorError()
    }

    private fun onEditNamePressed(position: Int) {
        // The whole current list goes with the position so the edit screen has every name in the
        // list.
        val data = Pair(position, insertedNames)
        changeNameInListLauncher.launch(data)
    }

    private fun showSelectQuantityDialog() {

        // This is the only place selectQuantityDialog is assigned, so openTwoFactorWebView and
        // showFailure, which dismiss it, must only run after Continue has been pressed; reading
        // the lateinit field earlier throws.
        selectQuantityDialog = RedeemConfirmDialog(this, totalPoints, promotion?.title ?: "")
            .apply {
                setOnRegulationCheckedListener {
                    presenter.trackEvent(
                        ANALYTICS_CATEGORY,
                        INTERACAO_CHECKBOX,
                        CONFIRMA_RESGATE.replace("$", LI_E_ACEITO_O_REGULAMENTO)
                    )
                }

                setOnSpecialTermsCheckedListener {
                    presenter.trackEvent(
                        ANALYTICS_CATEGORY,
                        INTERACAO_CHECKBOX,
                        CONFIRMA_RESGATE.replace("$", LI_E_ACEITO_O_TERMO_ESPECIAL)
                    )
                }

                // The regulation link is shown only when the URL is non-null and non-blank; a null
                // promotion makes isNullOrBlank true, so the link stays hidden.
                showRegulation(!promotion?.regulationPdfUrl.isNullOrBlank()) {
                    presenter.trackEvent(
                        ANALYTICS_CATEGORY,
                        CLIQUE_BOTAO,
                        CONFIRMA_RESGATE.replace("$", LER_O_REGULAMENTO)
                    )

                    // The click still re-checks for null before opening the URL.
                    promotion?.regulationPdfUrl?.let(::openUrl)
                }

                setOnExitClickListener {
                    presenter.trackEvent(
                        ANALYTICS_CATEGORY,
                        CLIQUE_BOTAO,
                        CONFIRMA_RESGATE.replace("$", ICONE_FECHAR)
                    )
                }

                // Same visibility rule as the regulation link, applied to the special-terms URL.
                showSpecialTerms(!promotion?.specialTermsPdfUrl.isNullOrBlank()) {
                    presenter.trackEvent(
                        ANALYTICS_CATEGORY,
                        CLIQUE_BOTAO,
                        CONFIRMA_RESGATE.replace("$", LER_O_TERMO_ESPECIAL)
                    )

                    promotion?.specialTermsPdfUrl?.let(::openUrl)
                }

                setOnConfirmClickListener {
                    presenter.trackEvent(
                        ANALYTICS_CATEGORY,
                        CLIQUE_BOTAO,
                        CONFIRMA_RESGATE.replace("$", CONFIRMAR)
                    )
                    // Only a promotion that explicitly skips 2FA goes straight to the success screen
                    if (promotion?.use2FA != false) {
                        // A null promotion or a null use2FA also take this data-confirm path,
                        // because only an explicit false skips it.
                        showDataConfirmDialog()
                    } else {
                        startActivity(
                            SuccessScreenMainActivity.createIntent(
                                context = this@NameInTheListActivity,
                                amount = quantitySelected,
                                promotion = promotion,
                                twoFAToken = "",
                                nameInList = insertedNameString
                            )
                        )
                    }
                    // Runs after either branch, so the confirm dialog closes whether the
                    // data-confirm dialog opened or the success screen started.
                    dismiss()
                }
            }
            .apply { show() }
    }

    /**
     * If no app can handle the URL, the exception is logged and nothing is shown to the user.
     */
    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ExceptionLogger.log(e)
        }
    }

    private fun showDataConfirmDialog() {
        TwoFactorDialog(
            this,
            R.string.data_confirm_title,
            R.string.data_confirm_description,
            R.string.cell_phone_update_accept,
            false
        ).apply {
            setButtonListeners {
                presenter.trackEvent(
                    ANALYTICS_CATEGORY,
                    CLIQUE_BOTAO,
                    CONFIRMACAO_DE_DADOS_CONTINUAR
                )
                // Hands control to the presenter, which reports back through the view callbacks
                // below.
                presenter.proceed()
                dismiss()
            }
        }.also {
            it.show()
        }
    }

    /**
     * Closes the confirm dialog before launching the web view; the token it returns arrives in
     * onTwoFactorToken through twoFactorLauncher.
     */
    override fun openTwoFactorWebView(url: String) {
        selectQuantityDialog.dismiss()
        twoFactorLauncher.launch(
            TwoFactorWebView.Companion.TwoFactorContractParameters(url, "https://callbackurl.example")
        )
    }

    /**
     * The loader image and its overlay root are always toggled together.
     */
    override fun setLoading(show: Boolean) {
        findViewById<ImageView>(R.id.redeem_name_in_list_loader).visibility =
            if (show) View.VISIBLE else View.GONE

        findViewById<FrameLayout>(R.id.show_loading_name_in_list_dialog_root).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun showTwoFactorError() {
        // Records the error callback before the dialog is shown, separately from the retry click.
        presenter.trackEvent(ANALYTICS_CATEGORY, CALLBACK, ERRO)
        ModalErrorDialog(this, R.string.two_factor_error_description, R.string.try_again).apply {
            setConfirmAction {
                presenter.trackEvent(ANALYTICS_CATEGORY, CLIQUE_BOTAO, ERRO_TENTAR_NOVAMENTE)
                // Retry calls proceed again, repeating the flow started from the data-confirm
                // dialog, while the exit button only closes the dialog.
                presenter.proceed()
                dismiss()
            }
            getExitButton().setOnClickListener { dismiss() }
        }.also { it.show() }
    }

    override fun showFailure() {
        presenter.trackEvent(ANALYTICS_CATEGORY, CALLBACK, ERRO)
        // Dismisses the confirm dialog so the error modal is not stacked on it.
        selectQuantityDialog.dismiss()
        ModalErrorDialog(this, R.string.fail_try_again_description, R.string.try_again).apply {
            setConfirmAction {
                presenter.trackEvent(
                    ANALYTICS_CATEGORY,
                    CLIQUE_BOTAO,
                    ERRO_OPS_HOUVE_UMA_FALHA
                )
                presenter.proceed()
                dismiss()
            }
            getExitButton().setOnClickListener { dismiss() }
        }.also { it.show() }
    }

    /**
     * Called with a token that has been accepted; the token is handed on to the success screen
     * only when the user presses the dialog button.
     */
    override fun onTwoFactorConcluded(token: String) {
        presenter.trackEvent(ANALYTICS_CATEGORY, CALLBACK, SUCESSO)
        TwoFactorDialog(
            this,
            R.string.two_factor_concluded_title,
            R.string.data_confirm_desc,
            R.string.cell_phone_update_accept,
            false
        )
            .apply {
                setButtonListeners {
                    presenter.trackEvent(
                        ANALYTICS_CATEGORY,
                        CLIQUE_BOTAO,
                        PROCESSO_CONCLUIDO_CONTINUAR
                    )
                    startActivity(
                        SuccessScreenMainActivity.createIntent(
                            context = this@NameInTheListActivity,
                            amount = quantitySelected,
                            promotion = promotion,
                            twoFAToken = token,
                            nameInList = insertedNameString
                        )
                    )
                    dismiss()
                }
            }
            .also { it.show() }
    }

    // Replaces the edited name at its position and refreshes the list
    private fun onNameChanged(result: Pair<Int, String>?) {
        // A null result means the edit screen returned no name, so the list is left unchanged.
        result ?: return
        val names = insertedNames.toMutableList()
        // Removing then inserting at the same index replaces one entry, e.g. [A, B, C] with (1,
        // "D") becomes [A, D, C]; an index outside the list throws.
        names.removeAt(result.first)
        names.add(result.first, result.second)
        // Storing a copy keeps insertedNames and insertedNameString, and so the success screen, in
        // step with the edited list.
        this.info = info.copy(insertedNameList = names)
        // The position is passed so the adapter can refresh the changed row.
        adapter.updateList(names, result.first)
    }
}
