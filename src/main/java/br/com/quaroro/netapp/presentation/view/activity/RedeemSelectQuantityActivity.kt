/*
 * Lets the user choose how many units of a promotion to redeem against a points balance and then
 * carries the redemption to a success screen. onCreate reads the balance and promotion from intent
 * extras, bindPromotionData builds a horizontal quantity list, and the confirm button either opens
 * the name-list screen or a confirmation dialog. From that dialog, promotions with use2FA false go
 * straight to the success screen, and all others get a data confirmation dialog that resets the
 * presenter flow. The presenter is built with this activity as its view, so the SettingsPanelView
 * overrides are its way back into the UI. The two-factor web result returns through the registered
 * launcher into onTwoFactorResult.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.QuantityAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.PromotionType
import br.com.quaroro.netapp.data.model.RescueInfoRequest
import br.com.quaroro.netapp.presentation.view.activity.TwoFactorWebView.Companion.TwoFactorContract
import br.com.quaroro.netapp.presentation.view.activity.TwoFactorWebView.Companion.TwoFactorContractParameters
import app.presenter2.RedeemSelectQuantityContract
import app.presenter2.SettingsPanelView
import app.dialog2.ModalErrorDialog
import app.dialog2.RedeemConfirmDialog
import app.dialog2.TwoFactorDialog
import app.domain.ActionType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.util2.formatIntegerDots
import app.util2.ignore
import app.util2.toSlug

class RedeemSelectQuantityActivity : AppCompatActivity(), SettingsPanelView {
    /**
     * Resolved lazily by Koin on first use, with this activity passed as a parameter so the
     * presenter can call the overridden view methods below.
     */
    private val presenter: RedeemSelectQuantityContract by inject { parametersOf(this) }

    /**
     * Assigned in onCreate because activity result launchers must be registered before the
     * activity reaches the STARTED state.
     */
    private lateinit var twoFactorLauncher: ActivityResultLauncher<TwoFactorContractParameters>

    /**
     * Assigned only in showQuantityDialog, so showTwoFactorWeb and showFailureError, which dismiss
     * it, depend on that dialog having been created first.
     */
    private lateinit var selectQuantityDialog: RedeemConfirmDialog

    /**
     * Built only when a promotion is present and the balance is not -1. The confirm button checks
     * isInitialized, but showQuantityDialog and onTwoFactorConcluded read it directly.
     */
    private lateinit var adapter: QuantityAdapter

    private var defaultText: String = ""

    // Tracking label built from the screen title; the "$" is replaced by the interaction name
    private val titleKey: String
        get() = findViewById<TextView>(R.id.redeem_select_quantity_title).text.toString().toSlug() + ":$"

    /**
     * -1 means the BALANCE_KEY extra was missing. Both the quantity list setup and the confirm
     * button skip their work in that case.
     */
    private var balance: Int = -1

    /**
     * Null when the extra is absent or is not a PromotionItem; the safe cast avoids a
     * ClassCastException.
     */
    private var promotionItem: PromotionItem? = null

    private var amount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_select_quantity)

        // Registered before anything else so the launcher exists before any later step could reach
        // showTwoFactorWeb.
        twoFactorLauncher = createTwoFactorLauncher()

        balance = intent.getIntExtra(BALANCE_KEY, -1)
        promotionItem = intent.getSerializableExtra(PROMOTION_KEY) as? PromotionItem
        amount = intent.getIntExtra(AMOUNT_KEY, 0)

        // Must run before the views are used, since it sets the title that titleKey later slugs
        // into every tracking label.
        bindPromotionData()
        setupViews()
    }

    private fun bindPromotionData() {
        // The balance text is always set, so it shows the formatted -1 when the extra was missing.
        findViewById<TextView>(R.id.redeem_points_balance_value).text = getString(
            R.string.redeem_points_category_points_balance, formatIntegerDots(balance)
        )

        promotionItem?.also { promotion ->
            if (balance != -1) {
                // Ticket-style promotions get a ticket title and the rest get a coupon title. This
                // also changes the prefix of every tracking label built from titleKey.
                when (promotion.type) {
                    PromotionType.NAME_ON_LIST, PromotionType.QRCODE ->
                        findViewById<TextView>(R.id.redeem_select_quantity_title).text =
                            getString(R.string.ticket_quantity_title)
                    else ->
                        findViewById<TextView>(R.id.redeem_select_quantity_title).text =
                            getString(R.string.how_many_coupons)
                }

                // The number of options comes from what the balance can afford, and numbering
                // starts at the promotion's minimum redemption amount. The adapter reports picks
                // through onSelectQuantity.
                adapter = QuantityAdapter(
                    quantityCount = promotion.getMaximumCanAfford(balance),
                    startQuantity = promotion.redemptionMinimumAmount,
                    onSelectQuantity = ::onSelectQuantity
                )

                findViewById<RecyclerView>(R.id.redeem_select_quantity_list_quantity).run {
                    layoutManager = LinearLayoutManager(
                        this@RedeemSelectQuantityActivity,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                    // Qualified because inside run an unqualified adapter would be the
                    // RecyclerView's own property, which would assign the property to itself.
                    adapter = this@RedeemSelectQuantityActivity.adapter
                }
            }
        }
    }

    /**
     * The contract's result is handed on as is; onTwoFactorResult treats a null token as a
     * failure.
     */
    private fun createTwoFactorLauncher() =
        registerForActivityResult(TwoFactorContract()) { token ->
            onTwoFactorResult(token)
        }

    /**
     * If no installed app can handle the VIEW intent, the exception is swallowed and the tap does
     * nothing.
     */
    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.ignore()
        }
    }

    /**
     * Updates the confirm button with the total cost. For example, 500 points per unit and a
     * quantity of 3 gives 1500, and a missing promotion gives 0.
     */
    private fun onSelectQuantity(quantity: Int) {
        val cost = (promotionItem?.points ?: 0) * quantity
        findViewById<Button>(R.id.redeem_select_quantity_confirm_button).text =
            getString(R.string.redeem_cost, formatIntegerDots(cost))
    }

    /**
     * Total points shown in the dialog are the selected quantity times the per-unit points. A
     * missing title becomes an empty ticket type.
     */
    private fun showQuantityDialog() {
        val selectedQuantity = adapter.getSelectedQuantity()
        val itemQuantity = promotionItem?.points ?: 0
        val points = selectedQuantity * itemQuantity
        val ticketType = promotionItem?.title ?: ""

        selectQuantityDialog = RedeemConfirmDialog(this, points, ticketType).apply {
            setOnRegulationCheckedListener {
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "interacao:checkbox",
                    titleKey.replace("$", "li-e-aceito-o-regulamento")
                )
            }
            setOnSpecialTermsCheckedListener {
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "interacao:checkbox",
                    titleKey.replace("$", "li-e-aceito-o-termo-especial")
                )
            }
            // The regulation link is shown only for a non-blank URL. A null URL compares as not
            // true, so it is hidden.
            showRegulation(promotionItem?.regulationPdfUrl?.isNotBlank() == true) {
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "clique:botao",
                    titleKey.replace("$", "ler-o-regulamento")
                )
                promotionItem?.regulationPdfUrl?.also { openUrl(it) }
            }
            setOnExitClickListener {
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "clique:botao",
                    titleKey.replace("$", "icone-fechar")
                )
            }
            // Same rule as the regulation link, applied to the special terms PDF.
            showSpecialTerms(promotionItem?.specialTermsPdfUrl?.isNotBlank() == true) {
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "clique:botao",
                    titleKey.replace("$", "ler-o-termo-especial")
                )
                promotionItem?.specialTermsPdfUrl?.also { openUrl(it) }
            }
            setOnConfirmClickListener {
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "clique:botao",
                    titleKey.replace("$", "confirmar")
                )
                // Only an explicit false skips two-factor. A null use2FA, including a null
                // promotion, falls to the data confirmation dialog.
                when {
                    promotionItem?.use2FA == false -> {
                        presenter.sendRedeemAction(
                            promotionItem?.title?.toSlug(),
                            ActionType.resolveValue(promotionItem?.type?.name ?: "")
                        )
                        // With no two-factor step, the success screen gets an empty token.
                        startActivity(
                            SuccessScreenMainActivity.createIntent(
                                this@RedeemSelectQuantityActivity,
                                this@RedeemSelectQuantityActivity.adapter.getSelectedQuantity(),
                                promotionItem,
                                twoFAToken = ""
                            )
                        )
                    }
                    else -> showDataConfirmDialog()
                }

                // Runs after either branch, so the confirmation dialog closes once the next step
                // has been started.
                dismiss()
            }
        }

        selectQuantityDialog.show()
    }

    private fun setupViews() {
        findViewById<Toolbar>(R.id.redeem_category_toolbar)
            .setNavigationOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.redeem_name_title).run {
            text = promotionItem?.title
        }

        findViewById<Button>(R.id.redeem_select_quantity_confirm_button).setOnClickListener {
            // Taps are ignored until a balance exists and the quantity list has been built.
            if (balance != -1 && ::adapter.isInitialized) {
                // Name-on-list promotions skip the confirmation dialog and go to the name form
                // with an empty token list. For example, 200 points per unit at quantity 2 sends
                // 400 points and quantity 2.
                if (promotionItem?.type == PromotionType.NAME_ON_LIST) {
                    val selectedQuantity = adapter.getSelectedQuantity()
                    val itemQuantity = promotionItem?.points ?: 0
                    val points = selectedQuantity * itemQuantity
                    val quantity = adapter.getSelectedQuantity()
                    val token = emptyList<String>()
                    startActivity(
                        FillNameInListActivity.newIntent(
                            this@RedeemSelectQuantityActivity,
                            RescueInfoRequest(points, quantity, promotionItem, token)
                        )
                    )
                } else {
                    showQuantityDialog()
                }
            }
        }
    }

    /**
     * This dialog's continue button only tracks the tap, calls presenter.resetFlow and closes. The
     * two-factor page itself is opened by showTwoFactorWeb.
     */
    private fun showDataConfirmDialog() {
        val dialog = TwoFactorDialog(
            this,
            R.string.data_confirm_title,
            R.string.data_confirm_description,
            R.string.cell_phone_update_accept
        ).apply {
            setButtonListeners {
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "clique:botao",
                    "confirmacao-de-dados:continuar"
                )
                presenter.resetFlow()
                dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Closes the quantity dialog before opening the web page. CALLBACK_URL is passed as the URL
     * the contract waits for.
     */
    override fun showTwoFactorWeb(url: String) {
        selectQuantityDialog.dismiss()
        twoFactorLauncher.launch(
            TwoFactorContractParameters(
                url = url,
                expectedUrl = CALLBACK_URL
            )
        )
    }

    /**
     * The loader image and the overlay root are always shown or hidden together.
     */
    override fun showLoader(show: Boolean) {
        findViewById<ImageView>(R.id.redeem_select_quantity_loader).run {
            visibility = if (show) View.VISIBLE else View.GONE
        }

        findViewById<FrameLayout>(R.id.show_loading_dialog_root).run {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reached here on a null two-factor token. Try again resets the presenter flow, while the exit
     * button only closes the modal.
     */
    override fun showGenericError() {
        presenter.trackEvent(
            "minha-app-exemplo:clube-exemplo",
            "callback",
            "erro"
        )

        ModalErrorDialog(
            this@RedeemSelectQuantityActivity,
            R.string.two_factor_error_description,
            R.string.try_again
        ).run {
            setConfirmAction {
                presenter.resetFlow()
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "clique:botao",
                    "erro:tentar-novamente"
                )
                dismiss()
            }

            getExitButton().setOnClickListener {
                dismiss()
            }

            show()
        }
    }

    override fun showFailureError() {
        presenter.trackEvent(
            "minha-app-exemplo:clube-exemplo",
            "callback",
            "erro"
        )
        // Unlike showGenericError, this also closes the quantity dialog, so the user returns to
        // the quantity list.
        selectQuantityDialog.dismiss()
        ModalErrorDialog(
            this@RedeemSelectQuantityActivity,
            R.string.fail_try_again_description,
            R.string.try_again
        ).run {
            setConfirmAction {
                presenter.resetFlow()
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "clique:botao",
                    "erro:ops-houve-uma-falha"
                )
                dismiss()
            }

            getExitButton().setOnClickListener {
                dismiss()
            }

            show()
        }
    }

    /**
     * The redeem action is sent right away and keyed on typeDescription, whereas the non-2FA path
     * uses type. The success screen opens only after the user presses continue, and it receives
     * the token.
     */
    override fun onTwoFactorConcluded(token: String) {
        presenter.trackEvent(
            "minha-app-exemplo:clube-exemplo",
            "callback",
            "sucesso"
        )
        presenter.sendRedeemAction(
            promotionItem?.title?.toSlug(),
            ActionType.resolveValue(promotionItem?.typeDescription?.name ?: "")
        )
        TwoFactorDialog(
            this,
            R.string.two_factor_concluded_title,
            R.string.data_confirm_desc,
            R.string.cell_phone_update_accept
        ).run {
            setButtonListeners {
                presenter.trackEvent(
                    "minha-app-exemplo:clube-exemplo",
                    "clique:botao",
                    "processo-concluido:continuar"
                )
                startActivity(
                    SuccessScreenMainActivity
                        .createIntent(
                            this@RedeemSelectQuantityActivity,
                            adapter.getSelectedQuantity(),
                            promotionItem,
                            twoFAToken = token
                        )
                )
                dismiss()
            }
            show()
        }
    }

    /**
     * A null token shows the generic error; any other token, even an empty one, goes to the
     * presenter for validation.
     */
    private fun onTwoFactorResult(token: String?) {
        when (token) {
            null -> showGenericError()
            else -> presenter.validateToken(token)
        }
    }

    companion object {
        private const val BALANCE_KEY = "BALANCE_KEY"
        private const val PROMOTION_KEY = "PROMOTION_KEY"
        private const val AMOUNT_KEY = "AMOUNT_KEY"
        /**
         * Passed to the two-factor contract as the expected callback URL.
         */
        private const val CALLBACK_URL = "https://callbackurl.example"

        /**
         * Only the balance and promotion extras are written, so an intent from this factory leaves
         * amount at its default of 0.
         */
        fun createIntent(
            context: Context,
            balance: Int,
            promotionItem: PromotionItem?
        ) =
            Intent(context, RedeemSelectQuantityActivity::class.java).apply {
                putExtra(BALANCE_KEY, balance)
                putExtra(PROMOTION_KEY, promotionItem)
            }
    }
}
