/*
 * Runs the screen where the user picks the contract a promotion is redeemed against, then confirms
 * the redemption. onCreate registers the two-factor launcher and, when the promotion carries a
 * token, asks the presenter to request it. The presenter then drives the screen through the
 * ContractListView callbacks (showContracts, showLoading, showLoadError, openTwoFactor,
 * showTwoFactorError, onTwoFactorSuccess). Picking a contract enables Continue, which opens the
 * confirm dialog. Confirming either goes straight to the success screen or shows the data-confirm
 * dialog. Both paths read the promotion lazily from the launching intent and read the chosen
 * contract back through presenter.getContract().
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.ContractAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.Contract
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.presentation.view.activity.TwoFactorWebView.Companion.TwoFactorContract
import br.com.quaroro.netapp.presentation.view.activity.TwoFactorWebView.Companion.TwoFactorContractParameters
import com.dynatrace.android.callback.Callback
import app.dialog2.ErrorDialogFragment
import app.dialog2.RedeemConfirmDialog
import app.dialog2.TwoFactorDialog
import app.domain.ActionType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.ContractDetailView
import app.presenter2.ContractListView
import app.resources.ViewIds
import app.util2.ignore
import app.util2.toSlug

class RedeemSelectContractActivity : AppCompatActivity(), ContractListView {

    companion object{
        // Click handlers wrapped with Dynatrace user action tracking
        fun onNavigationClick(activity: RedeemSelectContractActivity, view: View){
            Callback.onClick_ENTER(view)
            // The try/finally pairs every ENTER with an EXIT, even when the handler throws, so no
            // tracked action is left open.
            try {
                activity.handleBackClick(view)
            } finally {
                Callback.onClick_EXIT()
            }
        }
        fun onContinueClick(activity: RedeemSelectContractActivity, view: View){
            Callback.onClick_ENTER(view)
            try {
                activity.handleContinueClick(view)
            } finally {
                Callback.onClick_EXIT()
            }
        }
        /**
         * The promotion may be null. It is stored under the same key that the promotionItem
         * property reads back, so the two strings must stay equal.
         */
        fun createIntent(context: Context, promotionItem: PromotionItem?): Intent {
            return Intent(context, RedeemSelectContractActivity::class.java).apply {
                putExtra("PROMOTION_ITEM_KEY", promotionItem)
            }
        }
    }

    /**
     * Resolved on first access. It becomes null when the extra is missing or is not a
     * PromotionItem, because the cast uses as?, so every later use has to be null-safe.
     */
    private val promotionItem by lazy {
        intent.getSerializableExtra("PROMOTION_ITEM_KEY") as? PromotionItem
    }

    /**
     * Assigned only in onCreate. Calling openTwoFactor before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var twoFactorLauncher: ActivityResultLauncher<TwoFactorContractParameters>
    /**
     * Koin resolves the presenter lazily on first access and passes this activity as its
     * constructor parameter, which is how the presenter reaches the ContractListView callbacks.
     */
    private val presenter: ContractDetailView by inject { parametersOf(this) }

    /**
     * Replaced by a new dialog each time showSelectContractDialog runs.
     */
    private lateinit var selectContractDialog: RedeemConfirmDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens first in onCreate because the Activity Result API rejects
        // registering once the lifecycle has reached STARTED.
        this.twoFactorLauncher = registerTwoFactorLauncher()
        setContentView(R.layout.activity_redeem_select_contract_number)

        // Without a promotion or token, no request is made from this screen.
        promotionItem?.token?.let {
            presenter.requestToken(it)
        }

        findViewById<Toolbar>(ViewIds.redeem_select_contract_number_toolbar).setNavigationOnClickListener {
            onNavigationClick(this, it)
        }
        findViewById<Button>(ViewIds.redeem_select_contract_number_continue_button).setOnClickListener {
            onContinueClick(this, it)
        }
    }
    private fun handleBackClick(view: View) {
        onBackPressed()
    }
    private fun handleContinueClick(view: View) {
        presenter.trackEvent("minha-acme-app:acme-clube", "clique:botao", "continuar")
        showSelectContractDialog()
    }
    private fun registerTwoFactorLauncher(): ActivityResultLauncher<TwoFactorContractParameters> {
        // A null result from the two-factor screen counts as failure. Any other value is handed to
        // the presenter for validation.
        return registerForActivityResult(TwoFactorContract()) {
            if (it == null) showTwoFactorError()
            else presenter.validateToken(it)
        }
    }

    /**
     * Records the chosen contract with the presenter, which later supplies its number via
     * getContract(), and enables Continue, so the confirm dialog is reachable only after a pick.
     */
    private fun onContractClick(contract: Contract) {
        presenter.showContract(contract)
        findViewById<Button>(ViewIds.redeem_select_contract_number_continue_button).isEnabled = true
    }

    override fun showGenericError() {
        presenter.trackEvent("minha-acme-app:acme-clube", "callback", "erro")
        // The retry button tracks the click, asks the presenter to reload and closes the dialog.
        val dialog = TwoFactorDialog(this, R.string.ops_we_had_a_problem, R.string.fail_try_again_description, R.string.try_again)
        dialog.setButtonListeners {
            presenter.trackEvent("minha-acme-app:acme-clube", "clique:botao", "erro:ops-houve-uma-falha")
            presenter.reload()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun openTwoFactor(url: String) {
        // Launches the two-factor screen with the given page URL and a fixed callback URL. The
        // result arrives in the callback registered in registerTwoFactorLauncher.
        twoFactorLauncher.launch(
            TwoFactorContractParameters(
                url,
                "https://callbackurl.example"
            )
        )
    }
    override fun showTwoFactorError() {
        presenter.trackEvent("minha-acme-app:acme-clube", "callback", "erro")
        val dialog = TwoFactorDialog(this, R.string.two_factor_error_title, R.string.two_factor_error_description, R.string.try_again)
        dialog.setButtonListeners {
            presenter.trackEvent("minha-acme-app:acme-clube", "clique:botao", "erro:tentar-novamente")
            presenter.reload()
            dialog.dismiss()
        }
        dialog.show()
    }
    override fun onTwoFactorSuccess() {
        presenter.trackEvent("minha-acme-app:acme-clube", "callback", "sucesso")
        // The presenter receives the title as a slug and the type resolved from its name. An empty
        // name is passed when the promotion or its type is null.
        presenter.setPromotion(promotionItem?.title?.toSlug(), ActionType.resolveValue(promotionItem?.type?.name.orEmpty()))
        val dialog = TwoFactorDialog(this, R.string.two_factor_concluded_title, R.string.two_factor_concluded_description, R.string.cell_phone_update_accept)
        dialog.setButtonListeners {
            presenter.trackEvent("minha-acme-app:acme-clube", "clique:botao", "processo-concluido:continuar")
            // If the presenter holds no contract, the success screen gets an empty contract
            // number.
            this.startActivity(SuccessScreenMainActivity.createIntent(
                this,
                1,
                promotionItem,
                contract = presenter.getContract()?.contractNumber.orEmpty()
            ))
            dialog.dismiss()
        }
        dialog.show()
    }
    override fun showContracts(contactList: List<Contract>) {
        val recyclerView = findViewById<RecyclerView>(ViewIds.redeem_select_contract_number_contract_list)
        // Each call installs a new adapter, so a reload replaces the list rather than appending to
        // it. Row clicks go to onContractClick.
        recyclerView.adapter = ContractAdapter(contactList) { onContractClick(it) }
    }
    override fun showLoadError() {
        // The retry lambda repeats the same token request as onCreate. The later button runs
        // onLaterButtonClick, which closes the screen.
        ErrorDialogFragment.show(
                manager = supportFragmentManager,
                tag = RedeemSelectContractActivity::class.simpleName.orEmpty(),
                onPressLater = ::onLaterButtonClick
        ) {
            presenter.trackEvent(
                    "minha-acme-app:acme-clube",
                    "clique:botao",
                    "nao-conseguimos-carregar-as-informacoes-para-resgate:card:tentar-novamente"
            )
            promotionItem?.token?.let { presenter.requestToken(it) }
        }
    }

    /**
     * Tracks the "later" choice, then finishes the activity.
     */
    private fun onLaterButtonClick() {
        presenter.trackEvent("minha-acme-app:acme-clube", "clique:botao", "nao-conseguimos-carregar-as-informacoes-para-resgate:card:mais-tarde")
        finish()
    }
    fun showSelectContractDialog() {
        // Missing values fall back to defaults: with no promotion, the dialog shows 0 points and
        // an empty title.
        val dialog = RedeemConfirmDialog(
            this,
            promotionItem?.points ?:0,
            promotionItem?.title ?:""
        )
        selectContractDialog = dialog
        selectContractDialog.setOnRegulationCheckedListener {
            presenter.trackEvent(
                "minha-acme-app:acme-clube",
                "interacao:checkbox",
                "voce-confirma-o-resgate:li-e-aceito-o-regulamento"
            )
        }
        selectContractDialog.setOnSpecialTermsCheckedListener {
            presenter.trackEvent(
                "minha-acme-app:acme-clube",
                "interacao:checkbox",
                "voce-confirma-o-resgate:li-e-aceito-o-termo-especial"
            )
        }
        // The regulation link is shown only when its URL is non-blank. For example, an empty or
        // whitespace-only URL hides it. The click opens the URL externally.
        selectContractDialog.showRegulation(!(promotionItem?.regulationPdfUrl.isNullOrBlank())) {
            presenter.trackEvent(
                "minha-acme-app:acme-clube",
                "clique:botao",
                "voce-confirma-o-resgate:ler-o-regulamento"
            )
            promotionItem?.regulationPdfUrl?.let { openUrl(it) }
        }
        selectContractDialog.setOnExitClickListener {
            presenter.trackEvent(
                "minha-acme-app:acme-clube",
                "clique:botao",
                "voce-confirma-o-resgate:icone-fechar"
            )
        }
        // Same rule as the regulation link, applied to the special-terms URL.
        selectContractDialog.showSpecialTerms(!(promotionItem?.specialTermsPdfUrl.isNullOrBlank())) {
            presenter.trackEvent(
                "minha-acme-app:acme-clube",
                "clique:botao",
                "voce-confirma-o-resgate:ler-o-termo-especial"
            )
            promotionItem?.specialTermsPdfUrl?.let { openUrl(it) }
        }
        selectContractDialog.setOnConfirmClickListener {
            presenter.trackEvent(
                "minha-acme-app:acme-clube",
                "clique:botao",
                "voce-confirma-o-resgate:confirmar"
            )
            // Only an explicit false skips two-factor. A null promotion or a null flag makes the
            // comparison false, so those cases take the else branch and show the data-confirm
            // dialog.
            if (promotionItem?.use2FA == false) {
                presenter.setPromotion(
                    promotionItem?.title?.toSlug(),
                    ActionType.resolveValue(promotionItem?.type?.name.orEmpty())
                )
                // This call passes an empty string positionally before the contract number, unlike
                // the named contract argument used after a two-factor success.
                startActivity(
                    SuccessScreenMainActivity.createIntent(
                        this,
                        1, promotionItem,
                        "",
                        presenter.getContract()?.contractNumber.orEmpty()
                    )
                )
            } else {
                showDataConfirmDialog()
            }
            // The confirm dialog closes after either branch.
            dialog.dismiss()
        }
        selectContractDialog.show()
    }
    /**
     * Sends the URL to whatever app handles ACTION_VIEW. If no app can handle it, the
     * ActivityNotFoundException is swallowed and nothing visible happens.
     */
    private fun openUrl(url: String) {
        try {
            val openDelegate = Intent(Intent.ACTION_VIEW)
            openDelegate.data = Uri.parse(url)
            startActivity(openDelegate)
        } catch (e: ActivityNotFoundException) {
            e.ignore()
        }
    }
    /**
     * Shown when two-factor applies. Continue tracks the click, asks the presenter to reload and
     * closes the dialog.
     */
    private fun showDataConfirmDialog() {
        val dialog = TwoFactorDialog(this,
                R.string.data_confirm_title,
                R.string.data_confirm_description,
                R.string.cell_phone_update_accept)
        dialog.setButtonListeners {
            presenter.trackEvent("minha-acme-app:acme-clube", "clique:botao", "confirmacao-de-dados:continuar")
            presenter.reload()
            dialog.dismiss()
        }
        dialog.show()
    }
    override fun showLoading(visible: Boolean) {
        // The loader is an ImageView. GONE removes it from layout entirely instead of only hiding
        // it.
        val progressBar = findViewById<ImageView>(ViewIds.claro_clube_loader)
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
